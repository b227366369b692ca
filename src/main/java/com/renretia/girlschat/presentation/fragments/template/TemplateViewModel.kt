/*
 * Each subscription check asks AppHudUseCase again rather than caching the answer, so a change in
 * subscription shows on the next call. The two free-message calls are suspend functions and must
 * run inside a coroutine.
 */
package com.renretia.girlschat.presentation.fragments.template

import androidx.lifecycle.ViewModel
import com.renretia.girlschat.domain.usecases.AppHudUseCase
import com.renretia.girlschat.domain.usecases.FreeMessageUseCase
import com.renretia.girlschat.domain.usecases.InterstitialAdUseCase
import javax.inject.Inject

/**
 * Prepares the template screen: preloads the interstitial for non-subscribers and sets up the
 * character's free-message record before the chat opens.
 */
class TemplateViewModel @Inject constructor(
    private val appHudUseCase: AppHudUseCase,
    private val interstitialAdUseCase: InterstitialAdUseCase,
    private val freeMessageUseCase: FreeMessageUseCase
) : ViewModel() {

    /**
     * Subscribers skip the load, so no interstitial is requested for them.
     */
    fun loadInterAd() {
        if (isUserHaveSubscription().not())
            interstitialAdUseCase.loadAd()
    }

    fun isUserHaveSubscription(): Boolean {
        return appHudUseCase.isUserSubscribed()
    }

    suspend fun addCharacterToDb(id: Long, freeMessages: Int) {
        freeMessageUseCase.insertCharacterToDb(id, freeMessages)
    }

    /**
     * Non-subscribers get the given daily count; a subscriber gets the premium setting, and
     * freeMessages is then unused.
     */
    suspend fun setFreeMessages(id: Long, freeMessages: Int) {
        if (!isUserHaveSubscription())
            freeMessageUseCase.setCountOfDailyFreeMessages(id, freeMessages)
        else freeMessageUseCase.setDailyPremiumFreeMessages(id)
    }
}
