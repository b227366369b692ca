/*
 * Builds InterstitialAdRepositoryImpl for the graph: create holds the Application and
 * InterstitialAdManager providers, get resolves them in that order, and newInstance hands the
 * values to the constructor.
 */
package com.renretia.girlschat.data.repositoriesimpl;

import android.app.Application;

import com.renretia.girlschat.data.ads.InterstitialAdManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for InterstitialAdRepositoryImpl. The Application and InterstitialAdManager are
 * read from their providers only when get() runs, and each call builds a new
 * InterstitialAdRepositoryImpl.
 */
public final class InterstitialAdRepositoryImpl_Factory implements Factory<InterstitialAdRepositoryImpl> {
  private final Provider<Application> applicationProvider;
  /**
   * Held as a provider, so whether repositories share one InterstitialAdManager depends only on
   * that provider's scope.
   */
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public InterstitialAdRepositoryImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  @Override
  public InterstitialAdRepositoryImpl get() {
    // The manager is resolved after the Application; a failure in either leaves nothing built.
    return newInstance(applicationProvider.get(), interstitialAdManagerProvider.get());
  }

  public static InterstitialAdRepositoryImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new InterstitialAdRepositoryImpl_Factory(applicationProvider, interstitialAdManagerProvider);
  }

  /**
   * Direct entry for callers already holding both values; no checks are made here.
   */
  public static InterstitialAdRepositoryImpl newInstance(
      Application application,
      InterstitialAdManager interstitialAdManager) {
    return new InterstitialAdRepositoryImpl(application, interstitialAdManager);
  }
}
