/*
 * Full-screen activity that tries to load an interstitial ad, then plays a Lottie animation whose
 * end starts another screen through goHome. initData calls loadPlaqueAd, and a loaded ad is shown
 * at once. No network, a failed show or load, a close or a skip each lead to hideDialogContent,
 * which logs an event and plays the animation. The activity finishes itself whenever it is
 * stopped. Back presses are ignored and only logged unless ActivityUtil or AppStateUtil allows
 * them.
 */
package com.lorvaria.cleaner.activity

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.databinding.ActivityGuideRestorePictureBinding
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xm.ark.base.utils.net.NetUtil
import com.xmiles.tool.base.activity.AbstractActivity

import unnamed.ActivityUtil
import unnamed.AdEventListener
import unnamed.AppStateUtil
import unnamed.StatusBarUtil
import unnamed.StringDecoder
import unnamed.TrackHub

class GuideRestorePictureActivity : AbstractActivity<ActivityGuideRestorePictureBinding>(), View.OnClickListener {


    /**
     * Created on the first load and reused by later calls, such as the close click, which only
     * call load again.
     */
    private var mPlaqueAd: AdWorker? = null

    private var mCloseAd: Boolean? = false

    override fun getBinding(inflater: LayoutInflater): ActivityGuideRestorePictureBinding {
        return ActivityGuideRestorePictureBinding.inflate(inflater)
    }

    override fun initData() {
        loadPlaqueAd()
    }

    override fun initView() {
        setWindowParam()
    }

    /**
     * Synchronized on the activity. The finishing and destroyed check stops a launch once the
     * activity is going away, and NEW_TASK lets the intent start its target in a separate task.
     */
    @Synchronized
    private fun goHome() {
        if (!isFinishing && !isDestroyed) {
            val intent = Intent(StringDecoder.decode(""))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(StringDecoder.decode(""))
            startActivity(intent)
        }
    }

    /*** 加载插屏广告 */
    private fun loadPlaqueAd() {
        // With no network the ad step is skipped and the animation path runs directly.
        if (!NetUtil.isNetworkConnected(this)) {
            hideDialogContent()
            return
        }
        if (mPlaqueAd == null) {
            val adRequest = SceneAdRequest(StringDecoder.decode(""))
            val adParams = AdWorkerParams()
            mPlaqueAd = AdWorker(
                    this, adRequest, adParams, object : AdEventListener() {
                override fun onAdShowed() {
                    super.onAdShowed()

                }

                override fun onAdShowFailed() {
                    hideDialogContent()

                }

                override fun onAdClicked() {

                }

                // Shows the ad as soon as it loads, with no further user action.
                override fun onAdLoaded() {
                    mPlaqueAd?.show(this@GuideRestorePictureActivity)

                }

                override fun onAdFailed(msg: String) {
                    hideDialogContent()
                }

                // Closing the ad leads to the same hideDialogContent path as a failed load or a
                // skipped video.
                override fun onAdClosed() {
                    super.onAdClosed()
                    hideDialogContent()

                }

                override fun onVideoFinish() {
                    super.onVideoFinish()

                }

                override fun onRewardFinish() {
                    super.onRewardFinish()

                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    hideDialogContent()

                }

                override fun onStimulateSuccess() {
                    super.onStimulateSuccess()
                }
            })
        }
        mPlaqueAd?.load()
    }


    /**
     * Stretches the window to full screen and pins it to the top. The attributes object has to be
     * set back on the window before its width, height and gravity changes take effect.
     */
    private fun setWindowParam() { // 获得当前窗体
        val window = window!!
        val wl = window.attributes
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.MATCH_PARENT

        window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
        )
        wl.gravity = Gravity.TOP
        // 让设置生效
        window.attributes = wl
    }

    /**
     * 隐藏弹窗内容
     */
    fun hideDialogContent() {
        TrackHub.instance.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        )
        // Clearing earlier listeners first means repeated calls, such as a show failure followed
        // by a close, leave only one listener calling goHome.
        binding.lottieAnimView.removeAllAnimatorListeners()
        binding.lottieAnimView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                goHome()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        binding.lottieAnimView.playAnimation()
    }


    /**
     * Drops the listeners so the animation cannot call back into this activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        binding.lottieAnimView.removeAllAnimatorListeners()
        super.onDestroy()
    }

    /**
     * Finishing on every stop means the activity does not stay in the back stack once something
     * else covers it.
     */
    override fun onStop() {
        super.onStop()

        if (isFinishing || isDestroyed) {
            return
        }
        finish()
    }

    /**
     * A click on iv_close loads the ad again instead of closing the screen. The screen ends only
     * through the animation path or onStop.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                loadPlaqueAd()
                TrackHub.instance.trackEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                )
            }
        }
    }

    /**
     * The window flag and status bar color are set before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        StatusBarUtil.setStatusBarColor(this, Color.parseColor(StringDecoder.decode("")))
        super.onCreate(savedInstanceState)
        TrackHub.instance.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""))
    }

    /**
     * Back behaves normally only when either check allows it. Otherwise the press does nothing
     * beyond sending a tracking event.
     */
    override fun onBackPressed() {
        if (ActivityUtil.isBackAllowed(this) || AppStateUtil.isBackEnabled()) {
            super.onBackPressed()
        } else {
            TrackHub.instance.trackEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            )
        }
    }
}
