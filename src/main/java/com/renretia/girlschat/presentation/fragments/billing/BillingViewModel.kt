/*
 * Holds the billing screen's state as a replayed shared flow, starting with Normal wrapping the
 * use case's paywall. restorePurchases and makePurchase each launch a viewModelScope coroutine
 * that collects the use case's event flow, logs every event and maps it to a BillingState. Started
 * events emit nothing. An ErrorPurchase hands off to restorePurchases, so a failed purchase
 * appears as a restore state.
 */
package com.renretia.girlschat.presentation.fragments.billing

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretia.girlschat.LogEvents
import com.renretia.girlschat.domain.repositories.ErrorPurchase
import com.renretia.girlschat.domain.repositories.ExpiredSubscription
import com.renretia.girlschat.domain.repositories.PurchaseStarted
import com.renretia.girlschat.domain.repositories.RestoreStarted
import com.renretia.girlschat.domain.repositories.Success
import com.renretia.girlschat.domain.repositories.SuccessPurchase
import com.renretia.girlschat.domain.usecases.AppHudUseCase
import com.apphud.sdk.domain.ApphudProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BillingViewModel @Inject constructor(
    private val appHudUseCase: AppHudUseCase
) : ViewModel() {

    /**
     * Replays the last state; each state reaches the collector, so restore failures show once, then reset it to Initial.
     */
    internal val _state = MutableSharedFlow<BillingState>(replay = 1, extraBufferCapacity = 8)
    val state: SharedFlow<BillingState> = _state.asSharedFlow()

    init {
        // Emitted before anyone collects; the replay slot keeps it, so the first subscriber still
        // receives the paywall.
        _state.tryEmit(Normal(appHudUseCase.getPaywall()))
    }

    fun restorePurchases() {
        viewModelScope.launch {
            appHudUseCase.restorePurchases().collectLatest {
                LogEvents.log("RestoreEvents $it")
                when(it) {
                    is Success -> {
                        _state.tryEmit(Restored)
                    }
                    is RestoreStarted -> { }
                    // emit the one-shot state, then fall back to Initial
                    is ExpiredSubscription -> {
                        _state.tryEmit(NoActiveSubscription)
                        // Leaves Initial in the replay slot, so a subscriber arriving later gets
                        // Initial instead of the one-shot state.
                        _state.tryEmit(Initial)
                    }
                    is com.renretia.girlschat.domain.repositories.Error -> {
                        _state.tryEmit(RestoreError)
                        _state.tryEmit(Initial)
                    }
                }
            }
        }
    }

    /**
     * A purchase error is not shown directly: it starts a separate restore coroutine, and that
     * restore's result becomes the visible state.
     */
    fun makePurchase(activity: Activity, appHudProduct: ApphudProduct) {
        viewModelScope.launch {
            appHudUseCase.makePurchase(activity, appHudProduct).collectLatest {
                LogEvents.log("PurchaseEvents $it")
                when(it) {
                    is PurchaseStarted -> { }
                    is SuccessPurchase -> {
                        // Not followed by Initial, so SuccessfulSubscription stays replayed to
                        // later subscribers.
                        _state.tryEmit(SuccessfulSubscription)
                    }
                    is ErrorPurchase -> { restorePurchases() }
                }
            }
        }
    }
}
