/*
 * Injects CharacterOverviewFragment's ViewModelFactory and AppPreferences. injectMembers resolves
 * both providers in turn and passes each value to its static setter, which writes the field
 * directly. The setters can also be called alone with values already in hand.
 */
package com.renretia.girlschat.presentation.fragments.characteroverview;

import com.renretia.girlschat.data.utils.AppPreferences;
import com.renretia.girlschat.presentation.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields factory and appPreferences of CharacterOverviewFragment. The static
 * inject methods are what the component calls; each one only assigns the given value.
 */
public final class CharacterOverviewFragment_MembersInjector implements MembersInjector<CharacterOverviewFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Only providers are stored; neither dependency is resolved before injectMembers.
   */
  public CharacterOverviewFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.factoryProvider = factoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Returns a new injector per call, typed as the MembersInjector interface.
   */
  public static MembersInjector<CharacterOverviewFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new CharacterOverviewFragment_MembersInjector(factoryProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(CharacterOverviewFragment instance) {
    // The factory is resolved and assigned before preferences, so if the preferences provider
    // throws, the fragment keeps its factory but appPreferences stays unassigned.
    injectFactory(instance, factoryProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectFactory(CharacterOverviewFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAppPreferences(CharacterOverviewFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
