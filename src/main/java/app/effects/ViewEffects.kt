/*
 * View extensions for an error cue: a double haptic pulse, and a horizontal shake that can trigger
 * that pulse and run a completion callback.
 */
package app.effects

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.CycleInterpolator

fun View.hapticFeedbackError() {
    // The flag requests the vibration even when the system-wide haptic setting is off.
    performHapticFeedback(
        HapticFeedbackConstants.VIRTUAL_KEY,
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
    // second pulse after a short pause
    postDelayed({
        // This runs on the view's message queue 150 ms after the first pulse.
        performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }, 150)
}

fun View.shakeView(
    callback: (() -> Unit)?,
    vibrate: Boolean,
    vararg values: Float
) {
    // The values are translationX keyframes in pixels. CycleInterpolator(5F) repeats them as five
    // cycles within 300 ms, about 60 ms per cycle.
    val oa = ObjectAnimator.ofFloat(this, "translationX", *values)
    oa.interpolator = CycleInterpolator(5F) // counts vibration
    oa.duration = 300
    oa.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // On Android, onAnimationEnd also fires after a cancel, so the callback runs either
            // way.
            callback?.invoke()
        }
    })
    oa.start()
    // The haptic buzz starts together with the shake, not after it ends.
    if (vibrate) hapticFeedbackError()
}
