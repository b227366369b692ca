package com.renretia.girlschat.domain.usecases;

import com.renretia.girlschat.domain.repositories.GalleryImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GalleryImageUseCase. The GalleryImageRepository is read from its provider only
 * when get() runs, and each call builds a new GalleryImageUseCase.
 */
public final class GalleryImageUseCase_Factory implements Factory<GalleryImageUseCase> {
  private final Provider<GalleryImageRepository> galleryImageRepositoryProvider;

  public GalleryImageUseCase_Factory(
      Provider<GalleryImageRepository> galleryImageRepositoryProvider) {
    this.galleryImageRepositoryProvider = galleryImageRepositoryProvider;
  }

  @Override
  public GalleryImageUseCase get() {
    return newInstance(galleryImageRepositoryProvider.get());
  }

  public static GalleryImageUseCase_Factory create(
      Provider<GalleryImageRepository> galleryImageRepositoryProvider) {
    return new GalleryImageUseCase_Factory(galleryImageRepositoryProvider);
  }

  public static GalleryImageUseCase newInstance(GalleryImageRepository galleryImageRepository) {
    return new GalleryImageUseCase(galleryImageRepository);
  }
}
