/*
 * Supplies InterstitialAdUseCase to the dependency graph from one repository provider. get() pulls
 * the repository and passes it to the static newInstance, which is the only place the constructor
 * is called.
 */
package com.renretia.girlschat.domain.usecases;

import com.renretia.girlschat.domain.repositories.InterstitialAdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for InterstitialAdUseCase. The InterstitialAdRepository is read from its provider
 * only when get() runs, and each call builds a new InterstitialAdUseCase.
 */
public final class InterstitialAdUseCase_Factory implements Factory<InterstitialAdUseCase> {
  /**
   * Resolved again on each get(), never while the factory is being built.
   */
  private final Provider<InterstitialAdRepository> interstitialAdRepositoryProvider;

  public InterstitialAdUseCase_Factory(
      Provider<InterstitialAdRepository> interstitialAdRepositoryProvider) {
    this.interstitialAdRepositoryProvider = interstitialAdRepositoryProvider;
  }

  @Override
  public InterstitialAdUseCase get() {
    // An exception from the provider passes straight through, and no use case is created.
    return newInstance(interstitialAdRepositoryProvider.get());
  }

  /**
   * Each call makes a separate factory around the given provider.
   */
  public static InterstitialAdUseCase_Factory create(
      Provider<InterstitialAdRepository> interstitialAdRepositoryProvider) {
    return new InterstitialAdUseCase_Factory(interstitialAdRepositoryProvider);
  }

  /**
   * Usable directly by code that already holds a repository, with the same result as get().
   */
  public static InterstitialAdUseCase newInstance(
      InterstitialAdRepository interstitialAdRepository) {
    return new InterstitialAdUseCase(interstitialAdRepository);
  }
}
