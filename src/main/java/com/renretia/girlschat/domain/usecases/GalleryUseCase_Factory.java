package com.renretia.girlschat.domain.usecases;

import com.renretia.girlschat.domain.repositories.GalleryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GalleryUseCase. The GalleryRepository is read from its provider only when
 * get() runs, and each call builds a new GalleryUseCase.
 */
public final class GalleryUseCase_Factory implements Factory<GalleryUseCase> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;

  public GalleryUseCase_Factory(Provider<GalleryRepository> galleryRepositoryProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public GalleryUseCase get() {
    return newInstance(galleryRepositoryProvider.get());
  }

  public static GalleryUseCase_Factory create(
      Provider<GalleryRepository> galleryRepositoryProvider) {
    return new GalleryUseCase_Factory(galleryRepositoryProvider);
  }

  public static GalleryUseCase newInstance(GalleryRepository galleryRepository) {
    return new GalleryUseCase(galleryRepository);
  }
}
