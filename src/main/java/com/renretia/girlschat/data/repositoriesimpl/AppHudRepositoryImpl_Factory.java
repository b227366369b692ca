package com.renretia.girlschat.data.repositoriesimpl;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppHudRepositoryImpl. The Application is read from its provider only when
 * get() runs, and each call builds a new AppHudRepositoryImpl.
 */
public final class AppHudRepositoryImpl_Factory implements Factory<AppHudRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  public AppHudRepositoryImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppHudRepositoryImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static AppHudRepositoryImpl_Factory create(Provider<Application> applicationProvider) {
    return new AppHudRepositoryImpl_Factory(applicationProvider);
  }

  public static AppHudRepositoryImpl newInstance(Application application) {
    return new AppHudRepositoryImpl(application);
  }
}
