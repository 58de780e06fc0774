/*
 * Relays ad playback events from a PlaybackListener to an AdHolder. Each event may update the ad
 * state, then posts the matching call to owner.adListener on the UI thread and records timing
 * metrics through MetricLogger. The metrics form a chain: presentToDisplay starts when the ad
 * starts and ends on impression, and displayToClick starts on impression and ends on click.
 */
package com.aldenex.tv.remote.control.all.tv.controller

class AdListenerAdapter(private val owner: AdHolder) : PlaybackListener {

    override fun onAdEnd(str: String?) {
        // The state is set before the UI post, so the listener already sees FINISHED.
        owner.adInternal.setAdState(AdPlayState.FINISHED)
        UiThreadRunner.runOnUiThread { onAdEndLambda(owner) }
        owner.showToCloseMetric.markEnd()
        MetricLogger.logMetric(owner.showToCloseMetric, owner.logEntry)
    }

    override fun onAdStart(str: String?) {
        owner.adInternal.setAdState(AdPlayState.PLAYING)
        // Increments the session depth counter once per ad start.
        owner.signalManager.increaseSessionDepthCounter()
        owner.adInternal.validationToPresentMetric.markEnd()
        MetricLogger.logMetric(owner.adInternal.validationToPresentMetric, owner.logEntry)
        owner.presentToDisplayMetric.markStart()
        UiThreadRunner.runOnUiThread { onAdStartLambda(owner) }
    }

    override fun onFailure(error: AdFailure) {
        owner.adInternal.setAdState(AdPlayState.ERROR)
        UiThreadRunner.runOnUiThread { onFailureLambda(owner, error) }
        owner.showToFailMetric.markEnd()
        // The failure code is passed as a string so the fail metric records which error occurred.
        MetricLogger.logMetric(owner.showToFailMetric, owner.logEntry, error.code.toString())
    }

    override fun onAdClick(str: String?) {
        UiThreadRunner.runOnUiThread { onAdClickLambda(owner) }
        owner.displayToClickMetric.markEnd()
        MetricLogger.logMetric(owner.displayToClickMetric, owner.logEntry)
    }

    override fun onAdLeftApplication(str: String?) {
        UiThreadRunner.runOnUiThread { onAdLeftApplicationLambda(owner) }
        // Logged without a mark call in this handler.
        MetricLogger.logMetric(owner.leaveApplicationMetric, owner.logEntry)
    }

    /**
     * Reward events are ignored.
     */
    override fun onAdRewarded(str: String?) = Unit

    override fun onAdImpression(str: String?) {
        UiThreadRunner.runOnUiThread { onAdImpressionLambda(owner) }
        owner.presentToDisplayMetric.markEnd()
        MetricLogger.logMetric(owner.presentToDisplayMetric, owner.logEntry)
        owner.displayToClickMetric.markStart()
    }

    /**
     * Each helper reads adListener when the UI runnable executes, not when the event arrives; if
     * it is null, the event is dropped.
     */
    companion object {
        private fun onAdStartLambda(owner: AdHolder) {
            owner.adListener?.onAdStart(owner)
        }

        private fun onAdImpressionLambda(owner: AdHolder) {
            owner.adListener?.onAdImpression(owner)
        }

        private fun onAdEndLambda(owner: AdHolder) {
            owner.adListener?.onAdEnd(owner)
        }

        private fun onAdClickLambda(owner: AdHolder) {
            owner.adListener?.onAdClicked(owner)
        }

        private fun onAdLeftApplicationLambda(owner: AdHolder) {
            owner.adListener?.onAdLeftApplication(owner)
        }

        private fun onFailureLambda(owner: AdHolder, error: AdFailure) {
            owner.adListener?.onAdFailedToPlay(owner, error)
        }
    }
}
