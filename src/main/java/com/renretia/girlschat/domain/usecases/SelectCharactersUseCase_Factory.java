/*
 * Supplies SelectCharactersUseCase to the dependency graph. A single repository provider is kept
 * here, and each get() resolves it and forwards the value to newInstance, which calls the use case
 * constructor.
 */
package com.renretia.girlschat.domain.usecases;

import com.renretia.girlschat.domain.repositories.SelectCharactersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SelectCharactersUseCase. The SelectCharactersRepository is read from its
 * provider only when get() runs, and each call builds a new SelectCharactersUseCase.
 */
public final class SelectCharactersUseCase_Factory implements Factory<SelectCharactersUseCase> {
  /**
   * Kept as a provider so the repository is fetched per get() call rather than once.
   */
  private final Provider<SelectCharactersRepository> selectCharactersRepositoryProvider;

  public SelectCharactersUseCase_Factory(
      Provider<SelectCharactersRepository> selectCharactersRepositoryProvider) {
    this.selectCharactersRepositoryProvider = selectCharactersRepositoryProvider;
  }

  @Override
  public SelectCharactersUseCase get() {
    // Any exception from the provider ends the call before a use case exists.
    return newInstance(selectCharactersRepositoryProvider.get());
  }

  /**
   * Builds a new factory per call; nothing is cached across calls.
   */
  public static SelectCharactersUseCase_Factory create(
      Provider<SelectCharactersRepository> selectCharactersRepositoryProvider) {
    return new SelectCharactersUseCase_Factory(selectCharactersRepositoryProvider);
  }

  /**
   * get() delegates here, so direct callers and the graph get objects built the same way.
   */
  public static SelectCharactersUseCase newInstance(
      SelectCharactersRepository selectCharactersRepository) {
    return new SelectCharactersUseCase(selectCharactersRepository);
  }
}
