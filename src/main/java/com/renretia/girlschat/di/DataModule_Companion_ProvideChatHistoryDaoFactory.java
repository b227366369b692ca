/*
 * Dagger factory that supplies a ChatHistoryDao, built by DataModule.Companion from the
 * Application held by its provider.
 */
package com.renretia.girlschat.di;

import android.app.Application;

import com.renretia.girlschat.data.database.ChatHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideChatHistoryDaoFactory implements Factory<ChatHistoryDao> {
  private final Provider<Application> applicationProvider;

  public DataModule_Companion_ProvideChatHistoryDaoFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatHistoryDao get() {
    // Each call asks the provider again and runs the module method again, because nothing is
    // cached here.
    return provideChatHistoryDao(applicationProvider.get());
  }

  public static DataModule_Companion_ProvideChatHistoryDaoFactory create(
      Provider<Application> applicationProvider) {
    return new DataModule_Companion_ProvideChatHistoryDaoFactory(applicationProvider);
  }

  public static ChatHistoryDao provideChatHistoryDao(Application application) {
    // Turns a null module result into a NullPointerException at the point of provision.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideChatHistoryDao(application));
  }
}
