/*
 * Lets Dagger build TemplateViewModel. create stores the three use-case providers, get resolves
 * them, and the static newInstance passes the results to the view model's constructor.
 */
package com.renretia.girlschat.presentation.fragments.template;

import com.renretia.girlschat.domain.usecases.AppHudUseCase;
import com.renretia.girlschat.domain.usecases.FreeMessageUseCase;
import com.renretia.girlschat.domain.usecases.InterstitialAdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TemplateViewModel. The use cases are read from their providers only when
 * get() runs, and each call builds a new TemplateViewModel.
 */
public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  private final Provider<AppHudUseCase> appHudUseCaseProvider;

  private final Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider;

  private final Provider<FreeMessageUseCase> freeMessageUseCaseProvider;

  public TemplateViewModel_Factory(
    Provider<AppHudUseCase> appHudUseCaseProvider,
    Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider,
    Provider<FreeMessageUseCase> freeMessageUseCaseProvider) {
    // Only the providers are stored here, so no use case is built when the factory is constructed.
    this.appHudUseCaseProvider = appHudUseCaseProvider;
    this.interstitialAdUseCaseProvider = interstitialAdUseCaseProvider;
    this.freeMessageUseCaseProvider = freeMessageUseCaseProvider;
  }

  @Override
  public TemplateViewModel get() {
    // The providers are read in the constructor's argument order, and each get call reads them
    // again. What comes back depends on each provider's own scoping.
    return newInstance(appHudUseCaseProvider.get(), interstitialAdUseCaseProvider.get(), freeMessageUseCaseProvider.get());
  }

  public static TemplateViewModel_Factory create(
    Provider<AppHudUseCase> appHudUseCaseProvider,
    Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider,
    Provider<FreeMessageUseCase> freeMessageUseCaseProvider) {
    return new TemplateViewModel_Factory(appHudUseCaseProvider, interstitialAdUseCaseProvider, freeMessageUseCaseProvider);
  }

  /**
   * Being static, newInstance builds a view model from use cases that are already resolved, with
   * no factory instance or providers involved.
   */
  public static TemplateViewModel newInstance(
    AppHudUseCase appHudUseCase,
    InterstitialAdUseCase interstitialAdUseCase,
    FreeMessageUseCase freeMessageUseCase) {
    return new TemplateViewModel(appHudUseCase, interstitialAdUseCase, freeMessageUseCase);
  }
}
