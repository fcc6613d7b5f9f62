package com.android.app.view.contract

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.component.UserSession
import com.android.app.entity.SignUserEntity
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.TestServer
import server.idle
import java.io.File

/** The row at [position] of [rv], laid out on a phone-sized screen so its views can be clicked. */
fun row(rv: RecyclerView, position: Int): View {
    // Rows are bound only after a measure and layout pass. 1080 by 1920 gives them room.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 1920)
    // !! fails when the row at [position] is not laid out within the 1920 height.
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Picks [file] on an image form as a user does: [form] tapped, the album chosen in the form's
 * chooser, the permissions granted, and the picker's answer handed back to [activity].
 */
fun pickImage(activity: Activity, form: View, file: File) {
    // The permissions are granted before the tap, so nothing stands between the form and its
    // picker.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    form.performClick()
    // Item 1 of the chooser's list is the album.
    ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.ll_alert_items).getChildAt(1).performClick()
    idle()
    val picker = shadowOf(activity).nextStartedActivityForResult
    // The answer goes back against the picker's own intent, carrying the file's URI as its data.
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}

/** A small image file, as a picked photo. */
fun photo(name: String): File = File.createTempFile(name, ".png").apply {
    writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
    // Temporary files are removed when the test JVM exits.
    deleteOnExit()
}

/** Submits the picker open on [activity] (its "确定" in the top bar) with the wheels as they stand. */
fun submitPicker(activity: Activity) {
    // The picker's bar is found through the window's decor view, not the activity's content.
    val bar = activity.window.decorView.findViewById<ViewGroup>(R.id.rv_topbar)
    (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is TextView && it.text == "确定" }.performClick()
}

/** Signs up the signed-in user's firm as the upgrade form sends it, and keeps it in the session. */
fun TestServer.signUpFirm(firmName: String) {
    // "1" is the value the upgrade form sends along with the firm name.
    runBlocking { api.upgrade2Merchant("1", firmName) }
    keepFirmInSession()
}

/**
 * Keeps the signed-in user and the user's firm in the session, as the login and the mine page do:
 * the screens that name the user's firm read it there.
 */
fun TestServer.keepFirmInSession() = runBlocking {
    // The user is kept first, then the firm read from the server.
    keepUser()
    UserSession.saveSignUser(SignUserEntity.makeEntity(api.getSignUser().data!!))
}
