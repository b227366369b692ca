/*
 * Supplies GetCharactersUseCase to the dependency graph by wrapping a single repository provider.
 * get() resolves that provider and hands the result to newInstance, which calls the use case
 * constructor.
 */
package com.renretia.girlschat.domain.usecases;

import com.renretia.girlschat.domain.repositories.GetCharactersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetCharactersUseCase. The GetCharactersRepository is read from its provider
 * only when get() runs, and each call builds a new GetCharactersUseCase.
 */
public final class GetCharactersUseCase_Factory implements Factory<GetCharactersUseCase> {
  /**
   * Stored so each get() call can resolve the repository again.
   */
  private final Provider<GetCharactersRepository> getCharactersRepositoryProvider;

  public GetCharactersUseCase_Factory(
      Provider<GetCharactersRepository> getCharactersRepositoryProvider) {
    this.getCharactersRepositoryProvider = getCharactersRepositoryProvider;
  }

  @Override
  public GetCharactersUseCase get() {
    // If the provider throws, no use case is built and the exception reaches the caller.
    return newInstance(getCharactersRepositoryProvider.get());
  }

  public static GetCharactersUseCase_Factory create(
      Provider<GetCharactersRepository> getCharactersRepositoryProvider) {
    return new GetCharactersUseCase_Factory(getCharactersRepositoryProvider);
  }

  /**
   * get() also goes through this method, so both paths construct the use case identically.
   */
  public static GetCharactersUseCase newInstance(GetCharactersRepository getCharactersRepository) {
    return new GetCharactersUseCase(getCharactersRepository);
  }
}
