package com.renretia.girlschat.presentation.fragments.characteroverview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.usecases.AppHudUseCase
import com.renretia.girlschat.domain.usecases.InterstitialAdUseCase
import com.renretia.girlschat.domain.usecases.WidgetUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Backs the overview screen: the subscription check and the widget records of the character.
 */
class CharacterOverviewViewModel @Inject constructor(
    private val interstitialAdUseCase: InterstitialAdUseCase,
    private val appHudUseCase: AppHudUseCase,
    private val widgetUseCase: WidgetUseCase
) : ViewModel() {

    /**
     * Refreshes the stored widget copy of this character, if it has one.
     */
    fun updateCharacterWidget(character: CharacterEntity) {
        viewModelScope.launch {
            widgetUseCase.updateCharacterWidget(character)
        }
    }

    /**
     * Stores the character as the newest widget record, which the widget links to its id once it
     * is pinned.
     */
    fun addCharacterWidget(character: CharacterEntity) {
        viewModelScope.launch {
            widgetUseCase.addCharacterWidget(character)
        }
    }

    fun isUserHaveSubscription(): Boolean {
        return appHudUseCase.isUserSubscribed()
    }
}
