package com.renretia.girlschat.presentation.fragments.galleryimage;

import com.renretia.girlschat.presentation.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field factory of GalleryImageFragment. The static inject methods are what the
 * component calls; each one only assigns the given value.
 */
public final class GalleryImageFragment_MembersInjector implements MembersInjector<GalleryImageFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public GalleryImageFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GalleryImageFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new GalleryImageFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GalleryImageFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GalleryImageFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
