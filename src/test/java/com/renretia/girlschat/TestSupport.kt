package com.renretia.girlschat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.apphud.sdk.Apphud
import com.renretia.girlschat.data.database.AppDatabase
import com.renretia.girlschat.presentation.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts stubs/chat-server.py once per test JVM and points the app's "chat.server" setting at it. */
object ChatServer {
    private var process: Process? = null

    @Synchronized
    fun start() {
        if (process?.isAlive == true) return
        val p = ProcessBuilder("python3", "stubs/chat-server.py", "0").redirectErrorStream(true).start()
        val line = p.inputStream.bufferedReader().readLine() ?: error("chat server did not start")
        val url = Regex("http://\\S+/").find(line)!!.value
        System.setProperty("chat.server", url)
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
        process = p
    }
}

/**
 * Runs the main looper, its clock and background threads in steps of 20 ms until [done] holds or time runs out;
 * one step more once it holds, so that what the same step posted (a fragment transaction, an ad's next callback) runs too.
 */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return true.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        Thread.sleep(5)
    }
    return done()
}

fun launcherIntent(): Intent =
    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(RuntimeEnvironment.getApplication(), MainActivity::class.java.name)

fun launchMain(intent: Intent = launcherIntent()): ActivityController<MainActivity> {
    ChatServer.start()
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

fun MainActivity.nav() =
    (supportFragmentManager.findFragmentById(R.id.fragmentContainerViewMain) as NavHostFragment).navController

fun MainActivity.destination(): Int? = nav().currentDestination?.id

/** Only tests turn the AppHud stand-in paid. */
fun setPaid(paid: Boolean) =
    Apphud::class.java.getDeclaredField("paid").apply { isAccessible = true }.setBoolean(null, paid)

/** The database is a static singleton that outlives each test's Application: this starts a new one. */
fun newDatabase() = AppDatabase::class.java.getDeclaredField("db").apply { isAccessible = true }.set(null, null)

fun View.visibleTexts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
    else -> emptyList()
}
