/*
 * Supplies WidgetRepositoryImpl to the dependency graph from three stored providers. Each get()
 * asks every provider for one value and passes the three to newInstance, which calls the
 * repository constructor. The public constructor and create() wire the factory the same way.
 * newInstance also serves callers that already hold the DAO, mapper and preferences.
 */
package com.renretia.girlschat.data.repositoriesimpl;

import com.renretia.girlschat.data.database.WidgetCharacterDao;
import com.renretia.girlschat.data.mappers.CharacterMapper;
import com.renretia.girlschat.data.utils.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WidgetRepositoryImpl. The WidgetCharacterDao, CharacterMapper and
 * AppPreferences are read from their providers only when get() runs, and each call builds a new
 * WidgetRepositoryImpl.
 */
public final class WidgetRepositoryImpl_Factory implements Factory<WidgetRepositoryImpl> {
  /**
   * Providers are held instead of values, so whether repeated get() calls share one DAO depends on
   * how that binding is provided.
   */
  private final Provider<WidgetCharacterDao> widgetCharacterDaoProvider;
  private final Provider<CharacterMapper> characterMapperProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  public WidgetRepositoryImpl_Factory(
      Provider<WidgetCharacterDao> widgetCharacterDaoProvider,
      Provider<CharacterMapper> characterMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.widgetCharacterDaoProvider = widgetCharacterDaoProvider;
    this.characterMapperProvider = characterMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public WidgetRepositoryImpl get() {
    // Arguments are evaluated left to right, so the DAO provider is asked first, then the mapper,
    // then preferences; if any provider throws, the constructor never runs.
    return newInstance(widgetCharacterDaoProvider.get(), characterMapperProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is shared, because each factory holds its own
   * providers.
   */
  public static WidgetRepositoryImpl_Factory create(
      Provider<WidgetCharacterDao> widgetCharacterDaoProvider,
      Provider<CharacterMapper> characterMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new WidgetRepositoryImpl_Factory(widgetCharacterDaoProvider, characterMapperProvider, appPreferencesProvider);
  }

  /**
   * Static, so code that already has all three dependencies builds the repository exactly as get()
   * does.
   */
  public static WidgetRepositoryImpl newInstance(
      WidgetCharacterDao widgetCharacterDao,
      CharacterMapper characterMapper,
      AppPreferences appPreferences) {
    return new WidgetRepositoryImpl(widgetCharacterDao, characterMapper, appPreferences);
  }
}
