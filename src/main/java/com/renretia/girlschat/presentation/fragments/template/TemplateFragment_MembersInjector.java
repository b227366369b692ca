package com.renretia.girlschat.presentation.fragments.template;

import com.renretia.girlschat.presentation.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field factory of TemplateFragment. The static inject methods are what the
 * component calls; each one only assigns the given value.
 */
public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public TemplateFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TemplateFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new TemplateFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TemplateFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TemplateFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
