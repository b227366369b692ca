/*
 * Builds CharacterOverviewViewModel from three use-case providers. create stores the providers in
 * a new factory, get resolves them and passes the results to newInstance, and newInstance is the
 * one place that calls the constructor, so code that already holds the use cases can build the
 * view model without any providers.
 */
package com.renretia.girlschat.presentation.fragments.characteroverview;

import com.renretia.girlschat.domain.usecases.AppHudUseCase;
import com.renretia.girlschat.domain.usecases.InterstitialAdUseCase;
import com.renretia.girlschat.domain.usecases.WidgetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CharacterOverviewViewModel. The use cases are read from their providers only
 * when get() runs, and each call builds a new CharacterOverviewViewModel.
 */
public final class CharacterOverviewViewModel_Factory implements Factory<CharacterOverviewViewModel> {
  private final Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider;

  private final Provider<AppHudUseCase> appHudUseCaseProvider;

  private final Provider<WidgetUseCase> widgetUseCaseProvider;

  public CharacterOverviewViewModel_Factory(
    Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider,
    Provider<AppHudUseCase> appHudUseCaseProvider,
    Provider<WidgetUseCase> widgetUseCaseProvider) {
    this.interstitialAdUseCaseProvider = interstitialAdUseCaseProvider;
    this.appHudUseCaseProvider = appHudUseCaseProvider;
    this.widgetUseCaseProvider = widgetUseCaseProvider;
  }

  @Override
  public CharacterOverviewViewModel get() {
    // The three providers are resolved left to right, in the order of the constructor's
    // parameters; if one throws, the build stops before the constructor runs and the later
    // providers are not asked.
    return newInstance(interstitialAdUseCaseProvider.get(), appHudUseCaseProvider.get(), widgetUseCaseProvider.get());
  }

  public static CharacterOverviewViewModel_Factory create(
    Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider,
    Provider<AppHudUseCase> appHudUseCaseProvider,
    Provider<WidgetUseCase> widgetUseCaseProvider) {
    return new CharacterOverviewViewModel_Factory(interstitialAdUseCaseProvider, appHudUseCaseProvider, widgetUseCaseProvider);
  }

  public static CharacterOverviewViewModel newInstance(
    InterstitialAdUseCase interstitialAdUseCase,
    AppHudUseCase appHudUseCase,
    WidgetUseCase widgetUseCase) {
    // The arguments go to the constructor unchanged; a null passed in from Java is rejected by the
    // Kotlin constructor's own parameter null checks, not here.
    return new CharacterOverviewViewModel(interstitialAdUseCase, appHudUseCase, widgetUseCase);
  }
}
