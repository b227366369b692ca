/*
 * Keeps the gallery's three image lists (main, beach, hot) in a StateFlow for the screen, and
 * passes ad and subscription calls to their use cases. getGalleryItems splits each emitted item
 * list by category, marks unlocked main items FREE and pads each list with OPEN_SOON placeholders.
 * refreshData then re-checks unlock status on the lists already held in state, so it has nothing
 * to work on until a first emission arrives. Ads load only for users without a subscription.
 */
package com.renretia.girlschat.presentation.fragments.gallery

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretia.girlschat.domain.entities.Categories
import com.renretia.girlschat.domain.entities.GalleryItem
import com.renretia.girlschat.domain.usecases.AppHudUseCase
import com.renretia.girlschat.domain.usecases.GalleryUseCase
import com.renretia.girlschat.domain.usecases.InterstitialAdUseCase
import com.renretia.girlschat.domain.usecases.RewardAdUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GalleryViewModel @Inject constructor(
    private val galleryUseCase: GalleryUseCase,
    private val appHudUseCase: AppHudUseCase,
    private val rewardAdUseCase: RewardAdUseCase,
    private val interstitialAdUseCase: InterstitialAdUseCase,
) :
    ViewModel() {
    /**
     * Once filled, the outer list is ordered main, beach, hot; it starts empty.
     */
    private val _state =
        MutableStateFlow<List<List<GalleryItem>>>(listOf())
    val state: StateFlow<List<List<GalleryItem>>> = _state.asStateFlow()


    /**
     * Rebuilds each inner list in the same order, replacing every non-placeholder item whose url
     * is unlocked with a FREE copy and keeping the rest as they are.
     */
    suspend fun refreshData() {
        val result = mutableListOf<List<GalleryItem>>()
        _state.value.toMutableList().forEach { images ->
            val itemsList = mutableListOf<GalleryItem>()
            images.forEach { item ->
                // OPEN_SOON placeholders carry the first item's url, so they stay as they are.
                if (item.type != GalleryItem.ImageType.OPEN_SOON &&
                    galleryUseCase.isImageUnlocked(item.imageUrl)) {
                    itemsList.add(item.copy(type = GalleryItem.ImageType.FREE))
                } else {
                    itemsList.add(item)
                }
            }
            result.add(itemsList)
        }
        // One assignment swaps in all three lists, so collectors get a single update.
        _state.value = result
    }

    fun getGalleryItems(baseUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels work on an older emission when a new one arrives, and each
            // emission replaces the whole state.
            galleryUseCase.getListOfGalleryItems(baseUrl).collectLatest { result ->
                val mainArr =
                    result.filter { it.category == Categories.CATEGORY_MAIN.tag }
                // Only main items get the unlock check here; beach and hot items keep the type
                // they arrived with.
                val mainResult =
                    mainArr.map {
                        if (galleryUseCase.isImageUnlocked(it.imageUrl)) {
                            it.copy(type = GalleryItem.ImageType.FREE)
                        } else it
                    }
                val hotArr = result.filter { it.category == Categories.CATEGORY_HOT.tag }
                val beachArr = result.filter { it.category == Categories.CATEGORY_BEACH.tag }
                addCommingSoonIfNeeded(beachArr)

                // For example, 2 main items become 6, while an empty hot list stays empty.
                _state.value = listOf(
                    addCommingSoonIfNeeded(mainResult),
                    addCommingSoonIfNeeded(beachArr),
                    addCommingSoonIfNeeded(hotArr),
                )
            }
        }
    }

    // Appends four OPEN_SOON placeholders unless the list is empty or already ends with one.
    private fun addCommingSoonIfNeeded(items: List<GalleryItem>): List<GalleryItem> {
        try {
            if (items.isEmpty()) {
                return items
            } else if (items.last().type == GalleryItem.ImageType.OPEN_SOON) {
                return items
            }
        } catch (e: Exception) {
            return items
        }
        // For example, [a, b, c] becomes seven items, the last four copying a's url and category
        // with type OPEN_SOON. Because the list then ends with OPEN_SOON, calling this again
        // returns it unchanged.
        return items + listOf(
            GalleryItem(
                items[0].imageUrl,
                GalleryItem.ImageType.OPEN_SOON,
                items[0].category
            ),
            GalleryItem(
                items[0].imageUrl,
                GalleryItem.ImageType.OPEN_SOON,
                items[0].category
            ),
            GalleryItem(
                items[0].imageUrl,
                GalleryItem.ImageType.OPEN_SOON,
                items[0].category
            ),
            GalleryItem(
                items[0].imageUrl,
                GalleryItem.ImageType.OPEN_SOON,
                items[0].category
            )
        )
    }

    /**
     * Interstitial and reward loading are both skipped for subscribed users.
     */
    fun loadInterAd() {
        if (!isUserHaveSubscription()) {
            interstitialAdUseCase.loadAd()
        }
    }

    fun loadReward() {
        if (!isUserHaveSubscription()) {
            rewardAdUseCase.loadAd()
        }
    }

    /**
     * Makes no subscription check and hands the three callbacks to the reward use case unchanged.
     */
    fun showReward(
        activity: Activity, errorCallback: () -> Unit, onAdShowedCallback: () -> Unit,
        onAdDismissCallback: () -> Unit
    ) {
        rewardAdUseCase.showAd(
            activity,
            errorCallback,
            onAdShowedCallback,
            onAdDismissCallback
        )
    }

    fun isUserHaveSubscription(): Boolean {
        return appHudUseCase.isUserSubscribed()
    }

    /**
     * Runs in viewModelScope and returns at once, so callers cannot rely on the write being
     * finished when this returns.
     */
    fun addImageToUnlocked(imageUrl: String) {
        viewModelScope.launch {
            galleryUseCase.addImageToUnlocked(imageUrl)
        }
    }
}
