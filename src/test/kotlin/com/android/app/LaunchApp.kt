package com.android.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import modules.NetworkModule
import server.PlatformServer

/**
 * "Start the app as a user would": bring up the platform server's stand-in (stubs/server) on the
 * base URL unless one answers there, find the LAUNCHER activity in the manifest, start it under
 * Robolectric, print the visible view tree and save a PNG screenshot.
 * Not picked up by surefire's default includes (name does not end in Test); run it with
 *   mvn -q test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the run unless exactly one launcher activity is declared in the app's own
        // package.
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        println("launcher activity: ${info.name}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out android.app.Activity>
        // setup().visible() runs the activity through resume and attaches its window, so the views
        // get a size to draw at.
        val activity = Robolectric.buildActivity(cls, launcher.setClassName(app, info.name)).setup().visible().get()
        // Each round moves the main looper on 100 ms of simulated time, about 1 s in all; the
        // sleep gives background threads real time.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

        val root = activity.window.decorView
        dump(root, 0)

        // screenshot.dir picks the output folder.
        val out = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        saveDrawn(root, File(out, "launch.png"))

        // Second way: PixelCopy of the window. With -Drobolectric.pixelCopyRenderMode=hardware
        // Robolectric renders it through HardwareRenderer (HardwareRenderingScreenshot).
        val copy = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // It stays -1 if the copy callback never ran, and is printed as is.
        var copyResult = -1
        PixelCopy.request(activity.window, copy, { copyResult = it }, Handler(Looper.getMainLooper()))
        // The copy's result is posted to the main looper, so idling is needed before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val png2 = File(out, "launch-pixelcopy.png")
        FileOutputStream(png2).use { copy.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot (PixelCopy, renderMode=${System.getProperty("robolectric.pixelCopyRenderMode", "software")}, " +
            "result=${if (copyResult == PixelCopy.SUCCESS) "SUCCESS" else copyResult.toString()}): ${png2.absolutePath}")

        // The splash goes on as a user waits: start the screen it opened and show where it lands.
        val next = shadowOf(activity).nextStartedActivity ?: return
        println("landed on: ${next.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val nextCls = Class.forName(next.component!!.className) as Class<out android.app.Activity>
        val landed = Robolectric.buildActivity(nextCls, next).setup().visible().get()
        // This gives about 3 s of simulated time for the landed screen to load.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        val landedRoot = landed.window.decorView
        dump(landedRoot, 0)
        saveDrawn(landedRoot, File(out, "landed.png"))
    }

    /** Draws [root] with View.draw into [png]. */
    private fun saveDrawn(root: View, png: File) {
        // The root must already be laid out, since createBitmap throws on a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot (View.draw): ${png.absolutePath} (${root.width}x${root.height})")
    }

    private fun dump(v: View, depth: Int) {
        // Hidden and gone views are skipped along with their whole subtree.
        if (v.visibility != View.VISIBLE) return
        // An id with no resource entry name prints in hex.
        val id = if (v.id != View.NO_ID) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "0x" + Integer.toHexString(v.id) } else ""
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (if (id.isNotEmpty()) " #$id" else "") + text +
            " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The platform server's stand-in on the app's base URL (the default: this machine),
            // unless a server already answers there.
            val base = java.net.URI(NetworkModule.baseUrl())
            // URI.port is -1 when the URL gives none, so 80 is used then.
            val port = if (base.port > 0) base.port else 80
            val server = if (base.host in listOf("127.0.0.1", "localhost") && !PlatformServer.answersOn(port))
                PlatformServer.start(port) else null
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { println(it.trace) }
            server?.stop()
            // A nonzero exit code makes the exec run report the failure.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
