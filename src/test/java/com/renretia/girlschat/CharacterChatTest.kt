/*
 * Robolectric tests that open a catalogue character's overview, template list or chat through
 * MainActivity, then check texts, tip popups, navigation, ads and message limits. There are also
 * direct checks of ChatRepositoryImpl's response flow and of the stored free-message record. The
 * open helper starts every UI test: it waits for the first screen to settle, takes the character
 * with the given id from SelectCharacterViewModel, and navigates with it as the character
 * argument. Chat rows are read by laying the RecyclerView out at a very tall fixed size, and send
 * returns once a reply has been seen and the send button is enabled again.
 */
package com.renretia.girlschat

import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.firebase.firestore.FirebaseFirestore
import com.renretia.girlschat.data.database.AppDatabase
import com.renretia.girlschat.data.database.CharacterFreeMessageDbo
import com.renretia.girlschat.data.mappers.MessageMapper
import com.renretia.girlschat.data.network.ChatCommunication
import com.renretia.girlschat.data.repositoriesimpl.ChatRepositoryImpl
import com.renretia.girlschat.data.utils.AppPreferences
import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.repositories.ChatRepository
import com.renretia.girlschat.presentation.ChatWidget
import com.renretia.girlschat.presentation.MainActivity
import com.renretia.girlschat.presentation.fragments.selectcharacter.SelectCharacterViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.net.ServerSocket
import java.util.Date

/** Jobs 4 to 7 (overview, templates, chat, rating), the chat backend's flow and the chat's limit rules. */
@RunWith(RobolectricTestRunner::class)
class CharacterChatTest {

    /**
     * This is a getter, so each test reads its own Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Frames wait for the clock: the tips' endless heartbeat would otherwise keep idle() busy for ever. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * JUnit runs this after every test, including failed ones, so a test that turned paid on does
     * not leave it on for the next.
     */
    @After
    fun unpaid() = setPaid(false)

    /**
     * Looks the view up in the current fragment's view, and requireViewById throws when the id is
     * absent, failing the test.
     */
    private fun <T : View> MainActivity.v(id: Int): T = getCurrentFragment()!!.requireView().requireViewById(id)
    /**
     * After the click, the call lets queued work run until the limit, because the condition never
     * holds.
     */
    private fun MainActivity.click(id: Int) = v<View>(id).performClick().also { idleUntil(300) { false } }

    /** Starts the app, lets the splash route, then opens [destination] for catalogue character [id]. */
    private fun open(id: Long, destination: Int, vararg args: Pair<String, Any?>): MainActivity {
        // A fresh start may settle on billing or on the character list, depending on stored state,
        // so both are accepted.
        val a = launchMain().get()
        assertTrue(idleUntil(20_000) { a.destination().let { it == R.id.billingFragment || it == R.id.selectCharacterFragment } })
        val vm = ViewModelProvider(a, a.factory)[SelectCharacterViewModel::class.java]
        // The character groups load asynchronously, so the flattened list must contain the id
        // before the character is taken from it.
        assertTrue(idleUntil { vm.charactersData.value.flatten().any { it.id == id } })
        val character = vm.charactersData.value.flatten().first { it.id == id }
        // The character goes into the character argument, and extra pairs such as the query join
        // the same bundle.
        a.nav().navigate(destination, bundleOf("character" to character, *args))
        // Waits for both the destination and the fragment's view, because v() calls requireView.
        assertTrue(idleUntil { a.destination() == destination && a.getCurrentFragment()?.view != null })
        return a
    }

    private fun MainActivity.messages() = rows(R.id.rvChat)

    /** The texts of every row of a list, laid out tall enough to hold them all. */
    private fun MainActivity.rows(id: Int): List<String> {
        val rv = v<RecyclerView>(id)
        // measure(0, 0) is UNSPECIFIED in both directions, and the 100000-pixel layout height lets
        // every row become a child, so childCount covers the whole list.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 100_000)
        return (0 until rv.childCount).flatMap { rv.getChildAt(it).visibleTexts() }
    }

