package unnamed

/** What an ad reports while it loads and shows; each callback does nothing unless overridden. */
open class AdEventListener {
    open fun onAdShowed() {}

    open fun onAdShowFailed() {}

    open fun onAdClicked() {}

    open fun onAdLoaded() {}

    open fun onAdFailed(msg: String) {}

    open fun onAdClosed() {}

    open fun onVideoFinish() {}

    open fun onRewardFinish() {}

    open fun onSkippedVideo() {}

    open fun onStimulateSuccess() {}
}
