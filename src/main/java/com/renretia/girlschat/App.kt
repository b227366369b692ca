/*
 * Application entry point that builds the Dagger component, injects its own fields, then starts
 * the ad, subscription, attribution and analytics SDKs in a fixed order before recording install
 * state and scheduling the notifications worker. The order matters in places: injection must
 * happen before setInstallDate reads preferences, and analytics setup reads the Apphud user id, so
 * it runs after Apphud has started. The process-wide instance is exposed for code that has no
 * Context, and the class also supplies the WorkManager configuration.
 */
package com.renretia.girlschat

import android.app.Application
import android.util.Log

import androidx.work.Configuration
import androidx.work.WorkerFactory

import com.renretia.girlschat.data.apphud.CustomAppHudListener
import com.renretia.girlschat.data.notifications.workManager.NotificationsWorker
import com.renretia.girlschat.data.utils.AppPreferences
import com.renretia.girlschat.data.utils.FacebookLogger
import com.renretia.girlschat.di.ApplicationComponent
import com.renretia.girlschat.di.DaggerApplicationComponent
import com.renretia.girlschat.domain.usecases.AppHudUseCase
import com.apphud.sdk.Apphud
import com.apphud.sdk.ApphudAttributionProvider
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.tenjin.android.TenjinSDK

import javax.inject.Inject

class App : Application(), Configuration.Provider {

    companion object {
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException, and
         * SharedPreferences depends on it.
         */
        lateinit var instance: App
            private set
    }

    @Inject
    lateinit var appHudUseCase: AppHudUseCase

    @Inject
    lateinit var appPreferences: AppPreferences

    lateinit var appHudListener: CustomAppHudListener

    /**
     * Built on first access, which is the inject call at the start of onCreate.
     */
    val component: ApplicationComponent by lazy {
        DaggerApplicationComponent.factory().create(this)
    }

    override fun onCreate() {
        component.inject(this)
        super.onCreate()
        instance = this

        // Paid ad events log through FacebookLogger, so it is ready before any ad loads.
        FacebookLogger.init(this)
        initializeAdds()
        Apphud.enableDebugLogs()
        initializeAppHud()
        initializeTenjin()
        initializeAnalytics()

        setInstallDate()
        NotificationsWorker.run(this)
    }

    private fun setInstallDate() {
        // An install date of 0 means none was stored, so the first launch only saves it; on a
        // later launch, if preferences still report a first launch, that flag is ended.
        if (appPreferences.getInstallDate() == 0L) appPreferences.setInstallDate()
        else if (appPreferences.isAppFirstLaunch()) appPreferences.setEndOfFirstLaunch()
    }

    private fun initializeAdds() {
        MobileAds.initialize(this) { }
    }

    private fun initializeAppHud() {
        Apphud.start(this, getString(R.string.apphud_api_key))
        Apphud.collectDeviceIdentifiers()
        appHudListener = CustomAppHudListener()
    }

    private fun initializeTenjin() {
        val tenjinAdSDK = TenjinSDK.getInstance(this, getString(R.string.tenjin_api_key))
        tenjinAdSDK.setAppStore(TenjinSDK.AppStoreType.googleplay)
        tenjinAdSDK.optIn()
        tenjinAdSDK.connect()
    }

    private fun initializeAnalytics() {
        val userId = Apphud.userId()
        FirebaseAnalytics.getInstance(this).setUserId(userId)
        // The instance id arrives asynchronously; on success it is sent to Apphud as Firebase
        // attribution, while failure or cancellation is only logged.
        FirebaseAnalytics.getInstance(this).appInstanceId.addOnSuccessListener { id ->
            Apphud.addAttribution(ApphudAttributionProvider.firebase, null, id)
        }.addOnFailureListener {
            LogEvents.log("Analytics addOnFailureListener " + it.message)
        }.addOnCanceledListener {
            LogEvents.log("Analytics addOnCanceledListener ")
        }
    }

    /**
     * Provided through Configuration.Provider, with INFO-level logging and the default worker
     * factory.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .setWorkerFactory(WorkerFactory.getDefaultWorkerFactory())
            .build()
}