    /** The reached-limit item's upgrade button, once the list shows it. */
    private fun MainActivity.upgrade(): View? = messages().let { v<RecyclerView>(R.id.rvChat).findViewById(R.id.btnUpgradeLimitMessage) }

    /** Types [text], sends it and waits for the reply; returns the reply's texts seen while it streamed. */
    private fun MainActivity.send(text: String): List<String> {
        // The reply is expected at index before + 1, right after the user's own message.
        val before = messages().size
        v<EditText>(R.id.etInputChat).setText(text)
        v<View>(R.id.btnSendChat).performClick()
        val seen = mutableListOf<String>()
        // Remembers whether the typing animation was ever visible, since it may already be hidden
        // by the time the reply is complete.
        var typing = false
        idleUntil {
            typing = typing || v<View>(R.id.animationTypingChat).visibility == View.VISIBLE
            // Each change of the reply row's text is recorded once, giving the successive partial
            // replies in order.
            messages().getOrNull(before + 1)?.let { if (seen.lastOrNull() != it) seen += it }
            // Done when the button is enabled again and at least one reply text has been seen.
            v<View>(R.id.btnSendChat).isEnabled && seen.isNotEmpty()
        }
        assertTrue(typing)
        return seen
    }

    private fun popups(): List<View> {
        // Reads WindowManagerGlobal's private mViews list by reflection to reach popup windows,
        // which sit outside the activity's view tree.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Keeps only popup decor views that show some text, so empty popups are not counted.
        return views.filterIsInstance<View>().filter { it.javaClass.name.endsWith("PopupDecorView") && it.visibleTexts().isNotEmpty() }
    }

    /**
     * ACTION_OUTSIDE at the origin, with down and event time both set to now, is the event a popup
     * receives for a touch outside it.
     */
    private fun touchOutside(v: View) = SystemClock.uptimeMillis().let {
        v.dispatchTouchEvent(MotionEvent.obtain(it, it, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
    }

    /** Job 4: texts and image, the three tips once, the routes of "chat freely" and the gallery, and "add widget". */
    @Test
    fun overviewShowsTheCharacterTipsOnceRoutesAndPinsTheWidget() {
        // Pinning is enabled on the shadow so the add-widget tap below can pin a widget.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        val a = open(1, R.id.characterOverviewFragment)
        val texts = a.getCurrentFragment()!!.requireView().visibleTexts()
        assertTrue(texts.containsAll(listOf("Grace", "a personal assistant", "Grace keeps schedules tidy and likes short to-do lists.")))
        assertTrue(idleUntil { a.v<ImageView>(R.id.ivCharOverview).drawable != null })

        val tips = mutableListOf<String>()
        // Each of three rounds waits for a tip popup, records its texts and dismisses it with an
        // outside touch, giving the three tips in order.
        repeat(3) {
            assertTrue(idleUntil { popups().isNotEmpty() })
            popups().forEach { tips += it.visibleTexts(); touchOutside(it) }
            idleUntil(300) { false }
        }
        assertEquals(listOf("Chat with Grace", "Check out hot photos", "Get unlimited access"), tips)
        assertFalse(AppPreferences(app).isBalloonWasShown())
        // Reopening the overview with the same arguments must show no tips.
        a.nav().navigate(R.id.characterOverviewFragment, a.getCurrentFragment()!!.arguments)
        idleUntil(500) { false }
        assertTrue(popups().isEmpty())

        // While unpaid, chat freely leads to billing. After setPaid(true), the same button leads
        // to the templates.
        a.click(R.id.btnFreelyChatOverview)
        assertEquals(R.id.billingFragment, a.destination())
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { a.destination() == R.id.characterOverviewFragment })
        a.click(R.id.btnGalleyOverview)
        assertEquals(R.id.galleryFragment, a.destination())
        a.nav().popBackStack(); idleUntil(300) { false }

        // Add widget must create exactly one ChatWidget and store character 1 as the last widget
        // character.
        a.click(R.id.ivWidgetOverview)
        val widgets = AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, ChatWidget::class.java))
        assertEquals(1, widgets.size)
        assertEquals(1L, runBlocking { a.widgetUseCase.getLastCharacter()?.id })

