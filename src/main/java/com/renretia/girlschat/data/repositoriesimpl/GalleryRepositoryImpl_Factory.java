/*
 * Provides GalleryRepositoryImpl to the graph: create stores the OpenImagesDao and AppPreferences
 * providers, get asks them in that order, and newInstance passes the two values straight to the
 * constructor.
 */
package com.renretia.girlschat.data.repositoriesimpl;

import com.renretia.girlschat.data.database.OpenImagesDao;
import com.renretia.girlschat.data.utils.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GalleryRepositoryImpl. The OpenImagesDao and AppPreferences are read from
 * their providers only when get() runs, and each call builds a new GalleryRepositoryImpl.
 */
public final class GalleryRepositoryImpl_Factory implements Factory<GalleryRepositoryImpl> {
  /**
   * Both final and set once in the constructor; neither provider is called until get().
   */
  private final Provider<OpenImagesDao> openImagesDaoProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  public GalleryRepositoryImpl_Factory(
      Provider<OpenImagesDao> openImagesDaoProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.openImagesDaoProvider = openImagesDaoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GalleryRepositoryImpl get() {
    // No caching happens here, so two get() calls build two repositories that may still share a
    // DAO if its provider is scoped.
    return newInstance(openImagesDaoProvider.get(), appPreferencesProvider.get());
  }

  public static GalleryRepositoryImpl_Factory create(
      Provider<OpenImagesDao> openImagesDaoProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new GalleryRepositoryImpl_Factory(openImagesDaoProvider, appPreferencesProvider);
  }

  public static GalleryRepositoryImpl newInstance(
      OpenImagesDao openImagesDao,
      AppPreferences appPreferences) {
    return new GalleryRepositoryImpl(openImagesDao, appPreferences);
  }
}
