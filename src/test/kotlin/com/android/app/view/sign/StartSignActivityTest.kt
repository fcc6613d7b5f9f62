package com.android.app.view.sign

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TestServer

/**
 * Choosing how to sign, as the personal certification opens it (StartSignActivity, on its Hilt
 * base `base.BaseSignBindingActivity`): a company signing through an agent goes on to the signing
 * steps with that choice and the certification's tag.
 */
@RunWith(RobolectricTestRunner::class)
class StartSignActivityTest {

    @Test
    fun companyThroughAnAgentGoesOnToSigning() {
        TestServer().use { stand ->
            stand.signIn("13900000043")
            val screen = Robolectric.buildActivity(StartSignActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), StartSignActivity::class.java).putExtra("certificationTag", "1")).setup().get()
            assertEquals("下一步", screen.mBinding.tvAction.text.toString())

            screen.mBinding.llCompany.performClick()
            screen.mBinding.llJingbanren.performClick()
            screen.mBinding.tvAction.performClick()
            // The next step is started for a result, so it is read from the started-for-result
            // queue.
            val next = shadowOf(screen).nextStartedActivityForResult.intent
            assertEquals(UserSignActivity::class.java.name, next.component!!.className)
            // Company gives sign type 2 and agent gives 1. `getIntExtra` defaults to 0, so a
            // missing extra fails the check.
            assertEquals(listOf(2, 1, "1"), listOf(next.getIntExtra("sign_type", 0), next.getIntExtra("shenfen", 0), next.getStringExtra("certificationTag")))
        }
    }
}
