package com.renretia.girlschat.presentation.fragments.billing;

import com.renretia.girlschat.domain.usecases.AppHudUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BillingViewModel. The use case is read from its provider only when get()
 * runs, and each call builds a new BillingViewModel.
 */
public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<AppHudUseCase> appHudUseCaseProvider;

  public BillingViewModel_Factory(Provider<AppHudUseCase> appHudUseCaseProvider) {
    this.appHudUseCaseProvider = appHudUseCaseProvider;
  }

  @Override
  public BillingViewModel get() {
    return newInstance(appHudUseCaseProvider.get());
  }

  public static BillingViewModel_Factory create(Provider<AppHudUseCase> appHudUseCaseProvider) {
    return new BillingViewModel_Factory(appHudUseCaseProvider);
  }

  public static BillingViewModel newInstance(AppHudUseCase appHudUseCase) {
    return new BillingViewModel(appHudUseCase);
  }
}
