/*
 * Supplies FreeMessageRepositoryImpl to the dependency graph: create keeps the Application and
 * CharacterFreeMessagesDao providers, get resolves them in that order, and newInstance runs the
 * constructor with the resolved values.
 */
package com.renretia.girlschat.data.repositoriesimpl;

import android.app.Application;

import com.renretia.girlschat.data.database.CharacterFreeMessagesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FreeMessageRepositoryImpl. The Application and CharacterFreeMessagesDao are
 * read from their providers only when get() runs, and each call builds a new
 * FreeMessageRepositoryImpl.
 */
public final class FreeMessageRepositoryImpl_Factory implements Factory<FreeMessageRepositoryImpl> {
  private final Provider<Application> applicationProvider;
  /**
   * Holding the provider means the DAO instance used depends on how the DAO's provider is scoped,
   * not on this factory.
   */
  private final Provider<CharacterFreeMessagesDao> characterFreeMessagesDaoProvider;

  public FreeMessageRepositoryImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<CharacterFreeMessagesDao> characterFreeMessagesDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.characterFreeMessagesDaoProvider = characterFreeMessagesDaoProvider;
  }

  @Override
  public FreeMessageRepositoryImpl get() {
    // Application is resolved before the DAO; if either provider throws, no repository is built.
    return newInstance(applicationProvider.get(), characterFreeMessagesDaoProvider.get());
  }

  public static FreeMessageRepositoryImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<CharacterFreeMessagesDao> characterFreeMessagesDaoProvider) {
    return new FreeMessageRepositoryImpl_Factory(applicationProvider, characterFreeMessagesDaoProvider);
  }

  /**
   * Lets code that already has both values skip the providers entirely.
   */
  public static FreeMessageRepositoryImpl newInstance(
      Application application,
      CharacterFreeMessagesDao characterFreeMessagesDao) {
    return new FreeMessageRepositoryImpl(application, characterFreeMessagesDao);
  }
}
