package com.renretia.girlschat.domain.usecases;

import com.renretia.girlschat.domain.repositories.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ChatUseCase. The ChatRepository is read from its provider only when get()
 * runs, and each call builds a new ChatUseCase.
 */
public final class ChatUseCase_Factory implements Factory<ChatUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatUseCase get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static ChatUseCase_Factory create(Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatUseCase_Factory(chatRepositoryProvider);
  }

  public static ChatUseCase newInstance(ChatRepository chatRepository) {
    return new ChatUseCase(chatRepository);
  }
}
