/*
 * Builds SplashViewModel from five use-case providers: getting characters, AppHud, interstitial
 * ads, reward ads and widgets. create stores the providers in a new factory, get resolves them and
 * passes the results to newInstance, and newInstance calls the constructor. The arguments are
 * matched by position, so a change to SplashViewModel's constructor has to be made to the fields,
 * the constructor, create and newInstance of this factory together.
 */
package com.renretia.girlschat.presentation.fragments.splash;

import com.renretia.girlschat.domain.usecases.AppHudUseCase;
import com.renretia.girlschat.domain.usecases.GetCharactersUseCase;
import com.renretia.girlschat.domain.usecases.InterstitialAdUseCase;
import com.renretia.girlschat.domain.usecases.RewardAdUseCase;
import com.renretia.girlschat.domain.usecases.WidgetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SplashViewModel. The use cases are read from their providers only when get()
 * runs, and each call builds a new SplashViewModel.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Supplies the first constructor argument; the order of these five fields is the order in which
   * get resolves them.
   */
  private final Provider<GetCharactersUseCase> getCharactersUseCaseProvider;

  private final Provider<AppHudUseCase> appHudUseCaseProvider;

  private final Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider;

  private final Provider<RewardAdUseCase> rewardAdUseCaseProvider;

  private final Provider<WidgetUseCase> widgetUseCaseProvider;

  public SplashViewModel_Factory(
    Provider<GetCharactersUseCase> getCharactersUseCaseProvider,
    Provider<AppHudUseCase> appHudUseCaseProvider,
    Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider,
    Provider<RewardAdUseCase> rewardAdUseCaseProvider,
    Provider<WidgetUseCase> widgetUseCaseProvider) {
    this.getCharactersUseCaseProvider = getCharactersUseCaseProvider;
    this.appHudUseCaseProvider = appHudUseCaseProvider;
    this.interstitialAdUseCaseProvider = interstitialAdUseCaseProvider;
    this.rewardAdUseCaseProvider = rewardAdUseCaseProvider;
    this.widgetUseCaseProvider = widgetUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are resolved left to right, getting characters first and widgets last; an
    // exception from any of them aborts the build and the later providers are not asked.
    return newInstance(getCharactersUseCaseProvider.get(), appHudUseCaseProvider.get(), interstitialAdUseCaseProvider.get(), rewardAdUseCaseProvider.get(), widgetUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
    Provider<GetCharactersUseCase> getCharactersUseCaseProvider,
    Provider<AppHudUseCase> appHudUseCaseProvider,
    Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider,
    Provider<RewardAdUseCase> rewardAdUseCaseProvider,
    Provider<WidgetUseCase> widgetUseCaseProvider) {
    return new SplashViewModel_Factory(getCharactersUseCaseProvider, appHudUseCaseProvider, interstitialAdUseCaseProvider, rewardAdUseCaseProvider, widgetUseCaseProvider);
  }

  public static SplashViewModel newInstance(
    GetCharactersUseCase getCharactersUseCase,
    AppHudUseCase appHudUseCase,
    InterstitialAdUseCase interstitialAdUseCase,
    RewardAdUseCase rewardAdUseCase,
    WidgetUseCase widgetUseCase) {
    // Every argument goes to the constructor in position, unchanged, with no defaults or checks
    // added here.
    return new SplashViewModel(getCharactersUseCase, appHudUseCase, interstitialAdUseCase, rewardAdUseCase, widgetUseCase);
  }
}
