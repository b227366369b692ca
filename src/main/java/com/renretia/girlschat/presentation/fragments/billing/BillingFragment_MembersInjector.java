package com.renretia.girlschat.presentation.fragments.billing;

import com.renretia.girlschat.presentation.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field factory of BillingFragment. The static inject methods are what the
 * component calls; each one only assigns the given value.
 */
public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public BillingFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BillingFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new BillingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BillingFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BillingFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
