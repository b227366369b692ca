package com.renretia.girlschat.domain.usecases;

import com.renretia.girlschat.domain.repositories.WidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WidgetUseCase. The WidgetRepository is read from its provider only when get()
 * runs, and each call builds a new WidgetUseCase.
 */
public final class WidgetUseCase_Factory implements Factory<WidgetUseCase> {
  private final Provider<WidgetRepository> widgetRepositoryProvider;

  public WidgetUseCase_Factory(Provider<WidgetRepository> widgetRepositoryProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  @Override
  public WidgetUseCase get() {
    return newInstance(widgetRepositoryProvider.get());
  }

  public static WidgetUseCase_Factory create(Provider<WidgetRepository> widgetRepositoryProvider) {
    return new WidgetUseCase_Factory(widgetRepositoryProvider);
  }

  public static WidgetUseCase newInstance(WidgetRepository widgetRepository) {
    return new WidgetUseCase(widgetRepository);
  }
}
