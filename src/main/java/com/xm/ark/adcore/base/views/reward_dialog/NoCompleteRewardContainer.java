/*
 * Builds the reward panel shown while a module's reward is not yet complete. The constructor finds
 * the text views, progress bar and the continue-play and close buttons, and registers this object
 * as the click listener on both buttons. bind stores the bean and fills the HTML-formatted play
 * and remaining-count lines, the coin total, the progress bar and the title. onClick dismisses
 * through the callback for both buttons and sends an event for continue-play when a bean is bound.
 */
package com.xm.ark.adcore.base.views.reward_dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.base.views.DayRewardProgressBar;
import com.xm.ark.base.beans.AdModuleExcitationBean;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.BaseRewardContainer;
import unnamed.RewardDialogCallback;
import unnamed.RewardUnitHelper;
import unnamed.StatisticsManager;
import unnamed.StringDecoder;

public class NoCompleteRewardContainer extends BaseRewardContainer implements View.OnClickListener {
    //游戏时长
    public TextView playTimeView;
    //进度条
    public DayRewardProgressBar progressBar;
    //剩余次数
    public final TextView remainingTimeView;
    //累计金币
    public final TextView totalCoinView;
    //标题
    public final TextView titleView;
    //奖励实体
    public AdModuleExcitationBean rewardBean;
    
    /**
     * Only the two buttons are dereferenced here; the other views are null-checked later in bind,
     * except titleView.
     */
    public NoCompleteRewardContainer(Context context, ViewGroup parent, RewardDialogCallback closeListener) {
        super(context, parent, closeListener);
        playTimeView = (TextView) findView(R.id.play_time_tv);
        progressBar = (DayRewardProgressBar) findView(R.id.reward_progress);
        remainingTimeView = (TextView) findView(R.id.remaing_time_tv);
        totalCoinView = (TextView) findView(R.id.total_coin_tv);
        titleView = (TextView) findView(R.id.title);
        //继续游戏
        View continuePlayView = findView(R.id.continue_play_btn);
        continuePlayView.setOnClickListener(this);
        //关闭按钮
        View closeView = findView(R.id.close_btn);
        closeView.setOnClickListener(this);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.scenesdk_day_reward_no_complete_layout;
    }
    
    @Override
    public void bind(AdModuleExcitationBean bean) {
        // The bean is stored before the null check, so binding null clears rewardBean. That stops
        // the continue-play event until a non-null bind.
        rewardBean = bean;
        if (rewardBean == null) {
            return;
        }
        if (playTimeView != null) {
            // Four values, namely action, award count, total award and unit, are formatted with
            // Locale.CHINESE. The result is parsed as HTML, so the decoded pattern may carry
            // markup.
            playTimeView.setText(Html.fromHtml(String.format(Locale.CHINESE, StringDecoder.decode(""), bean.getModuleAction(),
                    bean.getTotalAwardCount(),
                    bean.getTotalAward(), RewardUnitHelper.getRewardUnit())));
        }
        if (remainingTimeView != null) {
            remainingTimeView.setText(Html.fromHtml(String.format(Locale.CHINESE, StringDecoder.decode(""), bean.getUsableAwardCount())));
        }
        if (totalCoinView != null) {
            totalCoinView.setText(String.format(StringDecoder.decode(""), RewardUnitHelper.getRewardUnit(),
                    bean.getUserCoin()));
        }
        if (progressBar != null) {
            // The bar receives the total award and today's award as its two values.
            progressBar.setRewardProgress(bean.getTotalAward(), bean.getTodayAward());
        }
        // bean is known to be non-null here, so the module name is always used.
        titleView.setText(String.format(StringDecoder.decode(""), bean != null ? bean.getModuleName() : ""));
    }
    
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.continue_play_btn) {
            //继续游戏
            if (callback != null) {
                // Dismissal depends on callback, but the event below does not: it is sent even
                // when callback is null, as long as rewardBean is set.
                callback.dismiss();
            }
            if (rewardBean != null) {
                Map<String, Object> eventParams = new HashMap<>();
                eventParams.put(StringDecoder.decode(""), rewardBean.getModuleName());
                eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                // Apart from the module name, every parameter here is a fixed decoded value; no
                // isAutoShow choice is made on this path.
                eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                StatisticsManager.getInstance(view.getContext()).trackEvent(StringDecoder.decode(""), eventParams);
            }
        } else if (id == R.id.close_btn) {
            //点击关闭
            if (callback != null) {
                callback.dismiss();
            }
        }
        // Runs after every branch, including taps on unmatched ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
