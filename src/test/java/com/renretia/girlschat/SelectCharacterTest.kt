/*
 * Drives the character select screen under Robolectric, both through the full MainActivity and by
 * binding InnerCharacterAdapter on its own. openSelectScreen launches the activity, waits for
 * billing, runs an optional hook, then presses billing's back button to reach the select screen.
 * Remote values are forced by writing into the config's private active map, and after each test
 * fetch and activate are called. A card's state is read as a short letter code built from its
 * visible badges and from whether the avatar's Glide request has a blur, and cards are found by
 * walking the shown view tree.
 */
package com.renretia.girlschat

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.BaseRequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.entities.CharacterEntity.PaidStatus
import com.renretia.girlschat.presentation.MainActivity
import com.renretia.girlschat.presentation.fragments.selectcharacter.adapters.InnerCharacterAdapter
import jp.wasabeef.glide.transformations.BlurTransformation
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SelectCharacterTest {

    @Before
    fun startOnANewDatabase() = newDatabase()

    /**
     * The trailing let turns the Task that activate returns into Unit, because JUnit needs a void
     * method; fetch and activate are started without waiting for either to finish.
     */
    @After
    fun reset() = FirebaseRemoteConfig.getInstance().run { fetch(); activate() }.let { }

    /** Job 2: from billing's back the select screen shows the catalogue's tabs and cards; back asks to exit; the gift card opens billing. */
    @Test
    fun selectScreenShowsCategoriesLockStatesExitDialogAndGift() {
        val activity = openSelectScreen()
        val tabs = activity.findViewById<TabLayout>(R.id.tabsIndicatorSelectChar)
        assertEquals(listOf("Popular", "Business", "Health", "Learning", "Lifestyle", "Fun"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Popular: trending by priority; Kira (reward status) is locked while blockPremiumCharacters is 1
        assertTrue(idleUntil { activity.card("Kira") != null })
        // cardNames lists only the shown name views, so this order is the visible order of the
        // Popular tab.
        assertEquals(listOf("Grace", "Ava", "Kira"), activity.cardNames())
        // P alone means Kira shows the paid badge, with no reward button and no blurred avatar.
        assertEquals("P", activity.card("Kira")!!.state())
        assertEquals("", activity.card("Grace")!!.state())
        // Health: Clara (code 2) is "free tomorrow" on install day.
        tabs.getTabAt(2)!!.select()
        assertTrue(idleUntil { activity.card("Clara") != null })
        assertEquals(listOf("Clara", "Ava", "Emma"), activity.cardNames())
        // TP means the tomorrow label and the paid badge, with no blur.
        assertEquals("TP", activity.card("Clara")!!.state())

        activity.onBackPressedDispatcher.onBackPressed()
        // A condition that is never true lets idleUntil run out its 200 limit, giving the back
        // press time to show the exit dialog.
        idleUntil(200) { false }
        val exit = ShadowAlertDialog.getLatestAlertDialog()
        // The latest AlertDialog is taken as the exit dialog only if it holds the confirm button.
        assertTrue(exit.isShowing && exit.findViewById<View>(R.id.btnConfirmExit) != null)
        exit.findViewById<View>(R.id.btnCancelExit).performClick()
        assertTrue(!exit.isShowing && activity.destination() == R.id.selectCharacterFragment)

        // shownViews skips hidden copies, so the tap lands on the first gift panel that is
        // actually visible.
        activity.shownViews(R.id.giftPanelCharList).first().performClick()
        assertTrue(idleUntil { activity.destination() == R.id.billingFragment })
    }

    /** Job 3: the reward button shows the ad, the character opens and stays open on the select screen. */
    @Test
    fun rewardedAdUnlocksCharacterForGood() {
        // tips off: Robolectric's looper never idles under the balloons' endless heartbeat animation
        val activity = openSelectScreen { setRemote("blockPremiumCharacters", "0"); setRemote("showTips", "0") }
        assertTrue(idleUntil { activity.card("Kira") != null })
        // With blocking at 0, Kira shows the paid badge, the reward button and a blurred avatar.
        assertEquals("PRB", activity.card("Kira")!!.state())
        activity.card("Kira")!!.findViewById<View>(R.id.btnRewardCharCard).performClick()
        assertTrue(idleUntil { activity.destination() == R.id.characterOverviewFragment })
        assertTrue(activity.window.decorView.visibleTexts().contains("Kira"))

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { activity.destination() == R.id.selectCharacterFragment })
        // After returning, the card state is empty, which shows the unlock outlasts the overview
        // visit.
        assertTrue(idleUntil { activity.card("Kira")?.state() == "" })
    }

    /** Card lock states by paid status, subscription and blockPremiumCharacters, and where a tap leads. */
    @Test
    fun cardLockStates() {
        // taps records each callback in order; open entries include the status the callback
        // received.
        val taps = mutableListOf<String>()
        // bind sets blockPremiumCharacters, builds an adapter over one test character with the
        // given subscriber flag, then creates and binds a holder and returns its item view. The
        // three lambdas record open, reward and billing.
        fun bind(status: PaidStatus, block: String, subscriber: Boolean = false): View {
            setRemote("blockPremiumCharacters", block)
            val adapter = InnerCharacterAdapter(subscriber, listOf(character(status)),
                { taps += "open ${it.paidStatus}" }, { taps += "reward" }, { taps += "billing" })
            val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AIGirlsChat)
            // RecyclerView.generateLayoutParams throws without a layout manager, and inflating an
            // item into this parent needs those params.
            val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
            return adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }.itemView
        }
        assertEquals("", bind(PaidStatus.FREE, "0").state())
        // Moving blocking from 0 to 1 turns PAID from PB into P, so the blur is dropped while
        // blocking is on.
        assertEquals("PB", bind(PaidStatus.PAID, "0").state())
        assertEquals("P", bind(PaidStatus.PAID, "1").state())
        assertEquals("TPB", bind(PaidStatus.FREE_ON_NEXT_DAY, "0").state())
        assertEquals("PRB", bind(PaidStatus.FREE_AFTER_REWARD, "0").state())
        assertEquals("P", bind(PaidStatus.FREE_AFTER_REWARD, "1").state())
        // A subscriber sees a PAID card fully open, with no badges and no blur.
        assertEquals("", bind(PaidStatus.PAID, "0", subscriber = true).state())
        bind(PaidStatus.PAID, "1").performClick()
        bind(PaidStatus.PAID, "2").performClick()
        bind(PaidStatus.FREE_AFTER_REWARD, "0").findViewById<View>(R.id.btnRewardCharCard).performClick()
        bind(PaidStatus.FREE_AFTER_REWARD, "1").findViewById<View>(R.id.btnRewardCharCard).performClick()
        bind(PaidStatus.FREE_AFTER_REWARD, "2").performClick()
        bind(PaidStatus.PAID, "0", subscriber = true).performClick()
        // Matched to the six taps in order: blocking 1 sends a PAID card and the reward button to
        // billing, blocking 2 opens even a reward card and reports it as PAID, and a subscriber
        // opens a PAID card.
        assertEquals(listOf("billing", "open PAID", "reward", "billing", "open PAID", "open PAID"), taps)
    }

    private fun openSelectScreen(beforeSelect: () -> Unit = {}): MainActivity {
        val activity = launchMain().get()
        assertTrue(idleUntil(20_000) { activity.destination() == R.id.billingFragment })
        // beforeSelect runs while billing is shown, so values set there are in place before the
        // select screen binds its cards.
        beforeSelect()
        activity.findViewById<View>(R.id.previousScreenBilling).performClick()
        assertTrue(idleUntil { activity.destination() == R.id.selectCharacterFragment })
        return activity
    }

    private fun setRemote(key: String, value: String) {
        val config = FirebaseRemoteConfig.getInstance()
        @Suppress("UNCHECKED_CAST")
        val active = FirebaseRemoteConfig::class.java.getDeclaredField("active").apply { isAccessible = true }
            .get(config) as MutableMap<String, String>
        active[key] = value
    }

    /**
     * Only the paid status changes between bound cards; every other field stays fixed.
     */
    private fun character(status: PaidStatus) = CharacterEntity(50, "Test", "a tester", "Fun", false,
        "http://127.0.0.1:9/ava.png", "http://127.0.0.1:9/", "", "", listOf(), false, status, "", 0, false, 3)

    /** T "free tomorrow" label, P paid badge, R reward button shown; B the avatar's Glide request blurs. */
    private fun View.state(): String {
        // The image view carries its Glide request under this tag, and reflection on
        // requestOptions reads the transformations the request was built with.
        val request = findViewById<View>(R.id.ivCharCard).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        val options = request.javaClass.getDeclaredField("requestOptions").apply { isAccessible = true }
            .get(request) as BaseRequestOptions<*>
        // The letters come out in T, P, R order, with B always last; for example, a reward card
        // with blocking 0 gives PRB.
        return mapOf("T" to R.id.tvTomorrowCharCard, "P" to R.id.ivPaidCharCard, "R" to R.id.btnRewardCharCard)
            .filterValues { findViewById<View>(it).visibility == View.VISIBLE }.keys.joinToString("") +
            (if (options.transformations.values.any { it is BlurTransformation }) "B" else "")
    }

    private fun MainActivity.shownViews(id: Int): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            // A view that is not shown stops the walk into its children, so cards on hidden pages
            // are left out.
            if (!v.isShown) return
            if (v.id == id) found += v
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(window.decorView)
        return found
    }

    private fun MainActivity.cardNames() = shownViews(R.id.tvNameCharCard).map { (it as TextView).text.toString() }

    private fun MainActivity.card(name: String): View? {
        var v: View? = shownViews(R.id.tvNameCharCard).firstOrNull { (it as TextView).text == name }
        // Climbs from the name view to the first ancestor that contains the paid badge, and treats
        // it as the card root; the result is null when no shown name matches.
        while (v != null && v.findViewById<View>(R.id.ivPaidCharCard) == null) v = v.parent as? View
        return v
    }
}
