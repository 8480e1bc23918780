/*
 * Builds the reward panel shown when a module's reward is complete. The constructor finds the
 * views through findView and registers this object as the click listener on the banner, continue,
 * earn-more and close views. bind fills the coin totals, banner image and title from the bean and
 * keeps it in rewardBean. onClick sorts taps by view id: each one ends by dismissing through the
 * inherited callback, and some also report an event built from rewardBean. Taps that come before a
 * successful bind skip that event.
 */
package com.xm.ark.adcore.base.views.reward_dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseRewardContainer;
import unnamed.ImageLoaderManager;
import unnamed.RewardDialogCallback;
import unnamed.RewardUnitHelper;
import unnamed.StatisticsManager;
import unnamed.StringDecoder;

public class CompleteRewardContainer extends BaseRewardContainer implements View.OnClickListener {
    //总金币
    public final TextView totalAwardCoinView;
    //累计金币
    public final TextView totalCoinView;
    //推荐位图片
    public final ImageView bannerView;
    //标题
    public final TextView titleView;
    //奖励实体
    public AdModuleExcitationBean rewardBean;
    
    /**
     * The four clickable views are used without a null check, so the inflated layout must contain
     * all of them. The text and image views are only null-checked later, in bind.
     */
    public CompleteRewardContainer(Context context, ViewGroup parent, RewardDialogCallback closeListener) {
        super(context, parent, closeListener);
        totalAwardCoinView = (TextView) findView(R.id.total_award_coin_tv);
        totalCoinView = (TextView) findView(R.id.total_coin_tv);
        bannerView = (ImageView) findView(R.id.banner);
        bannerView.setOnClickListener(this);
        //继续做任务
        View doTaskView = findView(R.id.continue_btn);
        doTaskView.setOnClickListener(this);
        //赚更多
        View earnMoreView = findView(R.id.earn_more_btn);
        earnMoreView.setOnClickListener(this);
        //关闭按钮
        View closeView = findView(R.id.close_btn);
        closeView.setOnClickListener(this);
        titleView = (TextView) findView(R.id.title);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.scenesdk_day_reward_complete_layout;
    }
    
    @Override
    public void bind(AdModuleExcitationBean bean) {
        // A null bean returns early, so the panel keeps the previous rewardBean and whatever text
        // it already showed.
        if (bean == null) {
            return;
        }
        rewardBean = bean;
        if (totalAwardCoinView != null) {
            // The arguments go in the order total award, then reward unit, but the coin line below
            // passes the unit first, so each decoded pattern has to take its arguments in that
            // order.
            totalAwardCoinView.setText(String.format(
                    StringDecoder.decode(""), bean.getTotalAward(),
                    RewardUnitHelper.getRewardUnit()));
        }
        if (bannerView != null) {
            // The banner is requested with the default image options even when the banner address
            // is empty.
            ImageLoaderManager.getInstance().displayImage(bean.getRecommendModuleBanner(), bannerView, ImageOptionUtils.getDefaultOption());
        }
        if (totalCoinView != null) {
            totalCoinView.setText(String.format(StringDecoder.decode(""),
                    RewardUnitHelper.getRewardUnit(),
                    bean.getUserCoin()));
        }
        // rewardBean was just set from a non-null bean, so the module name is always the branch
        // taken here. Unlike the other views, titleView is not null-checked.
        titleView.setText(String.format(StringDecoder.decode(""), rewardBean != null ? rewardBean.getModuleName() : ""));
    }
    
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Ids that match none of the branches still reach the auto-track call at the end.
        int id = view.getId();
        if (id == R.id.continue_btn) {
            //继续完成任务
            if (callback != null) {
                // The dialog is dismissed before the event is sent. The event is only built when
                // both callback and rewardBean are present.
                callback.dismiss();
                if (rewardBean != null) {
                    Map<String, Object> eventParams = new HashMap<>();
                    eventParams.put(StringDecoder.decode(""), rewardBean.getModuleName());
                    eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    // callback.isAutoShow() picks which of two decoded values goes into this
                    // parameter.
                    eventParams.put(StringDecoder.decode(""), StringDecoder.decode(callback.isAutoShow() ? "" : ""));
                    eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    StatisticsManager.getInstance(view.getContext()).trackEvent(StringDecoder.decode(""), eventParams);
                }
            }
        } else if (id == R.id.earn_more_btn) {
            //赚更多
            handleRecommendClick(view.getContext(), StringDecoder.decode(""));
        } else if (id == R.id.banner) {
            // The banner and the earn-more button share handleRecommendClick and differ only in
            // the trigger string, which lets the event tell the two sources apart.
            handleRecommendClick(view.getContext(), StringDecoder.decode(""));
        } else if (id == R.id.close_btn) {
            //点击关闭
            if (callback != null) {
                callback.dismiss();
            }
        }
        // Runs after every branch, so each tap is auto-tracked whatever its id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    /**
     * 点击推荐位
     */
    public final void handleRecommendClick(Context context, String triggerType) {
        // With no callback nothing happens at all: no protocol, no dismissal and no event.
        if (callback != null) {
            if (rewardBean != null && !TextUtils.isEmpty(rewardBean.getRecommendProtocol())) {
                // The recommend protocol is handed to the callback only when it is non-empty, and
                // always before the dismissal.
                callback.handleProtocol(rewardBean.getRecommendProtocol());
            }
            callback.dismiss();
            // onRecommendClicked fires after dismiss, whether or not a protocol was handled.
            callback.onRecommendClicked();
            if (rewardBean != null) {
                Map<String, Object> eventParams = new HashMap<>();
                eventParams.put(StringDecoder.decode(""), rewardBean.getModuleName());
                eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                eventParams.put(StringDecoder.decode(""), StringDecoder.decode(callback.isAutoShow() ? "" : ""));
                eventParams.put(StringDecoder.decode(""), triggerType);
                // Beyond the continue-button event, this one adds the caller's trigger type and
                // the recommended module's name.
                eventParams.put(StringDecoder.decode(""), rewardBean.getRecommendModuleName());
                StatisticsManager.getInstance(context).trackEvent(StringDecoder.decode(""), eventParams);
            }
        }
    }
}
