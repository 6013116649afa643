package com.landevia.jagran.android.activity.snaukri

import android.graphics.Bitmap
import android.graphics.Canvas
import com.landevia.jagran.android.activity.snaukri.launcher.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the feed stand-in and the app from its launcher activity, the app's own flow
 * followed from screen to screen; prints what the screen it lands on shows and saves a screenshot
 * to app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        println("Feed stand-in at " + TestFeed.server.baseUrl())
        signApp()
        var activity: android.app.Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Started " + activity.javaClass.simpleName)
        while (true) {
            val next = nextStarted() ?: break
            activity = launch(next)
            println("Started " + activity.javaClass.simpleName)
        }
        settle(3000)
        val root = activity.window.decorView
        println("Screen " + activity.javaClass.simpleName + " shows:")
        visibleTexts(root).forEach { println("  " + it) }
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/start-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot " + file.absolutePath)
    }
}
