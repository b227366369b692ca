/*
 * Turns the character list from GetCharactersUseCase into six rows for the selection screen and
 * publishes them through charactersData. Each row leaves out drafts, is sorted by priority from
 * highest to lowest, and marks characters that selectCharactersUseCase reports as open as FREE.
 * refreshData re-applies that open check to the rows already built. The remaining methods pass
 * reward-ad and subscription calls on to their use cases, and addCharacterToOpenDb records an
 * unlocked character.
 */
package com.renretia.girlschat.presentation.fragments.selectcharacter

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.usecases.AppHudUseCase
import com.renretia.girlschat.domain.usecases.GetCharactersUseCase
import com.renretia.girlschat.domain.usecases.RewardAdUseCase
import com.renretia.girlschat.domain.usecases.SelectCharactersUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectCharacterViewModel @Inject constructor(
    private val useCase: GetCharactersUseCase,
    private val appHudUseCase: AppHudUseCase,
    private val rewardAdUseCase: RewardAdUseCase,
    private val selectCharactersUseCase: SelectCharactersUseCase
) : ViewModel() {

    /**
     * Outer list order is fixed: index 0 is trending, then business, health, learning, lifestyle
     * and fun; it stays empty until the first emission has been grouped.
     */
    private val _charactersData = MutableStateFlow<List<List<CharacterEntity>>>(emptyList())
    val charactersData = _charactersData.asStateFlow()

    /**
     * Starts collecting characters as soon as the ViewModel is created, so observers need no
     * separate load call.
     */
    init {
        try {
            getCharacters()
        } catch (e: Exception) {
            Log.d(TAG, e.message.toString())

        }
    }

    // Re-checks every listed character and marks the opened ones as free
    suspend fun refreshData() {
        // Keeps the row layout and item order; it can only turn a paid item into FREE and never
        // turns one back to paid.
        _charactersData.value = _charactersData.value.toMutableList().map { list ->
            list.map { item ->
                val isOpen =
                    selectCharactersUseCase.isCharacterOpen(item.id)
                val updatedItem =
                    if (isOpen) item.copy(paidStatus = CharacterEntity.PaidStatus.FREE) else item
                updatedItem
            }
        }
    }

    private fun getCharacters() {
        viewModelScope.launch {
            // collectLatest cancels the grouping of an older emission when a newer one arrives, so
            // only the latest list reaches _charactersData.
            useCase().collectLatest { value ->
                val trendingList =
                    value.filter { it.isTrending == true && it.draft == false }
                        .sortedByDescending { it.priority }
                        .map {
                            val isOpen =
                                selectCharactersUseCase.isCharacterOpen(it.id)
                            val updatedItem =
                                if (isOpen) it.copy(paidStatus = CharacterEntity.PaidStatus.FREE) else it
                            updatedItem
                        }
                // Type rows use exact, case-sensitive string equality, so a character whose type
                // matches none of the constants appears only in the trending row, or nowhere.
                // Example: non-draft Health items with priorities 5, 9 and 1 give a health row of
                // 9, 5, 1.
                val businessList =
                    value.filter { it.type == BUSINESS_TYPE && it.draft == false }
                        .sortedByDescending { it.priority }
                        .map {
                            val isOpen =
                                selectCharactersUseCase.isCharacterOpen(it.id)
                            val updatedItem =
                                if (isOpen) it.copy(paidStatus = CharacterEntity.PaidStatus.FREE) else it
                            updatedItem
                        }
                val healthList =
                    value.filter { it.type == HEALTH_TYPE && it.draft == false }
                        .sortedByDescending { it.priority }
                        .map {
                            val isOpen =
                                selectCharactersUseCase.isCharacterOpen(it.id)
                            val updatedItem =
                                if (isOpen) it.copy(paidStatus = CharacterEntity.PaidStatus.FREE) else it
                            updatedItem
                        }
                val learningList =
                    value.filter { it.type == LEARNING_TYPE && it.draft == false }
                        .sortedByDescending { it.priority }
                        .map {
                            val isOpen =
                                selectCharactersUseCase.isCharacterOpen(it.id)
                            val updatedItem =
                                if (isOpen) it.copy(paidStatus = CharacterEntity.PaidStatus.FREE) else it
                            updatedItem
                        }
                val lifestyleList =
                    value.filter { it.type == LIFESTYLE_TYPE && it.draft == false }
                        .sortedByDescending { it.priority }
                        .map {
                            val isOpen =
                                selectCharactersUseCase.isCharacterOpen(it.id)
                            val updatedItem =
                                if (isOpen) it.copy(paidStatus = CharacterEntity.PaidStatus.FREE) else it
                            updatedItem
                        }
                val funList =
                    value.filter { it.type == FUN_TYPE && it.draft == false }
                        .sortedByDescending { it.priority }
                        .map {
                            val isOpen =
                                selectCharactersUseCase.isCharacterOpen(it.id)
                            val updatedItem =
                                if (isOpen) it.copy(paidStatus = CharacterEntity.PaidStatus.FREE) else it
                            updatedItem
                        }

                // One assignment replaces all six rows at once, so collectors never see a
                // half-built set.
                _charactersData.value = listOf(
                    trendingList,
                    businessList,
                    healthList,
                    learningList,
                    lifestyleList,
                    funList
                )
            }
        }
    }

    fun isUserHaveSubscription() = appHudUseCase.isUserSubscribed()

    /**
     * Subscribers get no ad preloaded; otherwise loading is handed to rewardAdUseCase.
     */
    fun loadReward() {
        if (!isUserHaveSubscription()) rewardAdUseCase.loadAd()
    }

    /**
     * No subscription check happens here; rewardAdUseCase chooses which of the three callbacks to
     * call.
     */
    fun showReward(
        activity: Activity,
        errorCallback: () -> Unit,
        onAdShowedCallback: () -> Unit,
        onAdDismissCallback: () -> Unit,
    ) {
        rewardAdUseCase.showAd(
            activity,
            errorCallback,
            onAdShowedCallback,
            onAdDismissCallback
        )
    }

    /**
     * Runs in viewModelScope and does not update charactersData; call refreshData afterwards for
     * the row to show the character as FREE.
     */
    fun addCharacterToOpenDb(id: Long) {
        viewModelScope.launch {
            selectCharactersUseCase.addCharacterToOpenDb(id)
        }
    }
    /**
     * The type constants must match the type strings in the data exactly for a character to land
     * in its row.
     */
    companion object {
        private const val TAG = "SelectCharacterTag"
        private const val BUSINESS_TYPE = "Business"
        private const val HEALTH_TYPE = "Health"
        private const val LEARNING_TYPE = "Learning"
        private const val LIFESTYLE_TYPE = "Lifestyle"
        private const val FUN_TYPE = "Fun"
    }
}
