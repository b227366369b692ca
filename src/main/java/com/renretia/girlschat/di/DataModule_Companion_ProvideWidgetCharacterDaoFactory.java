/*
 * Dagger factory that supplies a WidgetCharacterDao by passing the provider's Application to
 * DataModule.Companion.provideWidgetCharacterDao.
 */
package com.renretia.girlschat.di;

import android.app.Application;

import com.renretia.girlschat.data.database.WidgetCharacterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideWidgetCharacterDaoFactory implements Factory<WidgetCharacterDao> {
  private final Provider<Application> applicationProvider;

  public DataModule_Companion_ProvideWidgetCharacterDaoFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WidgetCharacterDao get() {
    // Calls the provider and the module on each get, because any reuse of one DAO is not handled
    // in this class.
    return provideWidgetCharacterDao(applicationProvider.get());
  }

  public static DataModule_Companion_ProvideWidgetCharacterDaoFactory create(
      Provider<Application> applicationProvider) {
    return new DataModule_Companion_ProvideWidgetCharacterDaoFactory(applicationProvider);
  }

  public static WidgetCharacterDao provideWidgetCharacterDao(Application application) {
    // Rejects a null module result with a NullPointerException before it reaches the injected
    // class.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideWidgetCharacterDao(application));
  }
}
