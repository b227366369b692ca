/*
 * Supplies CharacterMapper to the dependency graph: create wraps the Application and
 * AppPreferences providers, get resolves both in that order and passes them on, and newInstance is
 * the single place in this class that calls the constructor.
 */
package com.renretia.girlschat.data.mappers;

import android.app.Application;

import com.renretia.girlschat.data.utils.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CharacterMapper. The Application and AppPreferences are read from their
 * providers only when get() runs, and each call builds a new CharacterMapper.
 */
public final class CharacterMapper_Factory implements Factory<CharacterMapper> {
  /**
   * Kept as providers so nothing is resolved when the factory itself is built.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  public CharacterMapper_Factory(
      Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CharacterMapper get() {
    return newInstance(applicationProvider.get(), appPreferencesProvider.get());
  }

  public static CharacterMapper_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new CharacterMapper_Factory(applicationProvider, appPreferencesProvider);
  }

  /**
   * Usable without providers when both values are already at hand; parameter order must match the
   * constructor.
   */
  public static CharacterMapper newInstance(
      Application application,
      AppPreferences appPreferences) {
    return new CharacterMapper(application, appPreferences);
  }
}
