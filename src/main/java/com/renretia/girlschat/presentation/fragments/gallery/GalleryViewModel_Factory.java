/*
 * Builds GalleryViewModel from four use-case providers: gallery, AppHud, reward ads and
 * interstitial ads. create stores the providers in a new factory, get resolves them and passes the
 * results to newInstance, and newInstance calls the constructor. Because the arguments are matched
 * by position, the parameter lists of the constructor, create and newInstance have to change
 * together.
 */
package com.renretia.girlschat.presentation.fragments.gallery;

import com.renretia.girlschat.domain.usecases.AppHudUseCase;
import com.renretia.girlschat.domain.usecases.GalleryUseCase;
import com.renretia.girlschat.domain.usecases.InterstitialAdUseCase;
import com.renretia.girlschat.domain.usecases.RewardAdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GalleryViewModel. The use cases are read from their providers only when get()
 * runs, and each call builds a new GalleryViewModel.
 */
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<GalleryUseCase> galleryUseCaseProvider;

  private final Provider<AppHudUseCase> appHudUseCaseProvider;

  private final Provider<RewardAdUseCase> rewardAdUseCaseProvider;

  private final Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider;

  public GalleryViewModel_Factory(
    Provider<GalleryUseCase> galleryUseCaseProvider,
    Provider<AppHudUseCase> appHudUseCaseProvider,
    Provider<RewardAdUseCase> rewardAdUseCaseProvider,
    Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider) {
    this.galleryUseCaseProvider = galleryUseCaseProvider;
    this.appHudUseCaseProvider = appHudUseCaseProvider;
    this.rewardAdUseCaseProvider = rewardAdUseCaseProvider;
    this.interstitialAdUseCaseProvider = interstitialAdUseCaseProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Resolves the providers left to right in constructor order, so reward ads come before
    // interstitial ads; a provider that throws stops the build and the later providers are not
    // asked.
    return newInstance(galleryUseCaseProvider.get(), appHudUseCaseProvider.get(), rewardAdUseCaseProvider.get(), interstitialAdUseCaseProvider.get());
  }

  public static GalleryViewModel_Factory create(
    Provider<GalleryUseCase> galleryUseCaseProvider,
    Provider<AppHudUseCase> appHudUseCaseProvider,
    Provider<RewardAdUseCase> rewardAdUseCaseProvider,
    Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider) {
    return new GalleryViewModel_Factory(galleryUseCaseProvider, appHudUseCaseProvider, rewardAdUseCaseProvider, interstitialAdUseCaseProvider);
  }

  public static GalleryViewModel newInstance(
    GalleryUseCase galleryUseCase,
    AppHudUseCase appHudUseCase,
    RewardAdUseCase rewardAdUseCase,
    InterstitialAdUseCase interstitialAdUseCase) {
    // Hands the four use cases to the constructor unchanged; no checks or defaults are added here.
    return new GalleryViewModel(galleryUseCase, appHudUseCase, rewardAdUseCase, interstitialAdUseCase);
  }
}
