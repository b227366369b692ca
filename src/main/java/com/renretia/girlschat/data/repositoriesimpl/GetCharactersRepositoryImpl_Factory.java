/*
 * Feeds GetCharactersRepositoryImpl into the dependency graph: create keeps the Firestore and
 * CharacterMapper providers, get resolves Firestore first and the mapper second, and newInstance
 * calls the constructor with those two values.
 */
package com.renretia.girlschat.data.repositoriesimpl;

import com.google.firebase.firestore.FirebaseFirestore;
import com.renretia.girlschat.data.mappers.CharacterMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetCharactersRepositoryImpl. The FirebaseFirestore and CharacterMapper are
 * read from their providers only when get() runs, and each call builds a new
 * GetCharactersRepositoryImpl.
 */
public final class GetCharactersRepositoryImpl_Factory implements Factory<GetCharactersRepositoryImpl> {
  /**
   * Providers are held instead of values, so the Firestore instance each repository gets is
   * whatever that provider returns at get() time.
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;
  private final Provider<CharacterMapper> characterMapperProvider;

  public GetCharactersRepositoryImpl_Factory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<CharacterMapper> characterMapperProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
    this.characterMapperProvider = characterMapperProvider;
  }

  @Override
  public GetCharactersRepositoryImpl get() {
    return newInstance(firebaseFirestoreProvider.get(), characterMapperProvider.get());
  }

  public static GetCharactersRepositoryImpl_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<CharacterMapper> characterMapperProvider) {
    return new GetCharactersRepositoryImpl_Factory(firebaseFirestoreProvider, characterMapperProvider);
  }

  /**
   * Static and provider-free, so a repository can be built directly from existing Firestore and
   * mapper objects, in this parameter order.
   */
  public static GetCharactersRepositoryImpl newInstance(
      FirebaseFirestore firebaseFirestore,
      CharacterMapper characterMapper) {
    return new GetCharactersRepositoryImpl(firebaseFirestore, characterMapper);
  }
}
