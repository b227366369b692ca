package com.renretia.girlschat.domain.usecases;

import com.renretia.girlschat.domain.repositories.FreeMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FreeMessageUseCase. The FreeMessageRepository is read from its provider only
 * when get() runs, and each call builds a new FreeMessageUseCase.
 */
public final class FreeMessageUseCase_Factory implements Factory<FreeMessageUseCase> {
  private final Provider<FreeMessageRepository> freeMessageRepositoryProvider;

  public FreeMessageUseCase_Factory(Provider<FreeMessageRepository> freeMessageRepositoryProvider) {
    this.freeMessageRepositoryProvider = freeMessageRepositoryProvider;
  }

  @Override
  public FreeMessageUseCase get() {
    return newInstance(freeMessageRepositoryProvider.get());
  }

  public static FreeMessageUseCase_Factory create(
      Provider<FreeMessageRepository> freeMessageRepositoryProvider) {
    return new FreeMessageUseCase_Factory(freeMessageRepositoryProvider);
  }

  public static FreeMessageUseCase newInstance(FreeMessageRepository freeMessageRepository) {
    return new FreeMessageUseCase(freeMessageRepository);
  }
}
