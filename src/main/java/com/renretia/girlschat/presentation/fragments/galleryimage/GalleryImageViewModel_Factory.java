package com.renretia.girlschat.presentation.fragments.galleryimage;

import com.renretia.girlschat.domain.usecases.GalleryImageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GalleryImageViewModel. The use case is read from its provider only when get()
 * runs, and each call builds a new GalleryImageViewModel.
 */
public final class GalleryImageViewModel_Factory implements Factory<GalleryImageViewModel> {
  private final Provider<GalleryImageUseCase> galleryImageUseCaseProvider;

  public GalleryImageViewModel_Factory(Provider<GalleryImageUseCase> galleryImageUseCaseProvider) {
    this.galleryImageUseCaseProvider = galleryImageUseCaseProvider;
  }

  @Override
  public GalleryImageViewModel get() {
    return newInstance(galleryImageUseCaseProvider.get());
  }

  public static GalleryImageViewModel_Factory create(Provider<GalleryImageUseCase> galleryImageUseCaseProvider) {
    return new GalleryImageViewModel_Factory(galleryImageUseCaseProvider);
  }

  public static GalleryImageViewModel newInstance(GalleryImageUseCase galleryImageUseCase) {
    return new GalleryImageViewModel(galleryImageUseCase);
  }
}
