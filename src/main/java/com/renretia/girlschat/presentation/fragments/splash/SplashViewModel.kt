/*
 * Runs the splash loading sequence: init collects the character list into a private flow, and
 * startLoading walks each list, preloading every avatar with Glide and pushing percentage progress
 * into state until it emits Finished with the subscription status. Ad, subscription and widget
 * calls just delegate to their use cases.
 */
package com.renretia.girlschat.presentation.fragments.splash

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.usecases.AppHudUseCase
import com.renretia.girlschat.domain.usecases.GetCharactersUseCase
import com.renretia.girlschat.domain.usecases.InterstitialAdUseCase
import com.renretia.girlschat.domain.usecases.RewardAdUseCase
import com.renretia.girlschat.domain.usecases.WidgetUseCase
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val getCharactersUseCase: GetCharactersUseCase,
    private val appHudUseCase: AppHudUseCase,
    private val interstitialAdUseCase: InterstitialAdUseCase,
    private val rewardAdUseCase: RewardAdUseCase,
    private val widgetUseCase: WidgetUseCase
) : ViewModel() {

    private val _state: MutableStateFlow<SplashViewStates> = MutableStateFlow(Initial)
    val state = _state.asStateFlow()

    /**
     * Starts empty and is filled by loadCharacters; startLoading reacts to every new list.
     */
    private val charactersData: MutableStateFlow<List<CharacterEntity>> =
        MutableStateFlow(listOf<CharacterEntity>())

    var girlToLoad = 0
    private var progress = 0
    /**
     * Pause in milliseconds after each character; only increaseProgressSpeed shrinks it.
     */
    private var oneProgressDelay = 300L

    companion object {
        private const val TAG = "SplashTag"
    }

    init {
        try {
            loadCharacters()
        } catch (e: Exception) {
            Log.d(TAG, e.message.toString())
        }
    }

    private fun loadCharacters() {
        viewModelScope.launch {
            getCharactersUseCase.invoke().collectLatest {
                charactersData.value = it
            }
        }
    }

    fun startLoading(context: Context) {
        viewModelScope.launch {
            // collectLatest cancels a loop still running when a new list arrives, so progress
            // restarts from the first character.
            charactersData.collectLatest {
                // The initial empty list, or any empty emission, publishes nothing and leaves
                // state unchanged.
                if (it.isEmpty()) return@collectLatest
                val total = it.size
                var preloadedCount = 0
                for (character in it) {
                    preloadImages(context, character)
                    preloadedCount++
                    progress = (preloadedCount.toFloat() / total * 100).toInt()
                    _state.value = UpdateProgress(progress)
                    delay(oneProgressDelay)
                    // After the last character, one more pause runs before Finished, so the full
                    // bar stays visible.
                    if (progress == 100) {
                        delay(oneProgressDelay)
                        _state.value = Finished(appHudUseCase.isUserSubscribed())
                    }
                }
            }
        }
    }

    private fun preloadImages(context: Context, character: CharacterEntity) {
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        // preload() starts an asynchronous request into Glide's memory and disk caches without
        // waiting, so progress counts requests started, not images downloaded.
        Glide
            .with(context)
            .load(character.avatarUrl)
            .apply(requestOptions)
            .preload()
    }

    fun showInterAd(
        activity: Activity,
        onShowAdCallBack: () -> Unit,
        onDismissAdCallBack: () -> Unit
    ) {
        interstitialAdUseCase
            .showAd(activity, onShowAdCallBack, onDismissAdCallBack)
    }

    fun isUserHaveSubscription() = appHudUseCase.isUserSubscribed()

    private fun increaseProgressSpeed() {
        loadInterAd()
        // 300 becomes 100, then 33, by integer division.
        oneProgressDelay /= 3
    }

    private fun loadInterAd() {
        interstitialAdUseCase.loadAd()
    }

    /**
     * Suspends until the widget use case resolves the character for a widget id; may return null.
     */
    suspend fun getEntityFromWidget(id: Long): CharacterEntity? {
        return widgetUseCase.getEntityForWidget(id)
    }

}
