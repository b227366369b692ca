/*
 * Launches the main activity on a 360 by 780 dp screen and waits past the splash. It then prints
 * the destination's resource name and visible texts and saves the window as a PNG.
 */
package com.renretia.girlschat

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command of the README (mvn -B -q test -Dtest=StartApp); the test run leaves it out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
class StartApp {
    @Test
    fun start() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val activity = launchMain().get()
        // A timeout returns false, which is ignored, so the report then shows the splash screen.
        idleUntil(20_000) { activity.destination() != R.id.splashFragment }
        // The condition is never true, so this always idles the full 2 s for the new screen to
        // settle.
        idleUntil(2_000) { false }
        val root = activity.window.decorView
        val name = activity.resources.getResourceEntryName(activity.destination()!!)
        println("Screen reached: $name")
        println("Visible texts: " + root.visibleTexts().joinToString(" | "))
        // Bitmap.createBitmap rejects a zero width or height, hence at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start-screen.png")
    }
}
