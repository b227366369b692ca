package com.renretia.girlschat.data.repositoriesimpl;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GalleryImageRepositoryImpl. The Application is read from its provider only
 * when get() runs, and each call builds a new GalleryImageRepositoryImpl.
 */
public final class GalleryImageRepositoryImpl_Factory implements Factory<GalleryImageRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  public GalleryImageRepositoryImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GalleryImageRepositoryImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static GalleryImageRepositoryImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new GalleryImageRepositoryImpl_Factory(applicationProvider);
  }

  public static GalleryImageRepositoryImpl newInstance(Application application) {
    return new GalleryImageRepositoryImpl(application);
  }
}
