package com.renretia.girlschat

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.renretia.girlschat.domain.entities.GalleryItem.ImageType.FREE
import com.renretia.girlschat.domain.entities.GalleryItem.ImageType.FREE_ON_NEXT_DAY
import com.renretia.girlschat.domain.entities.GalleryItem.ImageType.OPEN_SOON
import com.renretia.girlschat.domain.entities.GalleryItem.ImageType.PAID
import com.renretia.girlschat.presentation.MainActivity
import com.renretia.girlschat.presentation.fragments.gallery.GalleryViewHolder
import com.renretia.girlschat.presentation.fragments.gallery.adapters.GalleryAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class GalleryBillingTest {

    @After
    fun unpaid() = setPaid(false)

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    /** A plain launch: the splash routes a new user to billing. */
    private fun startAtBilling(): MainActivity {
        val activity = launchMain().get()
        assertTrue(idleUntil(60_000) { activity.destination() == R.id.billingFragment })
        return activity
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Billing → back → Grace's card → her overview → gallery; waits for the probe. */
    private fun MainActivity.openGallery(): RecyclerView {
        if (destination() == R.id.billingFragment) click(R.id.previousScreenBilling)
        // The overview's tips were seen before: their endless HEARTBEAT view animation never lets the looper idle.
        prefs().edit().putBoolean("balloon", false).commit()
        assertTrue(idleUntil(60_000) { window.decorView.withText("Grace")?.isShown == true })
        generateSequence(window.decorView.withText("Grace")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(idleUntil { destination() == R.id.characterOverviewFragment })
        click(R.id.btnGalleyOverview)
        assertTrue(idleUntil(60_000) { grid()?.run { adapter!!.itemCount > 0 && childCount > 0 } == true })
        return grid()!!
    }

    private fun MainActivity.prefs() = getSharedPreferences("application_data_prefs", Context.MODE_PRIVATE)

    private fun MainActivity.grid(): RecyclerView? = findViewById(R.id.rvGallery)

    private fun RecyclerView.types() = (adapter as GalleryAdapter).currentList.map { it.type }

    private fun RecyclerView.card(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun MainActivity.shown(id: Int) = window.decorView.shown(id)

    private fun MainActivity.tabs() = findViewById<RecyclerView>(R.id.rvCategories).let { strip ->
        (0 until strip.childCount).map { strip.getChildAt(it) }
    }

    private fun MainActivity.tab(name: String) =
        tabs().first { it.findViewById<TextView>(R.id.tv_tag).text.startsWith(name) }

    /** Job 8: categories, probed images gated by install day; VIP and the gift panel lead to billing. */
    @Test
    fun galleryShowsProbedImagesByDayAndSendsLockedOnesToBilling() {
        val activity = startAtBilling()
        val grid = activity.openGallery()
        assertEquals(listOf("Main", "Beach \uD83C\uDFD6", "Hot \uD83D\uDD25"), activity.tabs().flatMap { it.visibleTexts() })
        // Main has 1.png..5.png on the server: 1 free, 2-3 free from the day after install, 4-5 paid, then "coming soon".
        assertEquals(listOf(FREE, FREE_ON_NEXT_DAY, FREE_ON_NEXT_DAY, PAID, PAID) + List(4) { OPEN_SOON }, grid.types())
        assertTrue(grid.card(1).shown(R.id.tvTomorrowCard) && !grid.card(0).shown(R.id.tvTomorrowCard))
        assertTrue(grid.card(5).shown(R.id.tvComingSoonCard))
        // A paid image shows the VIP badge, and its open button leads a non-subscriber to billing.
        assertTrue(grid.card(3).shown(R.id.ivVipGalleryItem) && !grid.card(0).shown(R.id.ivVipGalleryItem))
        // The free card shows its open button; bound again to the paid image, its card opens nothing.
        assertTrue(grid.card(0).shown(R.id.btnOpenGalleryItem))
        (grid.adapter as GalleryAdapter).onBindViewHolder(grid.findViewHolderForAdapterPosition(0) as GalleryViewHolder, 3)
        grid.card(0).performClick(); idleUntil(300) { false }
        assertEquals(R.id.galleryFragment, activity.destination())
        grid.card(3).findViewById<View>(R.id.btnOpenGalleryItem).performClick()
        assertTrue(idleUntil { activity.destination() == R.id.billingFragment })
        activity.nav().popBackStack()
        // The gift panel shows by remote config (showGiftDialogGallery 1) and leads to billing.
        assertTrue(idleUntil { activity.destination() == R.id.galleryFragment && activity.shown(R.id.giftPanelCharList) })
        activity.click(R.id.btnUseGift)
        assertTrue(idleUntil { activity.destination() == R.id.billingFragment })
        activity.nav().popBackStack()
        // A VIP category leads a non-subscriber to billing.
        assertTrue(idleUntil { activity.destination() == R.id.galleryFragment && activity.tabs().size == 3 })
        activity.tab("Beach").performClick()
        assertTrue(idleUntil { activity.destination() == R.id.billingFragment })
        activity.nav().popBackStack()
        // The free image opens full size.
        assertTrue(idleUntil { activity.grid()?.findViewHolderForAdapterPosition(0) != null })
        activity.grid()!!.card(0).performClick()
        assertTrue(idleUntil { activity.destination() == R.id.galleryImageFragment })
    }

    /** Job 9: the full image, its download into the public downloads and its share through the FileProvider. */
    @Test
    fun galleryImageIsDownloadedAndShared() {
        val activity = startAtBilling()
        activity.openGallery().card(0).performClick()
        assertTrue(idleUntil(60_000) { activity.findViewById<ImageView>(R.id.ivGalleryItem)?.drawable is BitmapDrawable })
        activity.click(R.id.btnDownloadGalleryItem)
        val request = shadowOf(shadowOf(activity.getSystemService(DownloadManager::class.java)).getRequest(0))
        assertTrue(request.uri.toString().matches(Regex("http://127.0.0.1:\\d+/.*/grace/1.png")))
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        assertEquals(File(downloads, "grace/1.png").path, request.destination.path)
        assertTrue(ShadowToast.showedToast("Download started"))
        activity.click(R.id.btnShareGalleryItem)
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("content://com.renretia.girlschat.fileprovider/pictures/my_image.jpg", uri.toString())
        assertTrue(File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "my_image.jpg").length() > 0)
    }

    /** Job 10: paywall products with price, trial and period; subscribe and restore end unpaid; the legal links. */
    @Test
    fun billingShowsThePaywallAndEndsUnpaid() {
        val activity = startAtBilling()
        val button = activity.findViewById<TextView>(R.id.btnMakePurchaseBilling)
        val switch = activity.findViewById<SwitchCompat>(R.id.switchDiscountBilling)
        // showYearSubscribe: the switch starts on the yearly (last) product; off is the weekly one with its trial.
        assertTrue(switch.isChecked)
        assertEquals("Subscribe for \$39.99 yearly", button.text.toString())
        switch.performClick()
        assertEquals("3 days free, then \$4.99 weekly", button.text.toString())
        // Subscribe: the purchase fails, the restore it starts finds no subscription; so does restore.
        for (id in listOf(R.id.btnMakePurchaseBilling, R.id.tvRestoreBilling)) {
            val toasts = ShadowToast.shownToastCount()
            activity.click(id)
            assertTrue(idleUntil { ShadowToast.shownToastCount() > toasts })
            assertEquals("No active subscription found", ShadowToast.getTextOfLatestToast())
        }
        assertEquals(R.id.billingFragment, activity.destination())
        activity.click(R.id.tvTermsBilling)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/terms", browser.action to browser.dataString)
        shadowOf(activity.application).checkActivities(true)
        activity.click(R.id.tvPrivacyBilling)
        assertEquals("No browser found", ShadowToast.getTextOfLatestToast())
    }

    /** Gallery gates: from the day after install images 2-3 are free; a subscriber opens the VIP categories. */
    @Test
    fun galleryOpensByInstallDayAndSubscription() {
        val activity = startAtBilling()
        activity.prefs().edit().putLong("install_date", System.currentTimeMillis() - 24 * 3600 * 1000L).commit()
        assertEquals(listOf(FREE, FREE, FREE, PAID, PAID) + List(4) { OPEN_SOON }, activity.openGallery().types())
        setPaid(true)
        activity.nav().popBackStack()
        assertTrue(idleUntil { activity.destination() == R.id.characterOverviewFragment })
        activity.click(R.id.btnGalleyOverview)
        assertTrue(idleUntil { activity.grid()?.findViewHolderForAdapterPosition(3) != null })
        // A subscriber's paid image opens, without the VIP badge.
        val paid = activity.grid()!!.card(3)
        assertTrue(!paid.shown(R.id.ivVipGalleryItem))
        paid.findViewById<View>(R.id.btnOpenGalleryItem).performClick()
        assertTrue(idleUntil { activity.destination() == R.id.galleryImageFragment })
        activity.nav().popBackStack()
        assertTrue(idleUntil { activity.grid()?.findViewHolderForAdapterPosition(0) != null })
        // The probe stops at the first missing image of each category: Beach has 2, Hot 1.
        for ((tab, count) in listOf("Beach" to 2, "Hot" to 1)) {
            activity.tab(tab).performClick()
            assertTrue(idleUntil { activity.grid()!!.types().size == count + 4 })
            assertEquals(R.id.galleryFragment, activity.destination())
            assertTrue(activity.grid()!!.card(count - 1).shown(R.id.btnOpenGalleryItem))
        }
    }

    /** Issue 5 rule: back from billing goes to the character list when billing came from the splash, else back. */
    @Test
    fun backFromBillingReturnsToWhereItWasOpened() {
        val activity = startAtBilling()
        activity.click(R.id.previousScreenBilling)
        assertTrue(idleUntil(60_000) { activity.destination() == R.id.selectCharacterFragment })
        activity.openGallery()
        activity.tab("Beach").performClick()
        assertTrue(idleUntil { activity.destination() == R.id.billingFragment })
        activity.click(R.id.previousScreenBilling)
        assertTrue(idleUntil { activity.destination() == R.id.galleryFragment })
    }
}
