package com.renretia.girlschat.domain.usecases;

import com.renretia.girlschat.domain.repositories.RewardAdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RewardAdUseCase. The RewardAdRepository is read from its provider only when
 * get() runs, and each call builds a new RewardAdUseCase.
 */
public final class RewardAdUseCase_Factory implements Factory<RewardAdUseCase> {
  private final Provider<RewardAdRepository> rewardAdRepositoryProvider;

  public RewardAdUseCase_Factory(Provider<RewardAdRepository> rewardAdRepositoryProvider) {
    this.rewardAdRepositoryProvider = rewardAdRepositoryProvider;
  }

  @Override
  public RewardAdUseCase get() {
    return newInstance(rewardAdRepositoryProvider.get());
  }

  public static RewardAdUseCase_Factory create(
      Provider<RewardAdRepository> rewardAdRepositoryProvider) {
    return new RewardAdUseCase_Factory(rewardAdRepositoryProvider);
  }

  public static RewardAdUseCase newInstance(RewardAdRepository rewardAdRepository) {
    return new RewardAdUseCase(rewardAdRepository);
  }
}
