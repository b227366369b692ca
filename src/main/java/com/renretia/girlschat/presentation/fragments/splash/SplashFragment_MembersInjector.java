package com.renretia.girlschat.presentation.fragments.splash;

import com.renretia.girlschat.presentation.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field factory of SplashFragment. The static inject methods are what the
 * component calls; each one only assigns the given value.
 */
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public SplashFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new SplashFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SplashFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
