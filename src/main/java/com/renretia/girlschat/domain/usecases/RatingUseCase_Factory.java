package com.renretia.girlschat.domain.usecases;

import com.renretia.girlschat.domain.repositories.RatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RatingUseCase. The RatingRepository is read from its provider only when get()
 * runs, and each call builds a new RatingUseCase.
 */
public final class RatingUseCase_Factory implements Factory<RatingUseCase> {
  private final Provider<RatingRepository> ratingRepositoryProvider;

  public RatingUseCase_Factory(Provider<RatingRepository> ratingRepositoryProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public RatingUseCase get() {
    return newInstance(ratingRepositoryProvider.get());
  }

  public static RatingUseCase_Factory create(Provider<RatingRepository> ratingRepositoryProvider) {
    return new RatingUseCase_Factory(ratingRepositoryProvider);
  }

  public static RatingUseCase newInstance(RatingRepository ratingRepository) {
    return new RatingUseCase(ratingRepository);
  }
}
