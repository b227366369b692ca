/*
 * Connects InterstitialAdManager's constructor to the dependency graph: create only stores the
 * three providers, get resolves them in constructor order (application, ads utils, preferences)
 * and passes the results to newInstance, which calls the constructor with ready values.
 */
package com.renretia.girlschat.data.ads;

import android.app.Application;

import com.renretia.girlschat.data.utils.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for InterstitialAdManager. The Application, AdsUtils and AppPreferences are read
 * from their providers only when get() runs, and each call builds a new InterstitialAdManager.
 */
public final class InterstitialAdManager_Factory implements Factory<InterstitialAdManager> {
  /**
   * The three providers are kept, not their values, so whether the manager shares an AdsUtils or
   * AppPreferences with others depends on how those providers are scoped.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<AdsUtils> adsUtilsProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  public InterstitialAdManager_Factory(
      Provider<Application> applicationProvider,
      Provider<AdsUtils> adsUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.adsUtilsProvider = adsUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public InterstitialAdManager get() {
    return newInstance(applicationProvider.get(), adsUtilsProvider.get(), appPreferencesProvider.get());
  }

  public static InterstitialAdManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<AdsUtils> adsUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new InterstitialAdManager_Factory(applicationProvider, adsUtilsProvider, appPreferencesProvider);
  }

  /**
   * Takes values directly, so callers holding them can build a manager without any provider.
   */
  public static InterstitialAdManager newInstance(
      Application application,
      AdsUtils adsUtils,
      AppPreferences appPreferences) {
    return new InterstitialAdManager(application, adsUtils, appPreferences);
  }
}
