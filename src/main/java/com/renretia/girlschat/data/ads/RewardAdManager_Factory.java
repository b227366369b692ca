/*
 * Builds RewardAdManager for the dependency graph in two steps: the static create keeps the three
 * providers unresolved, and each get() asks them in the constructor's order, application,
 * AdsUtils, then preferences, before handing the values to newInstance.
 */
package com.renretia.girlschat.data.ads;

import android.app.Application;

import com.renretia.girlschat.data.utils.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RewardAdManager. The Application, AdsUtils and AppPreferences are read from
 * their providers only when get() runs, and each call builds a new RewardAdManager.
 */
public final class RewardAdManager_Factory implements Factory<RewardAdManager> {
  private final Provider<Application> applicationProvider;
  private final Provider<AdsUtils> adsUtilsProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  public RewardAdManager_Factory(
      Provider<Application> applicationProvider,
      Provider<AdsUtils> adsUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Assigned once; the final fields never change after construction.
    this.applicationProvider = applicationProvider;
    this.adsUtilsProvider = adsUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public RewardAdManager get() {
    // A provider that throws here stops the build before the constructor runs, so no partial
    // manager is produced.
    return newInstance(applicationProvider.get(), adsUtilsProvider.get(), appPreferencesProvider.get());
  }

  public static RewardAdManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<AdsUtils> adsUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new RewardAdManager_Factory(applicationProvider, adsUtilsProvider, appPreferencesProvider);
  }

  public static RewardAdManager newInstance(
      Application application,
      AdsUtils adsUtils,
      AppPreferences appPreferences) {
    // Arguments go to the constructor as given, with no checks in this class.
    return new RewardAdManager(application, adsUtils, appPreferences);
  }
}
