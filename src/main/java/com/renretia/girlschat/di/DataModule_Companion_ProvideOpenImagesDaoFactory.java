/*
 * Dagger factory that produces an OpenImagesDao from the Application supplied by its provider,
 * through DataModule.Companion.
 */
package com.renretia.girlschat.di;

import android.app.Application;

import com.renretia.girlschat.data.database.OpenImagesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideOpenImagesDaoFactory implements Factory<OpenImagesDao> {
  private final Provider<Application> applicationProvider;

  public DataModule_Companion_ProvideOpenImagesDaoFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OpenImagesDao get() {
    // Every get fetches the Application and calls the module again, because this class stores
    // nothing.
    return provideOpenImagesDao(applicationProvider.get());
  }

  public static DataModule_Companion_ProvideOpenImagesDaoFactory create(
      Provider<Application> applicationProvider) {
    return new DataModule_Companion_ProvideOpenImagesDaoFactory(applicationProvider);
  }

  public static OpenImagesDao provideOpenImagesDao(Application application) {
    // A null return from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideOpenImagesDao(application));
  }
}
