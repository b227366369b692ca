/*
 * Wires ChatRepositoryImpl into the dependency graph. The static create stores four providers
 * without calling them; get() asks each once, in the order chat communication, Firestore, history
 * DAO, mapper, and passes the four values to newInstance. newInstance is the only step that runs
 * the constructor, so it also serves callers that already hold the values.
 */
package com.renretia.girlschat.data.repositoriesimpl;

import com.google.firebase.firestore.FirebaseFirestore;
import com.renretia.girlschat.data.database.ChatHistoryDao;
import com.renretia.girlschat.data.mappers.MessageMapper;
import com.renretia.girlschat.data.network.ChatCommunication;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ChatRepositoryImpl. The ChatCommunication, FirebaseFirestore, ChatHistoryDao
 * and MessageMapper are read from their providers only when get() runs, and each call builds a new
 * ChatRepositoryImpl.
 */
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  /**
   * Providers rather than values are held, so whether two repositories share a DAO or Firestore
   * instance is decided by each provider's scope.
   */
  private final Provider<ChatCommunication> chatCommunicationProvider;
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;
  private final Provider<ChatHistoryDao> chatHistoryDaoProvider;
  private final Provider<MessageMapper> messageMapperProvider;

  /**
   * Only assigns fields; no provider is called during construction.
   */
  public ChatRepositoryImpl_Factory(
      Provider<ChatCommunication> chatCommunicationProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<ChatHistoryDao> chatHistoryDaoProvider,
      Provider<MessageMapper> messageMapperProvider) {
    this.chatCommunicationProvider = chatCommunicationProvider;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
    this.chatHistoryDaoProvider = chatHistoryDaoProvider;
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Any provider that throws aborts this call before the constructor runs.
    return newInstance(chatCommunicationProvider.get(), firebaseFirestoreProvider.get(), chatHistoryDaoProvider.get(), messageMapperProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(
      Provider<ChatCommunication> chatCommunicationProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<ChatHistoryDao> chatHistoryDaoProvider,
      Provider<MessageMapper> messageMapperProvider) {
    return new ChatRepositoryImpl_Factory(chatCommunicationProvider, firebaseFirestoreProvider, chatHistoryDaoProvider, messageMapperProvider);
  }

  /**
   * Parameter order here must match the constructor's; values pass through unchecked.
   */
  public static ChatRepositoryImpl newInstance(
      ChatCommunication chatCommunication,
      FirebaseFirestore firebaseFirestore,
      ChatHistoryDao chatHistoryDao,
      MessageMapper messageMapper) {
    return new ChatRepositoryImpl(chatCommunication, firebaseFirestore, chatHistoryDao, messageMapper);
  }
}
