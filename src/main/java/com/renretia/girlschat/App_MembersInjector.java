/*
 * Injects App's two fields: the component builds this injector with create, then injectMembers
 * asks each provider once, use case first and preferences second, and hands the values to the
 * static setters.
 */
package com.renretia.girlschat;

import com.renretia.girlschat.data.utils.AppPreferences;
import com.renretia.girlschat.domain.usecases.AppHudUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills App's @Inject fields. The static inject methods are what the component calls; each writes
 * the lateinit property's backing field directly.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Stored, not called, so nothing is resolved until injectMembers runs.
   */
  private final Provider<AppHudUseCase> appHudUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public App_MembersInjector(Provider<AppHudUseCase> appHudUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.appHudUseCaseProvider = appHudUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<App> create(Provider<AppHudUseCase> appHudUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new App_MembersInjector(appHudUseCaseProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Every injectMembers call asks the providers again, so a second call on the same App
    // overwrites both fields with whatever the providers return then.
    injectAppHudUseCase(instance, appHudUseCaseProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppHudUseCase(App instance, AppHudUseCase appHudUseCase) {
    instance.appHudUseCase = appHudUseCase;
  }

  public static void injectAppPreferences(App instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
