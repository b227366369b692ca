// Stand-in for the AppHud SDK (com.apphud.sdk, 1.x API): answers unpaid; paywalls and products from stubs/apphud.json; see README.
package com.apphud.sdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.SkuDetails
import com.apphud.sdk.domain.ApphudNonRenewingPurchase
import com.apphud.sdk.domain.ApphudPaywall
import com.apphud.sdk.domain.ApphudProduct
import com.apphud.sdk.domain.ApphudSubscription
import org.json.JSONObject
import java.util.UUID

object Apphud {

    private const val TAG = "Apphud"
    private const val DATA_FILE = "/stubs/apphud.json"
    private const val PREFS_NAME = "apphud_stand_in"
    private const val KEY_USER_ID = "user_id"

    private val mainHandler: Handler
        get() = Handler(Looper.getMainLooper())

    /**
     * No payment can be made through the stand-in, so nothing here ever sets this; only a test may
     * turn it on, by reflection.
     */
    @Volatile
    private var paid = false

    private var debugLogs = false
    private var context: Context? = null
    private var userId: String? = null
    private var listener: ApphudListener? = null
    private var loaded = false
    private var skuDetails: List<SkuDetails> = emptyList()
    private var paywalls: List<ApphudPaywall> = emptyList()

    fun enableDebugLogs() {
        debugLogs = true
    }

    /**
     * Registers the user (an id kept on the device) and loads the products and paywalls of
     * stubs/apphud.json; the listener hears userDidLoad, the SkuDetails and paywallsDidFullyLoad
     * on the main thread afterwards.
     */
    fun start(context: Context, apiKey: String) {
        val appContext = context.applicationContext ?: context
        this.context = appContext
        val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val storedId = prefs.getString(KEY_USER_ID, null)
        userId = storedId ?: (userId ?: newUserId()).also {
            prefs.edit().putString(KEY_USER_ID, it).apply()
        }
        log("start: api key of ${apiKey.length} characters, user $userId")

        val (loadedSkuDetails, loadedPaywalls) = readProducts()
        loaded = false
        mainHandler.post {
            skuDetails = loadedSkuDetails
            paywalls = loadedPaywalls
            loaded = true
            listener?.let { deliverLoaded(it) }
        }
    }

    fun collectDeviceIdentifiers() {
        log("collectDeviceIdentifiers: the stand-in collects no device identifiers")
    }

    fun userId(): String {
        userId?.let { return it }
        val prefs = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val id = prefs?.getString(KEY_USER_ID, null) ?: newUserId().also {
            prefs?.edit()?.putString(KEY_USER_ID, it)?.apply()
        }
        userId = id
        return id
    }

    fun addAttribution(provider: ApphudAttributionProvider, data: Map<String, Any>?, identifier: String?) {
        log("addAttribution: $provider, identifier $identifier, data $data")
    }

    /**
     * A listener set after the products have loaded hears the loaded state at once.
     */
    fun setListener(listener: ApphudListener) {
        this.listener = listener
        if (loaded) {
            mainHandler.post {
                if (this.listener === listener) deliverLoaded(listener)
            }
        }
    }

    fun hasActiveSubscription(): Boolean = paid

    /**
     * Nothing can be bought here: the result always carries an error and no subscription.
     */
    fun purchase(activity: Activity, product: ApphudProduct, block: ((ApphudPurchaseResult) -> Unit)?) {
        log("purchase: ${product.product_id} from ${activity.javaClass.simpleName}")
        val error = ApphudError(
            "Purchase of ${product.product_id} failed: billing is unavailable (the stand-in takes no payments)"
        )
        mainHandler.post {
            block?.invoke(ApphudPurchaseResult(null, null, error))
        }
    }

    /**
     * No purchase was ever made here, so a restore finds no subscription and no purchase.
     */
    fun restorePurchases(
        callback: (List<ApphudSubscription>?, List<ApphudNonRenewingPurchase>?, ApphudError?) -> Unit
    ) {
        log("restorePurchases: nothing to restore")
        mainHandler.post {
            callback(emptyList(), emptyList(), null)
        }
    }

    fun paywallShown(paywall: ApphudPaywall) {
        log("paywallShown: ${paywall.identifier}")
    }

    fun paywallClosed(paywall: ApphudPaywall) {
        log("paywallClosed: ${paywall.identifier}")
    }

    private fun deliverLoaded(listener: ApphudListener) {
        listener.userDidLoad()
        listener.apphudFetchSkuDetailsProducts(skuDetails)
        listener.paywallsDidFullyLoad(paywalls)
    }

    private fun newUserId(): String = UUID.randomUUID().toString()

    /**
     * Products are SkuDetails JSON objects; each paywall names its products by id, in order. A
     * product id without SkuDetails gives a product whose skuDetails is null.
     */
    private fun readProducts(): Pair<List<SkuDetails>, List<ApphudPaywall>> {
        val text = Apphud::class.java.getResourceAsStream(DATA_FILE)?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: throw IllegalStateException("$DATA_FILE is not on the class path")
        val root = JSONObject(text)

        val products = root.getJSONArray("products")
        val details = LinkedHashMap<String, SkuDetails>()
        for (i in 0 until products.length()) {
            val sku = SkuDetails(products.getJSONObject(i).toString())
            details[sku.sku] = sku
        }

        val paywallsJson = root.getJSONArray("paywalls")
        val paywalls = ArrayList<ApphudPaywall>(paywallsJson.length())
        for (i in 0 until paywallsJson.length()) {
            val paywall = paywallsJson.getJSONObject(i)
            val ids = paywall.getJSONArray("products")
            val paywallProducts = (0 until ids.length()).map { ApphudProduct(ids.getString(it), details[ids.getString(it)]) }
            paywalls.add(ApphudPaywall(paywall.getString("identifier"), paywall.optBoolean("default"), paywallProducts))
        }
        return details.values.toList() to paywalls
    }

    private fun log(message: String) {
        if (debugLogs) Log.d(TAG, message)
    }
}
