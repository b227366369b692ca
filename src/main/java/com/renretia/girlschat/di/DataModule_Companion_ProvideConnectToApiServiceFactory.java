/*
 * Dagger factory for ApiService that takes no inputs, so create hands every caller the same
 * factory instance.
 */
package com.renretia.girlschat.di;

import com.renretia.girlschat.data.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_ProvideConnectToApiServiceFactory implements Factory<ApiService> {
  @Override
  public ApiService get() {
    // Each get runs the module method again, and this class does not cache the service.
    return provideConnectToApiService();
  }

  public static DataModule_Companion_ProvideConnectToApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiService provideConnectToApiService() {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideConnectToApiService());
  }

  /**
   * The JVM's class initialization rules delay building INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideConnectToApiServiceFactory INSTANCE = new DataModule_Companion_ProvideConnectToApiServiceFactory();
  }
}
