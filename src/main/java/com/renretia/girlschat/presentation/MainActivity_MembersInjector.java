/*
 * Injects MainActivity's two fields. injectMembers fetches a WidgetUseCase and a ViewModelFactory
 * from their providers and assigns each through its static setter. The setters write the fields
 * directly, so those fields must be visible from this package.
 */
package com.renretia.girlschat.presentation;

import com.renretia.girlschat.domain.usecases.WidgetUseCase;
import com.renretia.girlschat.presentation.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields widgetUseCase and factory of MainActivity. The static inject methods
 * are what the component calls; each one only assigns the given value.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<WidgetUseCase> widgetUseCaseProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Only the providers are stored; nothing is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<WidgetUseCase> widgetUseCaseProvider, Provider<ViewModelFactory> factoryProvider) {
    this.widgetUseCaseProvider = widgetUseCaseProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<WidgetUseCase> widgetUseCaseProvider, Provider<ViewModelFactory> factoryProvider) {
    return new MainActivity_MembersInjector(widgetUseCaseProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The use case is fetched and assigned before the factory is fetched, so if the factory
    // provider throws, widgetUseCase has already been set.
    injectWidgetUseCase(instance, widgetUseCaseProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectWidgetUseCase(MainActivity instance, WidgetUseCase widgetUseCase) {
    instance.widgetUseCase = widgetUseCase;
  }

  /**
   * Callable on its own with a factory already in hand, bypassing the provider.
   */
  public static void injectFactory(MainActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
