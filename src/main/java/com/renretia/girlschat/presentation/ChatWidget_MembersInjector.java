package com.renretia.girlschat.presentation;

import com.renretia.girlschat.domain.usecases.WidgetUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field widgetUseCase of ChatWidget. The static inject methods are what the
 * component calls; each one only assigns the given value.
 */
public final class ChatWidget_MembersInjector implements MembersInjector<ChatWidget> {
  private final Provider<WidgetUseCase> widgetUseCaseProvider;

  public ChatWidget_MembersInjector(Provider<WidgetUseCase> widgetUseCaseProvider) {
    this.widgetUseCaseProvider = widgetUseCaseProvider;
  }

  public static MembersInjector<ChatWidget> create(Provider<WidgetUseCase> widgetUseCaseProvider) {
    return new ChatWidget_MembersInjector(widgetUseCaseProvider);
  }

  @Override
  public void injectMembers(ChatWidget instance) {
    injectWidgetUseCase(instance, widgetUseCaseProvider.get());
  }

  public static void injectWidgetUseCase(ChatWidget instance, WidgetUseCase widgetUseCase) {
    instance.widgetUseCase = widgetUseCase;
  }
}
