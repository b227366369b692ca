package com.renretia.girlschat.data.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the app's remote config values. Each key is the member's name. MainActivity fetches and
 * activates; until then, and offline, the defaults below answer, so a first launch still loads the
 * catalogue and leaves the splash.
 */
object RemoteConfigHelper {

    private const val AFTER_SPLASH_LOGIC = "afterSplashLogic"
    private const val CHARACTER_COLLECTION_NAME = "characterCollectionName"
    private const val BLOCK_PREMIUM_CHARACTERS = "blockPremiumCharacters"
    private const val SHOW_TIPS = "showTips"
    private const val SHOW_TEMPLATE_SCREEN = "showTemplateScreen"
    private const val SHOW_CHAT_FREELY = "showChatFreely"
    private const val SHOW_GIFT_DIALOG_GALLERY = "showGiftDialogGallery"
    private const val SHOW_GIFT_DIALOG = "showGiftDialog"
    private const val SHOW_MESSAGES_LEFT = "showMessagesLeft"
    private const val SHOW_YEAR_SUBSCRIBE = "showYearSubscribe"
    private const val IS_GALLERY_FOR_PREMIUM_USERS = "isGalleryForPremiumUsers"
    private const val COUNT_OF_MESSAGES_BEFORE_RATING = "countOfMessagesBeforeRating"
    private const val PROMPT_CHAT = "promptChat"
    private const val PROMPT_TEMPLATE = "promptTemplate"

    /**
     * afterSplashLogic is "ads_and_subs", "subs" or "ads"; blockPremiumCharacters 0 blurs locked
     * cards and sends them to billing; the prompts are format strings filled with the character's
     * name, then its description.
     */
    private val DEFAULTS: Map<String, Any> = mapOf(
        AFTER_SPLASH_LOGIC to "ads_and_subs",
        CHARACTER_COLLECTION_NAME to "characters",
        BLOCK_PREMIUM_CHARACTERS to 0L,
        SHOW_TIPS to 1L,
        SHOW_TEMPLATE_SCREEN to 1L,
        SHOW_CHAT_FREELY to 1L,
        SHOW_GIFT_DIALOG_GALLERY to 1L,
        SHOW_GIFT_DIALOG to true,
        SHOW_MESSAGES_LEFT to true,
        SHOW_YEAR_SUBSCRIBE to true,
        IS_GALLERY_FOR_PREMIUM_USERS to true,
        COUNT_OF_MESSAGES_BEFORE_RATING to 3L,
        PROMPT_CHAT to "You are %s, %s. Greet me in one or two sentences and ask what I would like to talk about.",
        PROMPT_TEMPLATE to "You are %s, %s. Stay in this role and answer my message. ",
    )

    /**
     * The defaults are set on first use, before any value is read.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().also { it.setDefaultsAsync(DEFAULTS) }
    }

    fun getCharacterCollectionName(): String = remoteConfig.getString(CHARACTER_COLLECTION_NAME)

    /**
     * Read as a property by MainActivity and as getAfterSplashLogic() by SplashFragment; the getter
     * has its own JVM name so both forms exist.
     */
    @get:JvmName("afterSplashLogicValue")
    val afterSplashLogic: String
        get() = getAfterSplashLogic()

    fun getAfterSplashLogic(): String = remoteConfig.getString(AFTER_SPLASH_LOGIC)

    fun blockPremiumCharacters(): Long = remoteConfig.getLong(BLOCK_PREMIUM_CHARACTERS)

    fun showTips(): Long = remoteConfig.getLong(SHOW_TIPS)

    fun showTemplateScreen(): Long = remoteConfig.getLong(SHOW_TEMPLATE_SCREEN)

    fun showChatFreely(): Long = remoteConfig.getLong(SHOW_CHAT_FREELY)

    fun showGiftDialogGallery(): Int = remoteConfig.getLong(SHOW_GIFT_DIALOG_GALLERY).toInt()

    fun showGiftDialog(): Boolean = remoteConfig.getBoolean(SHOW_GIFT_DIALOG)

    fun showMessagesLeft(): Boolean = remoteConfig.getBoolean(SHOW_MESSAGES_LEFT)

    fun showYearSubscribe(): Boolean = remoteConfig.getBoolean(SHOW_YEAR_SUBSCRIBE)

    fun isGalleryForPremiumUsers(): Boolean = remoteConfig.getBoolean(IS_GALLERY_FOR_PREMIUM_USERS)

    fun countOfMessagesBeforeRating(): Long = remoteConfig.getLong(COUNT_OF_MESSAGES_BEFORE_RATING)

    val promptChat: String
        get() = remoteConfig.getString(PROMPT_CHAT)

    val promptTemplate: String
        get() = remoteConfig.getString(PROMPT_TEMPLATE)
}
