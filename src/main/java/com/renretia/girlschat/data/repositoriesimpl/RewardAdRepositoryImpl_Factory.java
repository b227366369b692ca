package com.renretia.girlschat.data.repositoriesimpl;

import com.renretia.girlschat.data.ads.RewardAdManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RewardAdRepositoryImpl. The RewardAdManager is read from its provider only
 * when get() runs, and each call builds a new RewardAdRepositoryImpl.
 */
public final class RewardAdRepositoryImpl_Factory implements Factory<RewardAdRepositoryImpl> {
  private final Provider<RewardAdManager> rewardAdManagerProvider;

  public RewardAdRepositoryImpl_Factory(Provider<RewardAdManager> rewardAdManagerProvider) {
    this.rewardAdManagerProvider = rewardAdManagerProvider;
  }

  @Override
  public RewardAdRepositoryImpl get() {
    return newInstance(rewardAdManagerProvider.get());
  }

  public static RewardAdRepositoryImpl_Factory create(
      Provider<RewardAdManager> rewardAdManagerProvider) {
    return new RewardAdRepositoryImpl_Factory(rewardAdManagerProvider);
  }

  public static RewardAdRepositoryImpl newInstance(RewardAdManager rewardAdManager) {
    return new RewardAdRepositoryImpl(rewardAdManager);
  }
}
