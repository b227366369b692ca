/*
 * Supplies AppPreferences objects for Dagger. get pulls the Application from the held provider at
 * call time and passes it to newInstance, so each get call builds a fresh instance.
 */
package com.renretia.girlschat.data.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Application> applicationProvider;

  public AppPreferences_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppPreferences get() {
    return newInstance(applicationProvider.get());
  }

  public static AppPreferences_Factory create(Provider<Application> applicationProvider) {
    return new AppPreferences_Factory(applicationProvider);
  }

  /**
   * Builds an instance directly from an Application, without any provider.
   */
  public static AppPreferences newInstance(Application application) {
    return new AppPreferences(application);
  }
}
