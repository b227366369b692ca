/*
 * Supplies SelectCharactersRepositoryImpl to the graph: create wraps the OpenCharactersDao
 * provider, get resolves it, and newInstance passes the DAO to the constructor.
 */
package com.renretia.girlschat.data.repositoriesimpl;

import com.renretia.girlschat.data.database.OpenCharactersDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SelectCharactersRepositoryImpl. The OpenCharactersDao is read from its
 * provider only when get() runs, and each call builds a new SelectCharactersRepositoryImpl.
 */
public final class SelectCharactersRepositoryImpl_Factory implements Factory<SelectCharactersRepositoryImpl> {
  /**
   * The only dependency; it is resolved once per get(), so repositories share a DAO only if this
   * provider is scoped.
   */
  private final Provider<OpenCharactersDao> openCharactersDaoProvider;

  public SelectCharactersRepositoryImpl_Factory(
      Provider<OpenCharactersDao> openCharactersDaoProvider) {
    this.openCharactersDaoProvider = openCharactersDaoProvider;
  }

  @Override
  public SelectCharactersRepositoryImpl get() {
    return newInstance(openCharactersDaoProvider.get());
  }

  public static SelectCharactersRepositoryImpl_Factory create(
      Provider<OpenCharactersDao> openCharactersDaoProvider) {
    return new SelectCharactersRepositoryImpl_Factory(openCharactersDaoProvider);
  }

  /**
   * Lets code already holding a DAO build the repository without a provider.
   */
  public static SelectCharactersRepositoryImpl newInstance(OpenCharactersDao openCharactersDao) {
    return new SelectCharactersRepositoryImpl(openCharactersDao);
  }
}
