/*
 * Builds a second version of the completed-reward panel, with a title, two coin lines and a
 * clickable recommendation image. bind stores the bean. It then either formats the coin lines from
 * the bean's numbers, or shows its two custom text lines once and clears them on the bean. onClick
 * dismisses on close. A tap on the image goes through handleRecommendClick, which hands the
 * recommend protocol to the callback, dismisses, and reports an event with the image name.
 */
package com.xm.ark.adcore.base.views.reward_dialog;

import android.content.Context;
import android.graphics.Color;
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

public class CompleteRewardContainer2 extends BaseRewardContainer implements View.OnClickListener {
    
    //图
    public final ImageView recImageView;
    //标题
    public final TextView titleView;
    //当前金币数额度
    public final TextView myCoinView;
    //今日获取金币
    public final TextView todayRewardView;
    /**
     * Set only by a non-null bind and read by handleRecommendClick for the protocol and event
     * fields; it stays null until then.
     */
    public AdModuleExcitationBean rewardBean;
    
    /**
     * close_btn and rec_img are used without a null check, so the layout must provide both.
     */
    public CompleteRewardContainer2(Context context, ViewGroup parent, RewardDialogCallback closeListener) {
        super(context, parent, closeListener);
        titleView = (TextView) findView(R.id.title);
        myCoinView = (TextView) findView(R.id.my_coin);
        todayRewardView = (TextView) findView(R.id.today_reward);
        //关闭按钮
        View closeView = findView(R.id.close_btn);
        closeView.setOnClickListener(this);
        recImageView = (ImageView) findView(R.id.rec_img);
        recImageView.setOnClickListener(this);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.scenesdk_day_reward_complete_layout_2;
    }
    
    @Override
    public void bind(AdModuleExcitationBean bean) {
        if (bean == null) {
            return;
        }
        rewardBean = bean;
        // The title is formatted with no null check on titleView.
        titleView.setText(String.format(StringDecoder.decode(""), bean.getModuleName()));
        // An empty textLine1 selects the formatted coin lines, with unit and coin for the first
        // and award and unit for the second. A non-empty textLine1 shows the custom text instead.
        if (TextUtils.isEmpty(rewardBean.getTextLine1())) {
            myCoinView.setText(String.format(StringDecoder.decode(""), RewardUnitHelper.getRewardUnit(), bean.getUserCoin()));
            todayRewardView.setText(
                    String.format(StringDecoder.decode(""), bean.getTotalAward(), RewardUnitHelper.getRewardUnit()));
        } else {
            myCoinView.setText(rewardBean.getTextLine1());
            // White text is set only in this custom-text branch; the formatted branch does not set
            // a color.
            myCoinView.setTextColor(Color.WHITE);
            // When textLine2 is empty, todayRewardView keeps the text it already had, which may be
            // the layout's own text.
            if (!TextUtils.isEmpty(rewardBean.getTextLine2())) {
                todayRewardView.setText(rewardBean.getTextLine2());
            }
            // The custom lines are cleared on the bean itself, so binding the same bean again
            // falls into the formatted branch.
            rewardBean.setTextLine1("");
            rewardBean.setTextLine2("");
        }
        // The image is loaded only when the quit-banner address is non-empty. Otherwise
        // recImageView keeps its current image.
        if (!TextUtils.isEmpty(bean.getQuitBannerImgUrl())) {
            ImageLoaderManager.getInstance().displayImage(bean.getQuitBannerImgUrl(), recImageView, ImageOptionUtils.getDefaultOption());
        }
    }
    
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_btn) {
            //点击关闭
            if (callback != null) {
                callback.dismiss();
            }
        } else if (id == R.id.rec_img) {
            handleRecommendClick(view.getContext(), StringDecoder.decode(""));
        }
        // Runs for every tap, close or image alike.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    /**
     * 点击推荐位
     */
    public final void handleRecommendClick(Context context, String triggerType) {
        // Without a callback nothing is handled, dismissed or reported.
        if (callback != null) {
            if (rewardBean != null && !TextUtils.isEmpty(rewardBean.getRecommendProtocol())) {
                callback.handleProtocol(rewardBean.getRecommendProtocol());
            }
            // The dialog is dismissed after the protocol hand-off. No onRecommendClicked call is
            // made here.
            callback.dismiss();
            if (rewardBean != null) {
                Map<String, Object> eventParams = new HashMap<>();
                eventParams.put(StringDecoder.decode(""), rewardBean.getModuleName());
                eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                eventParams.put(StringDecoder.decode(""), StringDecoder.decode(callback.isAutoShow() ? "" : ""));
                eventParams.put(StringDecoder.decode(""), triggerType);
                eventParams.put(StringDecoder.decode(""), rewardBean.getRecommendModuleName());
                // Along with the trigger type and recommended module name, the event carries the
                // quit-banner image name.
                eventParams.put(StringDecoder.decode(""), rewardBean.getQuitBannerImgName());
                StatisticsManager.getInstance(context).trackEvent(StringDecoder.decode(""), eventParams);
            }
        }
    }
}
