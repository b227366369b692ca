package com.renretia.girlschat.data.network;

import com.renretia.girlschat.data.mappers.MessageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ChatCommunication. The MessageMapper is read from the provider only when get()
 * runs, and each call builds a new ChatCommunication.
 */
public final class ChatCommunication_Factory implements Factory<ChatCommunication> {
  private final Provider<MessageMapper> messageMapperProvider;

  public ChatCommunication_Factory(Provider<MessageMapper> messageMapperProvider) {
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public ChatCommunication get() {
    return newInstance(messageMapperProvider.get());
  }

  public static ChatCommunication_Factory create(Provider<MessageMapper> messageMapperProvider) {
    return new ChatCommunication_Factory(messageMapperProvider);
  }

  public static ChatCommunication newInstance(MessageMapper messageMapper) {
    return new ChatCommunication(messageMapper);
  }
}
