/*
 * Hosts the navigation graph and decides where the user lands after the splash screen, based on
 * how the activity was started. onCreate only reads the launch intent into the startFromWidget,
 * startFromPush and startFromPanel flags (plus characterWidgetId or viewModel.girlToLoad).
 * onResume then acts on those flags once the splash view model reports Finished and the splash is
 * still the current destination, picking one route to the chat, to character selection or to
 * billing. Intents that reach an already running activity go through onNewIntent, which navigates
 * at once instead of waiting for the splash. The activity also handles the back button per screen,
 * redraws the avatars of the placed chat widgets on a background coroutine, clears Glide's disk
 * cache when online and fetches Firebase Remote Config.
 */
package com.renretia.girlschat.presentation

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.RemoteViews
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.renretia.girlschat.App
import com.renretia.girlschat.R
import com.renretia.girlschat.data.notifications.ui.NotificationWindow
import com.renretia.girlschat.data.panel.service.PanelMainService
import com.renretia.girlschat.data.panel.ui.PanelGirls
import com.renretia.girlschat.data.utils.RemoteConfigHelper
import com.renretia.girlschat.domain.usecases.WidgetUseCase
import com.renretia.girlschat.presentation.fragments.billing.BillingFragment
import com.renretia.girlschat.presentation.fragments.characteroverview.CharacterOverviewFragment
import com.renretia.girlschat.presentation.fragments.chat.ChatFragment
import com.renretia.girlschat.presentation.fragments.splash.Finished
import com.renretia.girlschat.presentation.fragments.splash.SplashViewModel
import com.renretia.girlschat.presentation.utils.ViewModelFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.Date
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    /**
     * Set by component.inject at the start of onCreate. The viewModels delegate reads it only when
     * viewModel is first used, so viewModel must not be touched before injection.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val component by lazy {
        (application as App).component
    }

    @Inject
    lateinit var widgetUseCase: WidgetUseCase

    private val viewModel: SplashViewModel by viewModels {
        factory
    }

    /**
     * Resolved on first use, so nothing may read it before setContentView. If the container holds
     * no fragment it is null, and every navigation call below through ?. then does nothing.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragmentContainerViewMain)
    }

    /**
     * Enabled from the start and registered in onCreate with the activity as lifecycle owner. Each
     * branch picks its navigation from the class of the fragment on screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentFragment = getCurrentFragment()

            if (currentFragment is BillingFragment) {
                // Looks one entry back so that Back from billing never lands on the splash screen.
                // For example, with the stack splash then billing, previousScreen is
                // splashFragment, so the user is sent to character selection instead.
                val previousScreen =
                    navHostFragment?.findNavController()?.previousBackStackEntry?.destination?.id
                if (previousScreen != null && previousScreen != R.id.splashFragment) {
                    navHostFragment?.findNavController()?.popBackStack()
                } else {
                    navHostFragment?.findNavController()?.navigate(R.id.selectCharacterFragment)
                }
            } else if (currentFragment is ChatFragment) {
                // Without a subscription, leaving the chat may first show an interstitial when
                // canShowInter allows it. Navigation then happens in the first callback handed to
                // showInterAd.
                if (!viewModel.isUserHaveSubscription()) {
                    if (canShowInter) viewModel.showInterAd(this@MainActivity, {
                        navHostFragment?.findNavController()
                            ?.navigate(R.id.selectCharacterFragment)
                    }, {  })
                    else navHostFragment?.findNavController()
                        ?.navigate(R.id.selectCharacterFragment)
                } else {
                    navHostFragment?.findNavController()?.navigate(R.id.selectCharacterFragment)
                }
            } else if (currentFragment is CharacterOverviewFragment) {
                if (!viewModel.isUserHaveSubscription()) {
                    navHostFragment?.findNavController()?.popBackStack()
                } else {
                    navHostFragment?.findNavController()?.popBackStack()
                }
            } else {
                // Every other screen uses the ordinary back-stack pop.
                navHostFragment?.findNavController()?.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so factory is set before any fragment that
        // super.onCreate recreates can reach viewModel.
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The three startFrom calls only record flags. The actual navigation waits for
        // checkIsSplashDownloadingFinished in onResume, after the splash has finished loading.
        startFromWidget()
        startFromPush()
        startFromPanel()
        initRemoteConfig()
        clearImagesCache()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Runs on the IO dispatcher because updateAllWidgets blocks on a latch for every widget.
        lifecycleScope.launch(Dispatchers.IO) {
            updateAllWidgets()
        }
        PanelMainService.startService(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but it only navigates while the splash is still showing and its
        // state is Finished.
        checkIsSplashDownloadingFinished()
    }

    private var hideAppDate: Long = 0

    override fun onStop() {
        super.onStop()
        hideAppDate = Date().time
    }

    /**
     * Read by the back handler on the chat screen to decide whether an interstitial may be
     * offered. It defaults to true.
     */
    var canShowInter: Boolean = true

    var isHotBoot = false

    private fun startFromPanel() {
        // Drop the trailing girl number so all panel girl actions share one prefix
        val action = if (intent.action != null) intent.action?.substring(
            0,
            intent.action!!.length - 1
        ) else null
        // For example, "ACTION_CLICK_GIRL_3" is trimmed to "ACTION_CLICK_GIRL_" and matches. A
        // null action gives null, and other actions are trimmed too but match nothing.
        when (action) {
            "ACTION_CLICK_GIRL_" -> {
                // The Bundle returned by parseIntent is ignored here. goToChatFromPanel later
                // rebuilds the arguments from viewModel.girlToLoad.
                startFromPanel = true
                // Records which girl was tapped, so the splash opens her chat.
                parseIntent(intent.action)
            }
        }
    }

    /**
     * Called for every intent that onNewIntent receives. It navigates only for the widget action
     * and only when the intent carries extras. Bundle.getLong yields 0 when the extras lack
     * CHARACTER_ID.
     */
    private fun goToChatFromWidgetWhenAppIsOpen(intent: Intent) {
        isActionOnScreen = true
        val characterId = intent.extras?.getLong(CHARACTER_ID)
        if (characterId != null && intent.action == CHAT_FRAGMENT) {
            lifecycleScope.launch {
                goToChatFromWidget(characterId)
            }
        }
    }

    /**
     * Filled by startFromWidget from the CHARACTER_ID extra and read back by goToChatFromWidget().
     */
    var characterWidgetId: Long? = null
    var startFromWidget: Boolean = false

    /**
     * For each placed ChatWidget, finds the character bound to that widget id, draws its avatar
     * into RemoteViews, sets the fixed label and edit-text images, and pushes a partial update. It
     * must run off the main thread: Glide delivers its callbacks on the main thread, so awaiting
     * the latch there would block forever.
     */
    private suspend fun updateAllWidgets() {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val componentName = ComponentName(this, ChatWidget::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        for (id in appWidgetIds) {
            val character = widgetUseCase.getEntityWhereWidgetId(id)
            val remoteViews = RemoteViews(this.packageName, R.layout.layout_chat_widget)
            // A new latch for each widget, so widgets are handled one after another and each waits
            // for its own avatar to load or to fail.
            val countDownLatch = CountDownLatch(1)
            // A widget with no stored character, or a character with no avatarUrl, shows the app
            // label drawable.
            Glide.with(this)
                .load(character?.avatarUrl ?: R.drawable.ic_app_label)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        remoteViews.setImageViewBitmap(R.id.ivAvatarWidget, drawableToBitmap(resource))
                        countDownLatch.countDown()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // A failed avatar must not keep the loop waiting forever.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        countDownLatch.countDown()
                    }
                })
            // Wait for the avatar to be drawn before pushing the widget update
            countDownLatch.await()
            remoteViews.setImageViewResource(R.id.ivLabelWidget, R.drawable.ic_widget_label)
            remoteViews.setImageViewResource(R.id.ivEditTextWidget, R.drawable.ic_widget_edit_text)
            // A partial update keeps the tap action ChatWidget set on the widget.
            appWidgetManager.partiallyUpdateAppWidget(id, remoteViews)
        }
    }

    /**
     * Recognises only the action set by startTemplateIntent. The character id is then stored for
     * use after the splash.
     */
    private fun startFromWidget() {
        when (intent?.action) {
            CHAT_FRAGMENT -> {
                this.startFromWidget = true
                val extras = intent.extras
                characterWidgetId = extras?.getLong(CHARACTER_ID)
            }
        }
    }

    var startFromPush: Boolean = false

    private fun startFromPush() {
        when (intent.action) {
            ACTION_FROM_PUSH_TO_CHAT -> {
                // Removes the notification under NotificationWindow's id, since the user has
                // already opened it.
                cancelNotification()
                startFromPush = true
            }
        }
    }

    private fun cancelNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NotificationWindow.NOTIFICATION_ID)
    }

    /**
     * The cast assumes the container holds a NavHostFragment. The route is chosen only once the
     * splash reports Finished while still on screen, so an early resume does nothing and a later
     * resume acts.
     */
    private fun checkIsSplashDownloadingFinished() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerViewMain) as NavHostFragment
        val currentDestination: NavDestination? = navHostFragment.navController.currentDestination
        val currentFragmentId: Int? = currentDestination?.id

        if (viewModel.state.value is Finished && currentFragmentId != null && currentFragmentId == R.id.splashFragment) {
            // Only one route is taken, in the order the splash screen checks them.
            if (startFromPanel) goToChatFromPanel()
            else if (startFromWidget) goToChatFromWidget()
            else if (startFromPush) goToChatFromPush()
            else if (viewModel.isUserHaveSubscription()) {
                navHostFragment.findNavController().navigate(R.id.selectCharacterFragment)
            } else {
                standardLaunchForUnsubscribed()
            }
        }
    }

    private fun standardLaunchForUnsubscribed() {
        // Branches on the remote config value. "ads_and_subs" and "subs" open billing, marked as
        // coming from the splash. "ads" opens character selection. Any other value, including an
        // unset one, triggers no navigation here.
        when (RemoteConfigHelper.afterSplashLogic) {
            "ads_and_subs", "subs" -> {
                val bundle = Bundle().apply {
                    putString("previousScreen", "splash")
                }
                navHostFragment?.findNavController()?.navigate(R.id.billingFragment, bundle)
            }
            "ads" -> {
                navHostFragment?.findNavController()?.navigate(R.id.selectCharacterFragment)
            }
        }
    }

    private fun goToChatFromPanel() {
        val bundle = Bundle().apply {
            // Maps girlToLoad 1 to 4 onto panel indexes 0 to 3. Any other value, such as the 0
            // that parseIntent writes for unknown actions, falls back to index 1, the second panel
            // girl.
            when (viewModel.girlToLoad) {
                1 -> {
                    putParcelable("character", PanelGirls.getPanelGirls(0))
                }
                2 -> {
                    putParcelable("character", PanelGirls.getPanelGirls(1))
                }
                3 -> {
                    putParcelable("character", PanelGirls.getPanelGirls(2))
                }
                4 -> {
                    putParcelable("character", PanelGirls.getPanelGirls(3))
                }
                else -> {
                    putParcelable("character", PanelGirls.getPanelGirls(1))
                }
            }
            putString("query", "")
        }
        if (!viewModel.isUserHaveSubscription()) {
            navHostFragment?.findNavController()?.navigate(R.id.chatFragment, bundle)
        } else {
            navHostFragment?.findNavController()?.navigate(R.id.chatFragment, bundle)
        }
    }

    var isPermissionAsked: Boolean = false

    private fun clearImagesCache() {
        // The disk cache is cleared only when a network is up, so images can be downloaded again.
        // Glide requires clearDiskCache to run off the main thread, hence the IO dispatcher.
        if (isOnline()) {
            lifecycleScope.launch(Dispatchers.IO) {
                Glide.get(this@MainActivity).clearDiskCache()
            }
        }
    }

    /**
     * Re-checks the flag and passes along the id stored from the launch intent.
     */
    private fun goToChatFromWidget() {
        if (startFromWidget) {
            goToChatFromWidget(characterWidgetId!!)
        }
    }

    /**
     * Uses default settings and activates fetched values only when the fetch succeeds. On failure,
     * the previously activated values stay in effect.
     */
    private fun initRemoteConfig() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetch().addOnCompleteListener { task ->
            if (task.isSuccessful) remoteConfig.activate()
        }
    }

    /**
     * Set true by launches and new intents from the panel. It is reset only by parseIntent's
     * fallback branch, and it takes priority over the widget and push flags after the splash.
     */
    var startFromPanel: Boolean = false
    var isActionOnScreen: Boolean = false

    /**
     * Handles intents that reach an activity that is already running. Unlike onCreate, it
     * navigates immediately.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        goToChatFromWidgetWhenAppIsOpen(intent)
        // The same trim as in startFromPanel. The widget action "chat_fragment" becomes
        // "chat_fragmen", falls through, and matches nothing below, so the call above is its only
        // handling.
        val action = if (intent.action != null) intent.action?.substring(
            0,
            intent.action!!.length - 1
        ) else null
        when (action) {
            "ACTION_CLICK_GIRL_" -> {
                isActionOnScreen = true
                startFromPanel = true
                // Sets girlToLoad and returns the chosen panel girl as the chat argument.
                val bundle = parseIntent(intent.action)
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.fragmentContainerViewMain) as NavHostFragment
                navHostFragment.findNavController().navigate(R.id.chatFragment, bundle)
            }
            else -> when (intent.action) {
                ACTION_CLICK_OPEN_APP -> {
                    navHostFragment?.findNavController()?.navigate(R.id.selectCharacterFragment)
                }
                ACTION_FROM_PUSH_TO_CHAT -> {
                    isActionOnScreen = true
                    cancelNotification()
                    goToChatFromPush()
                }
                else -> {
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                        val launchedFromHistory = intent.component?.className == MainActivity::class.java.name
                    }
                }
            }
        }
    }

    /**
     * Turns a girl-tap action into navigation arguments and state. ACTION_CLICK_GIRL_n sets
     * girlToLoad to n and stores panel girl n−1 under "character". ACTION_CLICK_OPEN_APP changes
     * nothing. Any other action resets girlToLoad to 0 and startFromPanel to false and adds no
     * character. For example, "ACTION_CLICK_GIRL_5" passes the prefix check in startFromPanel but
     * lands in that reset branch.
     */
    private fun parseIntent(action: String?): Bundle {
        return Bundle().apply {
            when (action) {
                ACTION_CLICK_GIRL_1 -> {
                    viewModel.girlToLoad = 1
                    startFromPanel = true
                    putParcelable("character", PanelGirls.getPanelGirls(0))
                }
                ACTION_CLICK_GIRL_2 -> {
                    viewModel.girlToLoad = 2
                    startFromPanel = true
                    putParcelable("character", PanelGirls.getPanelGirls(1))
                }
                ACTION_CLICK_GIRL_3 -> {
                    viewModel.girlToLoad = 3
                    startFromPanel = true
                    putParcelable("character", PanelGirls.getPanelGirls(2))
                }
                ACTION_CLICK_GIRL_4 -> {
                    viewModel.girlToLoad = 4
                    startFromPanel = true
                    putParcelable("character", PanelGirls.getPanelGirls(3))
                }
                ACTION_CLICK_OPEN_APP -> {}
                else -> {
                    viewModel.girlToLoad = 0
                    startFromPanel = false
                }
            }

            putString("query", "")
        }
    }

    /**
     * Hold callbacks handed in through the setters below. Passing null clears them.
     */
    private var removeBanner: (() -> Unit)? = null
    private var restoreBanner: (() -> Unit)? = null

    fun setRemoveBanner(callback: (() -> Unit)?) {
        removeBanner = callback
    }

    fun setRestoreBanner(callback: (() -> Unit)?) {
        restoreBanner = callback
    }

    var wasRatingAsked: Boolean = false

    /**
     * Returns the nav host's first child fragment, which the back handler treats as the screen on
     * display. The get(0) call expects at least one child to exist.
     */
    fun getCurrentFragment(): Fragment? {
        return navHostFragment?.childFragmentManager?.fragments?.get(0)
    }

    private fun isOnline(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // True only when an active network exists and reports itself connected.
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * The lookup suspends inside lifecycleScope, so the navigation happens only while the
     * activity's scope is alive.
     */
    private fun goToChatFromWidget(characterId: Long) {
        lifecycleScope.launch {
            // A character without a widget record leaves the screen as it is.
            val character = viewModel.getEntityFromWidget(characterId) ?: return@launch
            val bundle = Bundle().apply {
                putParcelable("character", character)
                putString("query", "")
            }
            navHostFragment?.findNavController()?.navigate(R.id.chatFragment, bundle)
        }
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A drawable with no intrinsic size, such as a ColorDrawable reporting −1, gets a 1×1
        // bitmap. A 200×200 avatar gets a 200×200 ARGB_8888 bitmap.
        val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(bitmap)
        // Stretches the drawable to the full canvas so it fills the bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun goToChatFromPush() {
        lifecycleScope.launch {
            // Math.random() is in [0, 1), so the index is 0 to 3. For example, 0.73 × 4 = 2.92
            // truncates to 2, the third panel girl.
            val character = PanelGirls.getPanelGirls((Math.random() * 4).toInt() )
            val bundle = Bundle().apply {
                putParcelable("character", character)
                putString("query", "")
            }
            navHostFragment?.findNavController()?.navigate(R.id.chatFragment, bundle)
        }
    }

    companion object {
        const val ACTION_CLICK_OPEN_APP = "ACTION_CLICK_OPEN_APP"
        const val ACTION_CLICK_FROM_PANEL = "ACTION_FROM_PANEL"
        const val ACTION_CLICK_GIRL_1 = "ACTION_CLICK_GIRL_1"
        const val ACTION_CLICK_GIRL_2 = "ACTION_CLICK_GIRL_2"
        const val ACTION_CLICK_GIRL_3 = "ACTION_CLICK_GIRL_3"
        const val ACTION_CLICK_GIRL_4 = "ACTION_CLICK_GIRL_4"
        const val ACTION_FROM_PUSH_TO_CHAT = "push_action"
        private const val APP_OPEN_ADD_RESHOW = 3000
        private const val CHAT_FRAGMENT = "chat_fragment"
        private const val CHARACTER_ID = "character_id"

        /**
         * Builds the intent that startFromWidget and onNewIntent recognise, carrying the character
         * id under CHARACTER_ID. NEW_TASK allows starting it from a non-activity context.
         * CLEAR_TOP removes activities stacked above an existing MainActivity in the task.
         */
        fun startTemplateIntent(context: Context, id: Long): Intent =
            Intent(context, MainActivity::class.java).apply {
                action = CHAT_FRAGMENT
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(CHARACTER_ID, id)
            }
    }
}
