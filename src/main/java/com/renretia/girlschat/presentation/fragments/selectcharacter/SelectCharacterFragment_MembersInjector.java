/*
 * Sets the two injected fields on a SelectCharacterFragment. create wraps the two providers,
 * injectMembers resolves both and passes each value to its static setter, and the setters write
 * straight to the fields, so those fields have to stay visible from this package rather than
 * private.
 */
package com.renretia.girlschat.presentation.fragments.selectcharacter;

import com.renretia.girlschat.presentation.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields factory and notificationPermissionHelper of SelectCharacterFragment.
 * The static inject methods are what the component calls; each one only assigns the given value.
 */
public final class SelectCharacterFragment_MembersInjector implements MembersInjector<SelectCharacterFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<NotificationPermissionHelper> notificationPermissionHelperProvider;

  public SelectCharacterFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<NotificationPermissionHelper> notificationPermissionHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.notificationPermissionHelperProvider = notificationPermissionHelperProvider;
  }

  public static MembersInjector<SelectCharacterFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<NotificationPermissionHelper> notificationPermissionHelperProvider) {
    return new SelectCharacterFragment_MembersInjector(factoryProvider, notificationPermissionHelperProvider);
  }

  @Override
  public void injectMembers(SelectCharacterFragment instance) {
    // factory is resolved and set before notificationPermissionHelper; if the factory provider
    // throws, the helper field stays unset.
    injectFactory(instance, factoryProvider.get());
    injectNotificationPermissionHelper(instance, notificationPermissionHelperProvider.get());
  }

  public static void injectFactory(SelectCharacterFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Writes the field directly and resolves nothing, so a caller that already holds a helper can
   * set it without a provider.
   */
  public static void injectNotificationPermissionHelper(SelectCharacterFragment instance, NotificationPermissionHelper notificationPermissionHelper) {
    instance.notificationPermissionHelper = notificationPermissionHelper;
  }
}
