/*
 * start launches SplashActivity, then follows the chain of started activities. For each step it
 * advances the main looper in 100 ms ticks until Robolectric records a started activity, builds
 * that activity from its intent and prints it. show lists visible fragments, visible non-blank
 * texts and this activity's shown dialogs, then saves a PNG of the window under target/. The
 * started-activity queue of the application is the state the loop reads and drains.
 */
package com.cydeno.flashwriting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.flashwriting.module.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.welsalia.server.LocalServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (not a test): launches the manifest's launcher activity under Robolectric
 * as often as -Dlaunches says, follows each screen it opens until none more, and prints what
 * each shows, with the maker's-server stand-in of stubs/ running. Run:
 * mvn -B -o test -Dtest=StartApp -Dlaunches=2
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("server: ${LocalServer.start()}")
        // The "launches" property defaults to 1; a non-numeric value throws before any launch.
        // Preferences written during one launch stay for the next, so later launches may take a
        // different path.
        repeat(System.getProperty("launches", "1").toInt()) { launch ->
            println("=== launch ${launch + 1}")
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show(activity, "${launch + 1}-0")
            // At most five follow-on screens per launch; longer chains are cut off.
            for (step in 1..5) {
                var next: Intent? = null
                // Up to 100 ticks of 100 ms, that is 10 s of looper time, are given for the next
                // screen to start.
                for (tick in 0 until 100) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    next = shadowOf(app).nextStartedActivity
                    if (next != null) break
                }
                // If nothing started in those 10 s, this launch ends.
                next ?: break
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, next).setup().get()
                // A further 500 ms lets delayed work posted during setup run before the screen is
                // printed.
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                show(activity, "${launch + 1}-$step")
            }
        }
    }

    private fun show(activity: Activity, name: String) {
        println("resumed: ${activity.javaClass.name}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filter { it.isVisible }?.forEach {
            println("fragment: ${it.javaClass.name}")
        }
        val root = activity.window.decorView
        texts(root)
        // Only shown dialogs whose owner is this activity are printed, so dialogs from earlier
        // screens are not listed again.
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity == activity }.forEach {
            println("dialog: ${it.javaClass.name}")
            texts(it.window!!.decorView)
        }
        try {
            // Sizes are raised to at least 1 because createBitmap rejects a zero width or height,
            // as an unmeasured window has.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-$name.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("picture: not drawn ($e)")
        }
    }

    private fun texts(view: View) {
        // An invisible or gone view hides its whole subtree, so its children are not printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
