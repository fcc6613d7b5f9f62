/*
 * Each test builds UserCertificationResultActivity through start, with the certification_result
 * extra set. The passed case checks the text, the next activity and that the page finishes. The
 * failed case registers a Recertify subscriber only around the confirm click, then checks that
 * exactly one OnRecertificationEvent arrived and that the page stays open. No TestServer is used.
 */
package com.android.app.view.sign

import android.content.Intent
import android.view.View
import com.android.app.event.OnRecertificationEvent
import com.android.app.view.sign2.ChooseSignActivity
import com.velledor.terminal.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.TextView

/**
 * The personal certification's result page: a passed certification says so and moves on to
 * choosing how to sign; a failed one shows the reason area and its button asks for certifying
 * again, staying on the page.
 */
@RunWith(RobolectricTestRunner::class)
class UserCertificationResultActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so the result extra is already
     * applied to the views when this returns.
     */
    private fun start(passed: Boolean) = Robolectric.buildActivity(UserCertificationResultActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), UserCertificationResultActivity::class.java)
            .putExtra("certification_result", passed)).setup().get()

    @Test
    fun passedGoesOnToChoosingTheSignType() {
        val activity = start(true)
        assertEquals("认证成功", activity.findViewById<TextView>(R.id.user_certification_result_tv).text.toString())
        activity.findViewById<View>(R.id.user_certification_confirm_btn).performClick()
        assertEquals(ChooseSignActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(true, activity.isFinishing)
    }

    /**
     * Collects each OnRecertificationEvent delivered while registered. It is registered around the
     * click alone, so the count covers only that click.
     */
    class Recertify {
        val seen = mutableListOf<OnRecertificationEvent>()
        @Subscribe fun on(event: OnRecertificationEvent) { seen += event }
    }

    @Test
    fun failedAsksToCertifyAgain() {
        val activity = start(false)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.user_certification_result_fail_ll).visibility)
        val listener = Recertify()
        EventBus.getDefault().register(listener)
        try {
            activity.findViewById<View>(R.id.user_certification_confirm_btn).performClick()
        } finally {
            // Unregistering in finally keeps the default EventBus free of this subscriber for
            // other tests, even if the click throws.
            EventBus.getDefault().unregister(listener)
        }
        // The event is checked right after the click with no looper idling, so it must be
        // delivered during the click itself.
        assertEquals(1, listener.seen.size)
        assertEquals(false, activity.isFinishing)
    }
}
