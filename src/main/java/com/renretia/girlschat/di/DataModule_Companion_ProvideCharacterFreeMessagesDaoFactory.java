/*
 * Dagger factory that builds a CharacterFreeMessagesDao by passing the Application from its
 * provider to DataModule.Companion.provideCharacterFreeMessagesDao.
 */
package com.renretia.girlschat.di;

import android.app.Application;

import com.renretia.girlschat.data.database.CharacterFreeMessagesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideCharacterFreeMessagesDaoFactory implements Factory<CharacterFreeMessagesDao> {
  private final Provider<Application> applicationProvider;

  public DataModule_Companion_ProvideCharacterFreeMessagesDaoFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CharacterFreeMessagesDao get() {
    // Reads the provider and calls the module on every get, since this class keeps no instance of
    // its own.
    return provideCharacterFreeMessagesDao(applicationProvider.get());
  }

  public static DataModule_Companion_ProvideCharacterFreeMessagesDaoFactory create(
      Provider<Application> applicationProvider) {
    return new DataModule_Companion_ProvideCharacterFreeMessagesDaoFactory(applicationProvider);
  }

  public static CharacterFreeMessagesDao provideCharacterFreeMessagesDao(
      Application application) {
    // A null from the module fails here with a NullPointerException instead of reaching the class
    // being injected.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideCharacterFreeMessagesDao(application));
  }
}