        setPaid(true)
        a.click(R.id.btnFreelyChatOverview)
        assertEquals(R.id.templateFragment, a.destination())
        a.nav().popBackStack(); idleUntil(300) { false }
        @Suppress("UNCHECKED_CAST")
        val config = FirebaseRemoteConfig::class.java.getDeclaredField("active").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        // put returns the previous value. When there was none, the finally block writes back 1.
        val template = config.put("showTemplateScreen", "0") ?: "1"
        try {
            // With showTemplateScreen at 0, the paid tap skips the templates and opens the chat
            // directly.
            a.click(R.id.btnFreelyChatOverview)
            assertEquals(R.id.chatFragment, a.destination())
        } finally {
            config["showTemplateScreen"] = template
        }
    }

    /** Job 5: the template questions, the banner for non-subscribers, and a tap opens the chat with that question. */
    @Test
    fun templatesListQuestionsShowBannerAndOpenChat() {
        val a = open(9, R.id.characterOverviewFragment)
        a.click(R.id.btnRestrictedChatOverview)
        assertEquals(R.id.templateFragment, a.destination())
        idleUntil(500) { false }
        // The three questions come in display order, and all of them are present because rows lays
        // the list out tall.
        assertEquals(listOf("How do I handle stress at work?", "How can I be kinder to myself?", "How do I start a hard conversation?"), a.rows(R.id.rvTemplates))
        // For a non-subscriber, an AdView is the container's first child.
        assertTrue(a.v<android.view.ViewGroup>(R.id.adContainerViewTemplate).getChildAt(0) is AdView)
        // Paused and resumed with its view kept (as under a full-screen ad), the screen holds one banner, and loads it.
        val template = a.getCurrentFragment()!!
        // commitNow applies each maximum state at once, pausing and then resuming the fragment
        // synchronously.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED))
            template.parentFragmentManager.beginTransaction().setMaxLifecycle(template, state).commitNow()
        idleUntil(300) { false }
        val banners = a.v<android.view.ViewGroup>(R.id.adContainerViewTemplate)
        // After the resume there is still exactly one banner, and it has an ad unit id set.
        assertEquals(1, banners.childCount)
        assertTrue((banners.getChildAt(0) as AdView).adUnitId != null)
        // Clicking the second row opens the chat with that row's text as the query argument.
        a.v<RecyclerView>(R.id.rvTemplates).getChildAt(1).performClick()
        assertTrue(idleUntil { a.destination() == R.id.chatFragment })
        assertEquals("How can I be kinder to myself?", a.getCurrentFragment()!!.requireArguments().getString("query"))
    }

    /** Job 6: send (not empty), streamed reply with typing, history in order on reopening, the limit and upgrade, back with the interstitial. */
    @Test
    fun chatStreamsRepliesKeepsHistoryAndStopsAtTheLimit() {
        // An empty query opens the chat with no preset question, so the list starts with a single
        // row.
        val a = open(31, R.id.chatFragment, "query" to "")
        assertTrue(idleUntil { a.messages().size == 1 && a.v<View>(R.id.btnSendChat).isEnabled })
        assertEquals("3 free messages left with Alex", a.v<TextView>(R.id.tvCountFreeMessagesChat).text.toString())
        // A whitespace-only message is not sent, and the list keeps its single row.
        a.v<EditText>(R.id.etInputChat).setText("  ")
        a.click(R.id.btnSendChat)
        assertEquals(1, a.messages().size)

        val streamed = a.send("Tell me about first dates")
        // More than two stages must be seen, each extending the one before. The seen list itself
        // is the failure message.
        assertTrue(streamed.toString(), streamed.size > 2 && streamed.zipWithNext().all { (x, y) -> y.startsWith(x) })
        assertTrue(streamed.last().contains("Tell me about first dates"))
        val shown = a.messages()
        // The user's message and the reply bring the list to three rows.
        assertEquals(3, shown.size)
        // One sent message takes the counter from 3 to 2.
        assertTrue(idleUntil { a.v<TextView>(R.id.tvCountFreeMessagesChat).text.startsWith("2 ") })

        // Reopening the chat must restore the same rows, in the same order, from history.
        a.nav().navigate(R.id.chatFragment, a.getCurrentFragment()!!.arguments)
        assertTrue(idleUntil { a.messages() == shown })

        // Two more sends bring the free count from 2 to 0, so this fourth send produces the limit
        // row with its upgrade button.
        a.send("What should I wear"); a.send("Where should we go")
        a.v<EditText>(R.id.etInputChat).setText("One more")
        a.click(R.id.btnSendChat)
        assertTrue(idleUntil { a.upgrade() != null })
        a.upgrade()!!.performClick()
        assertTrue(idleUntil { a.destination() == R.id.billingFragment })

        // Back from billing returns to the chat, and back again reaches the list. The
        // interstitial's shown time in ADS_INFO must then be above 0.
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { a.destination() == R.id.chatFragment })
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { a.destination() == R.id.selectCharacterFragment })
        assertTrue(idleUntil { app.getSharedPreferences("ADS_INFO", Context.MODE_PRIVATE).getLong("inter_was_shown", 0) > 0 })
    }

    /** Job 7: after the set number of messages the rating dialog; low → written review saved; high → in-app review. */
    @Test
    fun ratingLeadsToAWrittenReviewOrThePlayReview() {
        val a = open(10, R.id.chatFragment, "query" to "")
        assertTrue(idleUntil { a.messages().size == 1 })
        // After two sends there is no dialog, and the third send opens the rating dialog.
        a.send("Hello"); a.send("Good workout"); assertEquals(null, ShadowDialog.getLatestDialog())
        a.send("Thanks")
        val rating = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(rating.isShowing)
        // A 3-star rating leads to the written-review dialog, and sending it empty keeps the
        // dialog open.
        rating.requireViewById<RatingBar>(R.id.ratingBarRating).rating = 3f
        rating.requireViewById<View>(R.id.btnConfirmRating).performClick()
        val review = ShadowDialog.getLatestDialog() as AlertDialog
        review.requireViewById<View>(R.id.btnSendReview).performClick()
        assertTrue(review.isShowing)
        review.requireViewById<EditText>(R.id.etReview).setText("More workouts please")
        review.requireViewById<View>(R.id.btnSendReview).performClick()
        assertFalse(review.isShowing)
        // The written review must reach the reviews collection, and the user is marked as having
        // reviewed.
        val reviews = FirebaseFirestore.getInstance().collection("reviews").get()
        assertTrue(idleUntil { reviews.isComplete })
        assertTrue(reviews.result.any { it.getString("review") == "More workouts please" })
        assertTrue(AppPreferences(app).isUserMadeReview())

        // Removing the stored rating lets the rating dialog appear again when the chat is
        // reopened.
        app.getSharedPreferences("application_data_prefs", Context.MODE_PRIVATE).edit().remove("rating").commit()
        open(10, R.id.chatFragment, "query" to "")
        assertTrue(idleUntil { ShadowDialog.getLatestDialog().let { it !== review && it.isShowing } })
        val high = ShadowDialog.getLatestDialog() as AlertDialog
        // A 5-star rating takes the in-app review path instead of the written review.
        high.requireViewById<RatingBar>(R.id.ratingBarRating).rating = 5f
        high.requireViewById<View>(R.id.btnConfirmRating).performClick()
        assertTrue(idleUntil { !high.isShowing })
        // The review request goes to the Play Store, which Robolectric lacks: the request fails, and
        // on failure the dialog closes without marking the user as rated.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") })
        assertFalse(AppPreferences(app).isUserMadeReview())
    }

    /** Issue 7: Initial → Processing (growing) → Success against the stand-in server; Error when it is down. */
    @Test
    fun chatRepositoryStreamsFromTheServerAndFailsWhenItIsDown() {
        ChatServer.start()
        val mapper = MessageMapper()
        val repo = ChatRepositoryImpl(ChatCommunication(mapper), FirebaseFirestore.getInstance(),
            AppDatabase.getInstance(app).chatHistoryDao(), mapper)
        // Sends one message and records each distinct state of the returned flow, starting from
        // its value right after the call, until Success or Error.
        fun run(): List<ChatRepository.AiResponse> {
            val flow = runBlocking { repo.sendMessageToAi(listOf(MessageEntity(message = "Hello there", sentByUser = true))) }
            val seen = mutableListOf(flow.value)
            idleUntil { if (seen.last() != flow.value) seen += flow.value; seen.last().let { it == ChatRepository.Success || it == ChatRepository.Error } }
            return seen
        }
        val ok = run()
        assertEquals(ChatRepository.Initial, ok.first()); assertEquals(ChatRepository.Success, ok.last())
        val texts = ok.filterIsInstance<ChatRepository.Processing>().map { it.response }
        // There must be more than two partial texts, each strictly longer than the one before and
        // starting with it.
        assertTrue(texts.size > 2 && texts.zipWithNext().all { (x, y) -> y.startsWith(x) && y.length > x.length })
        assertTrue(texts.last().contains("Hello there"))

        val server = System.getProperty("chat.server")
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there.
        // The request must then go from Initial straight to Error, with no Processing.
        System.setProperty("chat.server", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        try {
            assertEquals(listOf(ChatRepository.Initial, ChatRepository.Error), run())
        } finally {
            // The previous server address is restored even when the assertion fails.
            System.setProperty("chat.server", server)
        }
    }

    /** Issue 5 rules: a count of 0 gives the limit without a request; a subscriber gets 500 a day and leaves the chat without an ad. */
    @Test
    fun chatLimitRulesAndSubscriberBack() {
        // A record for character 3 with 0 free messages makes the chat open already at the limit.
        runBlocking { AppDatabase.getInstance(app).characterFreeMessagesDao().insertRecord(CharacterFreeMessageDbo(3, Date(), 0)) }
        val a = open(3, R.id.chatFragment, "query" to "How many hours of sleep do I need?")
        assertTrue(idleUntil { a.upgrade() != null })
        // The preset query still appears as the first row even though the limit holds back its
        // reply.
        assertEquals(listOf("How many hours of sleep do I need?"), a.messages().take(1))

        setPaid(true)
        a.nav().navigate(R.id.chatFragment, a.getCurrentFragment()!!.arguments)
        // As a subscriber, reopening the chat answers the query: three rows, the last of them
        // about sleep.
        assertTrue(idleUntil { a.messages().size == 3 && a.v<View>(R.id.btnSendChat).isEnabled })
        assertTrue(a.messages().toString(), a.messages()[2].contains("sleep"))
        assertEquals(View.GONE, a.v<View>(R.id.tvCountFreeMessagesChat).visibility)
        // The subscriber allowance of 500 minus the one reply sent leaves 499.
        assertEquals(499, runBlocking { AppDatabase.getInstance(app).characterFreeMessagesDao().getRecord(3)!!.freeMessages })
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { a.destination() == R.id.selectCharacterFragment })
        // A subscriber leaves without an interstitial, so the shown time stays at its default of
        // 0.
        assertEquals(0L, app.getSharedPreferences("ADS_INFO", Context.MODE_PRIVATE).getLong("inter_was_shown", 0))
    }
}
