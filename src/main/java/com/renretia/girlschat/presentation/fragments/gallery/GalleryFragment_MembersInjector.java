package com.renretia.girlschat.presentation.fragments.gallery;

import com.renretia.girlschat.presentation.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field factory of GalleryFragment. The static inject methods are what the
 * component calls; each one only assigns the given value.
 */
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public GalleryFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GalleryFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new GalleryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GalleryFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
