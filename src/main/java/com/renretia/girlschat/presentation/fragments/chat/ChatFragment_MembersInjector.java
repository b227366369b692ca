package com.renretia.girlschat.presentation.fragments.chat;

import com.renretia.girlschat.presentation.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field factory of ChatFragment. The static inject methods are what the
 * component calls; each one only assigns the given value.
 */
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public ChatFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new ChatFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ChatFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
