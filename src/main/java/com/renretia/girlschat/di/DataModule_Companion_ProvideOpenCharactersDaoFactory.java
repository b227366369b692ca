/*
 * Dagger factory that supplies an OpenCharactersDao by handing the Application from its provider
 * to DataModule.Companion.provideOpenCharactersDao.
 */
package com.renretia.girlschat.di;

import android.app.Application;

import com.renretia.girlschat.data.database.OpenCharactersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideOpenCharactersDaoFactory implements Factory<OpenCharactersDao> {
  private final Provider<Application> applicationProvider;

  public DataModule_Companion_ProvideOpenCharactersDaoFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OpenCharactersDao get() {
    // Resolves the Application and calls the module anew on every get, with no instance kept here.
    return provideOpenCharactersDao(applicationProvider.get());
  }

  public static DataModule_Companion_ProvideOpenCharactersDaoFactory create(
      Provider<Application> applicationProvider) {
    return new DataModule_Companion_ProvideOpenCharactersDaoFactory(applicationProvider);
  }

  public static OpenCharactersDao provideOpenCharactersDao(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideOpenCharactersDao(application));
  }
}
