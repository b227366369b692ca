/*
 * Each get() calls the module method again; create() hands out one shared factory, since the
 * factory holds no state.
 */
package com.renretia.girlschat.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseFirestore from DataModule.Companion and needs no inputs.
 */
public final class DataModule_Companion_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return provideFirestore();
  }

  public static DataModule_Companion_ProvideFirestoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFirestore provideFirestore() {
    // A null result from the module throws NullPointerException here instead of reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideFirestore());
  }

  /**
   * The JVM builds INSTANCE only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideFirestoreFactory INSTANCE = new DataModule_Companion_ProvideFirestoreFactory();
  }
}
