/*
 * Sends analytics events to Firebase Analytics, and sends ad revenue to the Facebook logger as
 * well. The revenue methods turn an AdValue's micro-units into a plain amount and log one bundle
 * under one or more event names. logRevenue needs FacebookLogger.init to have run first. The
 * numbered variants use in-memory counters to give each call its own event name, and the other
 * methods log single UI or billing events.
 */
package com.renretia.girlschat.data.utils

import android.os.Bundle

import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import java.math.BigDecimal
import java.util.Currency

object FirebaseLog {

    /**
     * Shared event name that every logRevenue call is logged under, in addition to the caller's
     * tag.
     */
    private const val LOG_NAME = "ad_revenue"
    private const val LOG_CLICK_CHARACTER = "click_character"
    private const val LOG_CHAT_SCREEN = "screen_chat"
    private const val LOG_SEND_MESSAGE = "send_message"
    private const val LOG_GIFT_CLICK = "click_gift"
    private const val LOG_CLICK_CHAT_FREELY = "click_chat_freely"
    private const val LOG_CLICK_TEMPLATE = "click_template"
    private const val LOG_CLICK_TEMPLATE_CUSTOM = "click_template_custom"
    private const val CLICK_WIDGET = "click_widget"

    private const val EVENT_RESTRICTED_CHAT = "click_chat_restricted"
    private const val EVENT_GALLERY_OVERVIEW = "click_gallery_overview"
    private const val EVENT_GALLERY_CHAT = "click_gallery_chat"
    /**
     * Prefixes to which the billing methods append their argument, so each image or screen gets
     * its own event name.
     */
    private const val GIRL_IMAGE_SUCCESS_BILLING = "image_billing_success_"
    private const val GIRL_IMAGE_CLICK_BILLING = "image_billing_click_"
    private const val OPEN_BILLING_FROM = "open_billing_from_"
    private const val SUCCESS_PURCHASE_FROM = "success_purchase_from_"
    /**
     * Format templates whose placeholder takes the running counter, giving names such as
     * x_inter_1, x_inter_2 and so on.
     */
    private const val INTER_NUMBER = "x_inter_%s"
    private const val REWARD_NUMBER = "x_reward_%s"

    /**
     * Public so callers outside this object can use them, for example as the customTag of
     * logRevenue.
     */
    const val LOG_NAME_INTER = "ad_revenue_inter"
    const val LOG_NAME_REWARD = "ad_revenue_reward"
    const val LOG_NAME_BANNER = "ad_revenue_banner"
    const val LOG_NAME_NATIVE = "ad_revenue_native"
    const val LOG_NAME_APP_OPEN = "ad_revenue_app_open"

    /**
     * Counters start at 1 and live only in memory, so numbering restarts with each new process.
     */
    private var interNumber = 1
    private var rewardNumber = 1

    fun logRevenue(adValue: AdValue, customTag: String) {
        // valueMicros counts millionths of the currency unit; 1,500,000 micros becomes 1.5.
        val adValueInUSD = adValue.valueMicros.toDouble() / 1000000
        val loggedBundle = Bundle().apply {
            putDouble("value", adValueInUSD)
            putLong("valueMicros", adValue.valueMicros)
            putString("currency", adValue.currencyCode)
            putInt("precision", adValue.precisionType)
        }
        // The same bundle goes out twice: once under the shared revenue name and once under
        // customTag.
        Firebase.analytics.logEvent(LOG_NAME, loggedBundle)
        Firebase.analytics.logEvent(customTag, loggedBundle)

        val params = Bundle()
        params.putString("fb_currency", adValue.currencyCode)
        params.putString("fb_content_type", "product")
        // Reads the lateinit logger, which throws UninitializedPropertyAccessException if
        // FacebookLogger.init has not run; Currency.getInstance throws IllegalArgumentException
        // for an unrecognised currency code.
        FacebookLogger.logger.logPurchase(
            BigDecimal(adValueInUSD),
            Currency.getInstance(adValue.currencyCode),
            params
        )
    }

    fun logRevenueInterNumber(adValue: AdValue) {
        val adValueInUSD = adValue.valueMicros.toDouble() / 1000000
        val loggedBundle = Bundle().apply {
            putDouble("value", adValueInUSD)
            putLong("valueMicros", adValue.valueMicros)
            putString("currency", adValue.currencyCode)
            putInt("precision", adValue.precisionType)
        }
        // With interNumber at 3 this logs x_inter_3, then advances the counter so the next call
        // logs x_inter_4.
        Firebase.analytics.logEvent(String.format(INTER_NUMBER, interNumber), loggedBundle)
        interNumber++
    }

