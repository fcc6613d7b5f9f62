/*
 * Drives the capture fragment through one run on a Robolectric activity. Tips text and a UI
 * listener go into process-wide config first, then the fragment is added with its close and audio
 * callbacks. Its view is checked after each call in turn: preview begin, time change, message box,
 * verify begin and end, then the button clicks. Because the tips text and listener are shared
 * static state, reset clears them after every test.
 */
package pelsafen

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.veldavan.face.api.IDTFragment
import com.veldavan.face.api.IDTFragmentCallBack
import com.veldavan.face.api.IDTUIListener
import com.veldavan.face.ui.overlay.CommAlertOverlay
import com.veldavan.face.ui.widget.RoundProgressBar
import com.veldavan.face.verify.R
import config.ToygerConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import style.ToygerTextConfig

/**
 * The face SDK's capture page on its host: the configured tips, the camera page once the preview
 * starts, the progress ring as time runs, the message box with the app's own texts, and the
 * close, exit and audio buttons reporting back.
 */
@RunWith(RobolectricTestRunner::class)
class SuitableFragmentTest {

    /**
     * Both settings live in singletons that outlast this class's instances, so leaving them set
     * would change the fragment in later tests.
     */
    @After
    fun reset() {
        ToygerTextConfig.tipsText = null
        ToygerConfigHolder.instance.uiListener = null
    }

    /**
     * Collects every TextView's text under a view, depth-first in child order, so the message
     * box's labels come out in layout order; views that are neither TextView nor ViewGroup add
     * nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    @Test
    fun capturePageShowsItsTextsAndWidgetsAndReportsItsButtons() {
        ToygerTextConfig.tipsText = "Face the screen"
        // Only the title is replaced ("App title" instead of the "Title" passed in); the empty
        // strings returned for message and buttons leave the caller's texts showing, as the later
        // assertion on the box's texts shows.
        ToygerConfigHolder.instance.uiListener = object : IDTUIListener {
            override fun onIsPageScanCloseImageLeft() = true
            override fun onPageScanCloseImage() = 0
            override fun onAlertTitle(title: String) = "App title"
            override fun onAlertMessage(message: String) = ""
            override fun onAlertCancelButton(cancel: String) = ""
            override fun onAlertOKButton(ok: String) = ""
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = SuitableFragment()
        var closed = 0
        val audio = mutableListOf<Boolean>()
        page.setCloseCallBack(IDTFragment.ICloseCallBack { closed++ })
        page.setDTCallBack(IDTFragment.IDTCallBack { audio += it })
        // commitNow adds the fragment synchronously, so page.view exists on the next line.
        activity.fragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val root = page.view!!
        assertEquals("Face the screen", root.findViewById<TextView>(R.id.face_common_tips).text.toString())
        // With tips configured, the first argument does not replace the tips text; only the second
        // one lands in the message-code view.
        page.onFaceTipsUpdateFace("ignored while tips are configured", "Blink")
        assertEquals("Face the screen", root.findViewById<TextView>(R.id.face_common_tips).text.toString())
        assertEquals("Blink", root.findViewById<TextView>(R.id.messageCode).text.toString())

        // The main page stays invisible until the camera preview begins, and the close button
        // becomes visible with it.
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.pelsafen_main_page).visibility)
        page.onCameraPreviewBegin()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.pelsafen_main_page).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.close_pelsafen_btn).visibility)

        // For arguments (3, 10) the ring shows 10 − 3 = 7.
        page.onTimeChanged(3, 10)
        assertEquals(7, root.findViewById<RoundProgressBar>(R.id.scan_progress).progress)

        var answer = ""
        assertTrue(page.onMessageBoxShow("Title", "Try again?", "Retry", "Quit", object : IDTFragmentCallBack.MessageBoxCallBack {
            override fun onCancel() { answer = "cancel" }
            override fun onOK() { answer = "ok" }
        }))
        val box = root.findViewById<CommAlertOverlay>(R.id.message_box_overlay)
        assertTrue(page.hasShowMessageBox())
        // Button labels come out cancel before OK (Quit, then Retry) because texts walks the
        // card's children in order.
        assertEquals(listOf("App title", "Try again?", "Quit", "Retry"), texts(box))
        (box.getChildAt(0) as android.view.ViewGroup).let { card ->
            (card.getChildAt(2) as android.view.ViewGroup).getChildAt(1).performClick()
        }
        // The clicked view, the second child of the card's third child, is the OK button: the
        // answer becomes "ok" and the box is then reported closed.
        assertEquals("ok", answer)
        assertFalse(page.hasShowMessageBox())

        // While verifying, the loading page shows and both the close button and the exit button
        // are disabled; onVerifyEnd enables the close button again.
        page.onVerifyBegin()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.pelsafen_face_eye_loading_page).visibility)
        assertFalse(root.findViewById<View>(R.id.close_pelsafen_btn).isEnabled)
        assertFalse(root.findViewById<View>(R.id.btn_exit).isEnabled)
        page.onVerifyEnd()
        assertTrue(root.findViewById<View>(R.id.close_pelsafen_btn).isEnabled)

        root.findViewById<View>(R.id.close_pelsafen_btn).performClick()
        root.findViewById<View>(R.id.btn_exit).performClick()
        // The close and exit buttons both reach the same close callback, so two clicks count 2.
        assertEquals(2, closed)

        // Audio starts on: one click turns it off, and the DT callback receives false as its
        // latest value.
        root.findViewById<View>(R.id.btn_pelsafen_audio).performClick()
        assertFalse(page.isAudioOn)
        assertEquals(false, audio.last())
    }
}
