package com.renretia.girlschat.data.ads;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AdsUtils. The Application is read from its provider only when get() runs, and
 * each call builds a new AdsUtils.
 */
public final class AdsUtils_Factory implements Factory<AdsUtils> {
  private final Provider<Application> applicationProvider;

  public AdsUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdsUtils get() {
    return newInstance(applicationProvider.get());
  }

  public static AdsUtils_Factory create(Provider<Application> applicationProvider) {
    return new AdsUtils_Factory(applicationProvider);
  }

  public static AdsUtils newInstance(Application application) {
    return new AdsUtils(application);
  }
}