    fun logRevenueRewardNumber(adValue: AdValue) {
        val adValueInUSD = adValue.valueMicros.toDouble() / 1000000
        val loggedBundle = Bundle().apply {
            putDouble("value", adValueInUSD)
            putLong("valueMicros", adValue.valueMicros)
            putString("currency", adValue.currencyCode)
            putInt("precision", adValue.precisionType)
        }
        // Same scheme as the interstitial counter, using the x_reward_ template and its own count.
        Firebase.analytics.logEvent(String.format(REWARD_NUMBER, rewardNumber), loggedBundle)
        rewardNumber++
    }

    fun logCharacterClick(characterId: Long) {
        val bundle = Bundle().apply { putLong("character_id", characterId) }
        Firebase.analytics.logEvent(LOG_CLICK_CHARACTER, bundle)
    }

    fun logScreenChat() {
        // The constant 1 only marks the event; the event name alone identifies the action.
        val bundle = Bundle().apply { putInt("chat_screen", 1) }
        Firebase.analytics.logEvent(LOG_CHAT_SCREEN, bundle)
    }

    fun logSendMessage() {
        val bundle = Bundle().apply { putInt("btn_send", 1) }
        Firebase.analytics.logEvent(LOG_SEND_MESSAGE, bundle)
    }

    fun logGiftClick() {
        val bundle = Bundle().apply { putInt("gift_panel", 1) }
        Firebase.analytics.logEvent(LOG_GIFT_CLICK, bundle)
    }

    fun logChatFreely() {
        val bundle = Bundle().apply { putInt("chat_freely", 1) }
        Firebase.analytics.logEvent(LOG_CLICK_CHAT_FREELY, bundle)
    }

    fun logTemplateClick() {
        val bundle = Bundle().apply { putInt("template", 1) }
        Firebase.analytics.logEvent(LOG_CLICK_TEMPLATE, bundle)
    }

    fun logTemplateCustomMessageClick() {
        val bundle = Bundle().apply { putInt("template_custom", 1) }
        Firebase.analytics.logEvent(LOG_CLICK_TEMPLATE_CUSTOM, bundle)
    }

    fun logRestrictedChat() {
        val bundle = Bundle().apply { putInt("chat_restricted", 1) }
        Firebase.analytics.logEvent(EVENT_RESTRICTED_CHAT, bundle)
    }

    fun logGalleryOverviewClick() {
        val bundle = Bundle().apply { putInt("gallery", 1) }
        Firebase.analytics.logEvent(EVENT_GALLERY_OVERVIEW, bundle)
    }

    fun logGalleryChatClick() {
        val bundle = Bundle().apply { putInt("gallery", 1) }
        Firebase.analytics.logEvent(EVENT_GALLERY_CHAT, bundle)
    }

    fun logGirlImageBillingSuccess(image: String) {
        val bundle = Bundle().apply { putString("girl_image", image) }
        // The image string is both a parameter and part of the event name, so every distinct image
        // yields a distinct event.
        Firebase.analytics.logEvent(GIRL_IMAGE_SUCCESS_BILLING + image, bundle)
    }

    fun logGirlImageBillingClick(image: String) {
        // Unlike the success event, the parameter key here is image rather than girl_image.
        val bundle = Bundle().apply { putString("image", image) }
        Firebase.analytics.logEvent(GIRL_IMAGE_CLICK_BILLING + image, bundle)
    }

    fun logOpenBillingFrom(previousScreen: String) {
        val bundle = Bundle().apply { putString("screen", previousScreen) }
        // previousScreen is appended to the prefix as well as stored under screen, so events are
        // split by the screen they came from.
        Firebase.analytics.logEvent(OPEN_BILLING_FROM + previousScreen, bundle)
    }

    fun logSuccessPurchaseFrom(previousScreen: String) {
        val bundle = Bundle().apply { putString("screen", previousScreen) }
        Firebase.analytics.logEvent(SUCCESS_PURCHASE_FROM + previousScreen, bundle)
    }

    fun logAddWidget() {
        val bundle = Bundle().apply { putInt("adWidget", 1) }
        Firebase.analytics.logEvent(CLICK_WIDGET, bundle)
    }
}
