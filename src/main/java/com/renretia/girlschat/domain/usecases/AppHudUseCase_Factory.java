package com.renretia.girlschat.domain.usecases;

import com.renretia.girlschat.domain.repositories.AppHudRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppHudUseCase. The AppHudRepository is read from its provider only when get()
 * runs, and each call builds a new AppHudUseCase.
 */
public final class AppHudUseCase_Factory implements Factory<AppHudUseCase> {
  private final Provider<AppHudRepository> appHudRepositoryProvider;

  public AppHudUseCase_Factory(Provider<AppHudRepository> appHudRepositoryProvider) {
    this.appHudRepositoryProvider = appHudRepositoryProvider;
  }

  @Override
  public AppHudUseCase get() {
    return newInstance(appHudRepositoryProvider.get());
  }

  public static AppHudUseCase_Factory create(Provider<AppHudRepository> appHudRepositoryProvider) {
    return new AppHudUseCase_Factory(appHudRepositoryProvider);
  }

  public static AppHudUseCase newInstance(AppHudRepository appHudRepository) {
    return new AppHudUseCase(appHudRepository);
  }
}
