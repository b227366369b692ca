/*
 * Provides RatingRepositoryImpl to the dependency graph: create stores the Firestore and
 * AppPreferences providers, get resolves Firestore then preferences, and newInstance runs the
 * constructor with them.
 */
package com.renretia.girlschat.data.repositoriesimpl;

import com.google.firebase.firestore.FirebaseFirestore;
import com.renretia.girlschat.data.utils.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RatingRepositoryImpl. The FirebaseFirestore and AppPreferences are read from
 * their providers only when get() runs, and each call builds a new RatingRepositoryImpl.
 */
public final class RatingRepositoryImpl_Factory implements Factory<RatingRepositoryImpl> {
  /**
   * Both providers are kept unresolved until get(), so building the factory touches neither
   * Firestore nor preferences.
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  public RatingRepositoryImpl_Factory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public RatingRepositoryImpl get() {
    // The Firestore and preferences objects are shared between repositories only if their
    // providers return the same instances.
    return newInstance(firebaseFirestoreProvider.get(), appPreferencesProvider.get());
  }

  public static RatingRepositoryImpl_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new RatingRepositoryImpl_Factory(firebaseFirestoreProvider, appPreferencesProvider);
  }

  /**
   * Callable without providers; argument order matches the constructor.
   */
  public static RatingRepositoryImpl newInstance(
      FirebaseFirestore firebaseFirestore,
      AppPreferences appPreferences) {
    return new RatingRepositoryImpl(firebaseFirestore, appPreferences);
  }
}
