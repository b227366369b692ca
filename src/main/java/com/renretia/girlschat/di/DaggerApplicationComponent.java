/*
 * Builds and holds the object graph for the app. A single component, created from the Application
 * through factory(), wires providers for preferences, Firestore, local DAOs, ad managers,
 * repositories, use cases and view models. It then fills fields of the app, its main activity, its
 * fragments and its widget on request. The constructor runs initialize() once; that step only
 * links each provider to the providers it depends on, and objects appear only when get() is called
 * or an inject method runs. The repository, DAO and Firestore providers are wrapped in
 * DoubleCheck, so each is built once per component and shared by every use case and view model
 * that reaches it, while use cases and view models are not cached here.
 */
package com.renretia.girlschat.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.renretia.girlschat.App;
import com.renretia.girlschat.App_MembersInjector;
import com.renretia.girlschat.data.ads.AdsUtils;
import com.renretia.girlschat.data.ads.AdsUtils_Factory;
import com.renretia.girlschat.data.ads.InterstitialAdManager;
import com.renretia.girlschat.data.ads.InterstitialAdManager_Factory;
import com.renretia.girlschat.data.ads.RewardAdManager;
import com.renretia.girlschat.data.ads.RewardAdManager_Factory;
import com.renretia.girlschat.data.database.CharacterFreeMessagesDao;
import com.renretia.girlschat.data.database.ChatHistoryDao;
import com.renretia.girlschat.data.database.OpenCharactersDao;
import com.renretia.girlschat.data.database.OpenImagesDao;
import com.renretia.girlschat.data.database.WidgetCharacterDao;
import com.renretia.girlschat.data.mappers.CharacterMapper;
import com.renretia.girlschat.data.mappers.CharacterMapper_Factory;
import com.renretia.girlschat.data.mappers.MessageMapper_Factory;
import com.renretia.girlschat.data.network.ChatCommunication;
import com.renretia.girlschat.data.network.ChatCommunication_Factory;
import com.renretia.girlschat.data.repositoriesimpl.AppHudRepositoryImpl;
import com.renretia.girlschat.data.repositoriesimpl.AppHudRepositoryImpl_Factory;
import com.renretia.girlschat.data.repositoriesimpl.ChatRepositoryImpl;
import com.renretia.girlschat.data.repositoriesimpl.ChatRepositoryImpl_Factory;
import com.renretia.girlschat.data.repositoriesimpl.FreeMessageRepositoryImpl;
import com.renretia.girlschat.data.repositoriesimpl.FreeMessageRepositoryImpl_Factory;
import com.renretia.girlschat.data.repositoriesimpl.GalleryImageRepositoryImpl;
import com.renretia.girlschat.data.repositoriesimpl.GalleryImageRepositoryImpl_Factory;
import com.renretia.girlschat.data.repositoriesimpl.GalleryRepositoryImpl;
import com.renretia.girlschat.data.repositoriesimpl.GalleryRepositoryImpl_Factory;
import com.renretia.girlschat.data.repositoriesimpl.GetCharactersRepositoryImpl;
import com.renretia.girlschat.data.repositoriesimpl.GetCharactersRepositoryImpl_Factory;
import com.renretia.girlschat.data.repositoriesimpl.InterstitialAdRepositoryImpl;
import com.renretia.girlschat.data.repositoriesimpl.InterstitialAdRepositoryImpl_Factory;
import com.renretia.girlschat.data.repositoriesimpl.RatingRepositoryImpl;
import com.renretia.girlschat.data.repositoriesimpl.RatingRepositoryImpl_Factory;
import com.renretia.girlschat.data.repositoriesimpl.RewardAdRepositoryImpl;
import com.renretia.girlschat.data.repositoriesimpl.RewardAdRepositoryImpl_Factory;
import com.renretia.girlschat.data.repositoriesimpl.SelectCharactersRepositoryImpl;
import com.renretia.girlschat.data.repositoriesimpl.SelectCharactersRepositoryImpl_Factory;
import com.renretia.girlschat.data.repositoriesimpl.WidgetRepositoryImpl;
import com.renretia.girlschat.data.repositoriesimpl.WidgetRepositoryImpl_Factory;
import com.renretia.girlschat.data.utils.AppPreferences;
import com.renretia.girlschat.data.utils.AppPreferences_Factory;
import com.renretia.girlschat.domain.repositories.AppHudRepository;
import com.renretia.girlschat.domain.repositories.ChatRepository;
import com.renretia.girlschat.domain.repositories.FreeMessageRepository;
import com.renretia.girlschat.domain.repositories.GalleryImageRepository;
import com.renretia.girlschat.domain.repositories.GalleryRepository;
import com.renretia.girlschat.domain.repositories.GetCharactersRepository;
import com.renretia.girlschat.domain.repositories.InterstitialAdRepository;
import com.renretia.girlschat.domain.repositories.RatingRepository;
import com.renretia.girlschat.domain.repositories.RewardAdRepository;
import com.renretia.girlschat.domain.repositories.SelectCharactersRepository;
import com.renretia.girlschat.domain.repositories.WidgetRepository;
import com.renretia.girlschat.domain.usecases.AppHudUseCase;
import com.renretia.girlschat.domain.usecases.AppHudUseCase_Factory;
import com.renretia.girlschat.domain.usecases.ChatUseCase;
import com.renretia.girlschat.domain.usecases.ChatUseCase_Factory;
import com.renretia.girlschat.domain.usecases.FreeMessageUseCase;
import com.renretia.girlschat.domain.usecases.FreeMessageUseCase_Factory;
import com.renretia.girlschat.domain.usecases.GalleryImageUseCase;
import com.renretia.girlschat.domain.usecases.GalleryImageUseCase_Factory;
import com.renretia.girlschat.domain.usecases.GalleryUseCase;
import com.renretia.girlschat.domain.usecases.GalleryUseCase_Factory;
import com.renretia.girlschat.domain.usecases.GetCharactersUseCase;
import com.renretia.girlschat.domain.usecases.GetCharactersUseCase_Factory;
import com.renretia.girlschat.domain.usecases.InterstitialAdUseCase;
import com.renretia.girlschat.domain.usecases.InterstitialAdUseCase_Factory;
import com.renretia.girlschat.domain.usecases.RatingUseCase;
import com.renretia.girlschat.domain.usecases.RatingUseCase_Factory;
import com.renretia.girlschat.domain.usecases.RewardAdUseCase;
import com.renretia.girlschat.domain.usecases.RewardAdUseCase_Factory;
import com.renretia.girlschat.domain.usecases.SelectCharactersUseCase;
import com.renretia.girlschat.domain.usecases.SelectCharactersUseCase_Factory;
import com.renretia.girlschat.domain.usecases.WidgetUseCase;
import com.renretia.girlschat.domain.usecases.WidgetUseCase_Factory;
import com.renretia.girlschat.presentation.ChatWidget;
import com.renretia.girlschat.presentation.ChatWidget_MembersInjector;
import com.renretia.girlschat.presentation.MainActivity;
import com.renretia.girlschat.presentation.MainActivity_MembersInjector;
import com.renretia.girlschat.presentation.fragments.billing.BillingFragment;
import com.renretia.girlschat.presentation.fragments.billing.BillingFragment_MembersInjector;
import com.renretia.girlschat.presentation.fragments.billing.BillingViewModel;
import com.renretia.girlschat.presentation.fragments.billing.BillingViewModel_Factory;
import com.renretia.girlschat.presentation.fragments.characteroverview.CharacterOverviewFragment;
import com.renretia.girlschat.presentation.fragments.characteroverview.CharacterOverviewFragment_MembersInjector;
import com.renretia.girlschat.presentation.fragments.characteroverview.CharacterOverviewViewModel;
import com.renretia.girlschat.presentation.fragments.characteroverview.CharacterOverviewViewModel_Factory;
import com.renretia.girlschat.presentation.fragments.chat.ChatFragment;
import com.renretia.girlschat.presentation.fragments.chat.ChatFragment_MembersInjector;
import com.renretia.girlschat.presentation.fragments.chat.ChatViewModel;
import com.renretia.girlschat.presentation.fragments.chat.ChatViewModel_Factory;
import com.renretia.girlschat.presentation.fragments.gallery.GalleryFragment;
import com.renretia.girlschat.presentation.fragments.gallery.GalleryFragment_MembersInjector;
import com.renretia.girlschat.presentation.fragments.gallery.GalleryViewModel;
import com.renretia.girlschat.presentation.fragments.gallery.GalleryViewModel_Factory;
import com.renretia.girlschat.presentation.fragments.galleryimage.GalleryImageFragment;
import com.renretia.girlschat.presentation.fragments.galleryimage.GalleryImageFragment_MembersInjector;
import com.renretia.girlschat.presentation.fragments.galleryimage.GalleryImageViewModel;
import com.renretia.girlschat.presentation.fragments.galleryimage.GalleryImageViewModel_Factory;
import com.renretia.girlschat.presentation.fragments.selectcharacter.NotificationPermissionHelper;
import com.renretia.girlschat.presentation.fragments.selectcharacter.SelectCharacterFragment;
import com.renretia.girlschat.presentation.fragments.selectcharacter.SelectCharacterFragment_MembersInjector;
import com.renretia.girlschat.presentation.fragments.selectcharacter.SelectCharacterViewModel;
import com.renretia.girlschat.presentation.fragments.selectcharacter.SelectCharacterViewModel_Factory;
import com.renretia.girlschat.presentation.fragments.splash.SplashFragment;
import com.renretia.girlschat.presentation.fragments.splash.SplashFragment_MembersInjector;
import com.renretia.girlschat.presentation.fragments.splash.SplashViewModel;
import com.renretia.girlschat.presentation.fragments.splash.SplashViewModel_Factory;
import com.renretia.girlschat.presentation.fragments.template.TemplateFragment;
import com.renretia.girlschat.presentation.fragments.template.TemplateFragment_MembersInjector;
import com.renretia.girlschat.presentation.fragments.template.TemplateViewModel;
import com.renretia.girlschat.presentation.fragments.template.TemplateViewModel_Factory;
import com.renretia.girlschat.presentation.utils.ViewModelFactory;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Static holder whose private constructor leaves factory() as the only way in. The suppressed
 * warnings cover two kinds of raw Provider cast used below: storing implementation providers under
 * their interface types, and putting typed view model providers into one map of
 * Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerApplicationComponent {
  // Private, so no instance of the outer class exists; it only groups the factory and the
  // component implementation.
  private DaggerApplicationComponent() {
  }

  // Returns a new stateless Factory on each call. Two create calls therefore yield two separate
  // components, each with its own cached repositories, DAOs and Firestore handle.
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  // Has no fields, so one instance can build any number of components.
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Application application) {
      // Throws NullPointerException on a null Application before any wiring, since the application
      // is the root input for preferences, DAOs, ad managers and several repositories.
      Preconditions.checkNotNull(application);
      // Each call builds a new, fully wired component, and the caller must keep the one it uses so
      // its cached singletons stay shared.
      return new ApplicationComponentImpl(application);
    }
  }

  // Keeps each provider as a field. The fields stay null until initialize() finishes inside the
  // constructor, and methods that read them, such as viewModelFactory(), depend on that.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Read by the helpers that build fresh objects directly, appPreferences() and
     * notificationPermissionHelper(); initialize() uses its own parameter instead.
     */
    private final Application application;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Uncached provider of the implementation; consumers receive only
     * bindAppHudRepositoryProvider, which wraps it and caches the result.
     */
    private Provider<AppHudRepositoryImpl> appHudRepositoryImplProvider;

    /**
     * Wraps the one Application so every factory that takes Provider<Application> receives the
     * same object.
     */
    private Provider<Application> applicationProvider;

    /**
     * Interface-typed, cached view of the AppHud repository. Both appHudUseCaseProvider and
     * appHudUseCase() read it, so every AppHud use case works on one repository.
     */
    private Provider<AppHudRepository> bindAppHudRepositoryProvider;

    /**
     * Cached once per component and shared by the characters, chat and rating repositories.
     */
    private Provider<FirebaseFirestore> provideFirestoreProvider;

    /**
     * Not wrapped in DoubleCheck, so this component does not cache what it returns to the mapper,
     * the ad managers or the repositories.
     */
    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * Feeds both the characters repository and the widget repository.
     */
    private Provider<CharacterMapper> characterMapperProvider;

    private Provider<GetCharactersRepositoryImpl> getCharactersRepositoryImplProvider;

    private Provider<GetCharactersRepository> bindGetCharactersRepositoryProvider;

    private Provider<GetCharactersUseCase> getCharactersUseCaseProvider;

    private Provider<AppHudUseCase> appHudUseCaseProvider;

    private Provider<AdsUtils> adsUtilsProvider;

    private Provider<RewardAdManager> rewardAdManagerProvider;

    private Provider<RewardAdRepositoryImpl> rewardAdRepositoryImplProvider;

    private Provider<RewardAdUseCase> rewardAdUseCaseProvider;

    /**
     * Each DAO provider here is wrapped in DoubleCheck, so one DAO of each kind exists per
     * component.
     */
    private Provider<OpenCharactersDao> provideOpenCharactersDaoProvider;

    private Provider<SelectCharactersRepositoryImpl> selectCharactersRepositoryImplProvider;

    private Provider<SelectCharactersRepository> bindSelectCharactersRepositoryProvider;

    private Provider<SelectCharactersUseCase> selectCharactersUseCaseProvider;

    /**
     * View model providers are not cached by this component; whether get() returns a new object is
     * left to the factory behind it. They reach screens only through the view model map.
     */
    private Provider<SelectCharacterViewModel> selectCharacterViewModelProvider;

    private Provider<CharacterFreeMessagesDao> provideCharacterFreeMessagesDaoProvider;

    private Provider<FreeMessageRepositoryImpl> freeMessageRepositoryImplProvider;

    private Provider<FreeMessageRepository> bindFreeMessageRepositoryProvider;

    private Provider<FreeMessageUseCase> freeMessageUseCaseProvider;

    /**
     * Receives its own message mapper factory, a separate one from the factory passed to the chat
     * repository.
     */
    private Provider<ChatCommunication> chatCommunicationProvider;

    private Provider<ChatHistoryDao> provideChatHistoryDaoProvider;

    private Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

    private Provider<ChatRepository> bindChatRepositoryProvider;

    private Provider<ChatUseCase> chatUseCaseProvider;

    /**
     * Draws on the same AdsUtils and preferences factories as the reward ad manager. Neither
     * factory is cached, so nothing here makes the two managers share those objects.
     */
    private Provider<InterstitialAdManager> interstitialAdManagerProvider;

    private Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider;

    private Provider<RatingUseCase> ratingUseCaseProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<WidgetCharacterDao> provideWidgetCharacterDaoProvider;

    private Provider<WidgetUseCase> widgetUseCaseProvider;

    private Provider<CharacterOverviewViewModel> characterOverviewViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<BillingViewModel> billingViewModelProvider;

    private Provider<TemplateViewModel> templateViewModelProvider;

    private Provider<OpenImagesDao> provideOpenImagesDaoProvider;

    private Provider<GalleryImageViewModel> galleryImageViewModelProvider;

    /**
     * Stores the application first, then wires every provider. Any code that reads a provider
     * field must run after this constructor returns.
     */
    private ApplicationComponentImpl(Application applicationParam) {
      this.application = applicationParam;
      // Wiring happens in the constructor, so the component is complete before Factory.create
      // hands it out.
      initialize(applicationParam);

    }

    /**
     * Builds a new AppPreferences on each call rather than going through appPreferencesProvider.
     * Each injection that uses it therefore gets its own object.
     */
    private AppPreferences appPreferences() {
      return new AppPreferences(application);
    }

    /**
     * Creates a new use case on each call, over the shared cached AppHud repository.
     */
    private AppHudUseCase appHudUseCase() {
      return new AppHudUseCase(bindAppHudRepositoryProvider.get());
    }

    /**
     * Declared mid-class but assigned in initialize() like the other provider fields; where it is
     * declared has no effect on when it is set.
     */
    private Provider<RewardAdRepository> bindRewardAdRepositoryProvider;

    /**
     * Builds a fresh immutable map on each call, keyed by view model class, with one entry for
     * each of the eight view models. Guava's builder throws at build() on a duplicate key, so
     * registering the same class twice would fail on the first injection. Reading these fields is
     * valid only after initialize() has set them.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw casts let each typed provider stand in as Provider<ViewModel>. The expected size
      // of 8 matches the eight put calls.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(8).put(SelectCharacterViewModel.class, (Provider) selectCharacterViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(CharacterOverviewViewModel.class, (Provider) characterOverviewViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(BillingViewModel.class, (Provider) billingViewModelProvider).put(TemplateViewModel.class, (Provider) templateViewModelProvider).put(GalleryViewModel.class, (Provider) galleryViewModelProvider).put(GalleryImageViewModel.class, (Provider) galleryImageViewModelProvider).build();
    }

    /**
     * Builds a new factory for each injected screen. Every copy wraps the same providers, so view
     * models are produced the same way for every screen.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Built fresh for each SelectCharacterFragment injection, from the stored Application.
     */
    private NotificationPermissionHelper notificationPermissionHelper() {
      return new NotificationPermissionHelper(application);
    }

    private Provider<InterstitialAdRepository> bindInterstitialAdRepositoryProvider;

    /**
     * Takes both the Application and the interstitial ad manager provider.
     */
    private Provider<InterstitialAdRepositoryImpl> interstitialAdRepositoryImplProvider;

    private Provider<RatingRepository> bindRatingRepositoryProvider;

    /**
     * Takes the cached Firestore provider and the preferences provider.
     */
    private Provider<RatingRepositoryImpl> ratingRepositoryImplProvider;

    /**
     * Builds a new use case on each call, for MainActivity and ChatWidget. Both read the one
     * cached widget repository.
     */
    private WidgetUseCase widgetUseCase() {
      return new WidgetUseCase(bindWidgetRepositoryProvider.get());
    }

    private Provider<WidgetRepository> bindWidgetRepositoryProvider;

    /**
     * Takes the widget DAO, the character mapper and preferences.
     */
    private Provider<WidgetRepositoryImpl> widgetRepositoryImplProvider;

    private Provider<GalleryRepository> bindGalleryRepositoryProvider;

    /**
     * Takes the open-images DAO and preferences; the cached provider bindGalleryRepositoryProvider
     * wraps it.
     */
    private Provider<GalleryRepositoryImpl> galleryRepositoryImplProvider;

    private Provider<GalleryUseCase> galleryUseCaseProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<GalleryImageUseCase> galleryImageUseCaseProvider;

    private Provider<GalleryImageRepository> bindGalleryImageRepositoryProvider;

    /**
     * Takes only the Application.
     */
    private Provider<GalleryImageRepositoryImpl> galleryImageRepositoryImplProvider;

    /**
     * Wires providers strictly in dependency order, because each create() captures the current
     * value of earlier fields; a field read before its own assignment would pass null into that
     * factory. Nothing is constructed here. For example, the chat view model provider only records
     * links to five use case providers, and the chat repository, its DAO and Firestore are built
     * on the first get() that reaches them.
     */
    private void initialize(final Application applicationParam) {
      // InstanceFactory wraps the given object so that every get() returns that same object.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.appHudRepositoryImplProvider = AppHudRepositoryImpl_Factory.create(applicationProvider);
      // DoubleCheck caches the first result of get() and returns it on later calls, locking so
      // that threads share one instance. The raw cast stores the implementation provider under the
      // interface type.
      this.bindAppHudRepositoryProvider = DoubleCheck.provider((Provider) appHudRepositoryImplProvider);
      // The Firestore provider comes from the data module, takes no inputs and is cached.
      this.provideFirestoreProvider = DoubleCheck.provider(DataModule_Companion_ProvideFirestoreFactory.create());
      // Left uncached; the mapper, both ad managers, and the widget, rating and gallery
      // repositories all draw from it.
      this.appPreferencesProvider = AppPreferences_Factory.create(applicationProvider);
      // Must come after appPreferencesProvider, whose value it captures.
      this.characterMapperProvider = CharacterMapper_Factory.create(applicationProvider, appPreferencesProvider);
      this.getCharactersRepositoryImplProvider = GetCharactersRepositoryImpl_Factory.create(provideFirestoreProvider, characterMapperProvider);
      this.bindGetCharactersRepositoryProvider = DoubleCheck.provider((Provider) getCharactersRepositoryImplProvider);
      this.getCharactersUseCaseProvider = GetCharactersUseCase_Factory.create(bindGetCharactersRepositoryProvider);
      // Relies on the cached AppHud repository set at the top, which is why that assignment comes
      // first.
      this.appHudUseCaseProvider = AppHudUseCase_Factory.create(bindAppHudRepositoryProvider);
      this.adsUtilsProvider = AdsUtils_Factory.create(applicationProvider);
      // Must follow adsUtilsProvider and appPreferencesProvider, which it captures.
      this.rewardAdManagerProvider = RewardAdManager_Factory.create(applicationProvider, adsUtilsProvider, appPreferencesProvider);
      this.rewardAdRepositoryImplProvider = RewardAdRepositoryImpl_Factory.create(rewardAdManagerProvider);
      this.bindRewardAdRepositoryProvider = DoubleCheck.provider((Provider) rewardAdRepositoryImplProvider);
      this.rewardAdUseCaseProvider = RewardAdUseCase_Factory.create(bindRewardAdRepositoryProvider);
      // DAO providers take the Application and are cached, so each DAO is created once per
      // component.
      this.provideOpenCharactersDaoProvider = DoubleCheck.provider(DataModule_Companion_ProvideOpenCharactersDaoFactory.create(applicationProvider));
      this.selectCharactersRepositoryImplProvider = SelectCharactersRepositoryImpl_Factory.create(provideOpenCharactersDaoProvider);
      this.bindSelectCharactersRepositoryProvider = DoubleCheck.provider((Provider) selectCharactersRepositoryImplProvider);
      this.selectCharactersUseCaseProvider = SelectCharactersUseCase_Factory.create(bindSelectCharactersRepositoryProvider);
      // Links four use case providers. Nothing is built until the view model factory asks for a
      // SelectCharacterViewModel.
      this.selectCharacterViewModelProvider = SelectCharacterViewModel_Factory.create(getCharactersUseCaseProvider, appHudUseCaseProvider, rewardAdUseCaseProvider, selectCharactersUseCaseProvider);
      this.provideCharacterFreeMessagesDaoProvider = DoubleCheck.provider(DataModule_Companion_ProvideCharacterFreeMessagesDaoFactory.create(applicationProvider));
      // This repository needs the Application and the cached free-messages DAO.
      this.freeMessageRepositoryImplProvider = FreeMessageRepositoryImpl_Factory.create(applicationProvider, provideCharacterFreeMessagesDaoProvider);
      this.bindFreeMessageRepositoryProvider = DoubleCheck.provider((Provider) freeMessageRepositoryImplProvider);
      this.freeMessageUseCaseProvider = FreeMessageUseCase_Factory.create(bindFreeMessageRepositoryProvider);
      // The message mapper factory is created here and again for the chat repository, so the two
      // do not share one mapper provider.
      this.chatCommunicationProvider = ChatCommunication_Factory.create(MessageMapper_Factory.create());
      this.provideChatHistoryDaoProvider = DoubleCheck.provider(DataModule_Companion_ProvideChatHistoryDaoFactory.create(applicationProvider));
      // The chat repository combines network communication, Firestore, local chat history and a
      // mapper, and the next line caches it.
      this.chatRepositoryImplProvider = ChatRepositoryImpl_Factory.create(chatCommunicationProvider, provideFirestoreProvider, provideChatHistoryDaoProvider, MessageMapper_Factory.create());
      this.bindChatRepositoryProvider = DoubleCheck.provider((Provider) chatRepositoryImplProvider);
      this.chatUseCaseProvider = ChatUseCase_Factory.create(bindChatRepositoryProvider);
      // Must follow adsUtilsProvider and appPreferencesProvider, both set earlier.
      this.interstitialAdManagerProvider = InterstitialAdManager_Factory.create(applicationProvider, adsUtilsProvider, appPreferencesProvider);
      this.interstitialAdRepositoryImplProvider = InterstitialAdRepositoryImpl_Factory.create(applicationProvider, interstitialAdManagerProvider);
      this.bindInterstitialAdRepositoryProvider = DoubleCheck.provider((Provider) interstitialAdRepositoryImplProvider);
      this.interstitialAdUseCaseProvider = InterstitialAdUseCase_Factory.create(bindInterstitialAdRepositoryProvider);
      this.ratingRepositoryImplProvider = RatingRepositoryImpl_Factory.create(provideFirestoreProvider, appPreferencesProvider);
      this.bindRatingRepositoryProvider = DoubleCheck.provider((Provider) ratingRepositoryImplProvider);
      this.ratingUseCaseProvider = RatingUseCase_Factory.create(bindRatingRepositoryProvider);
      // Needs the free message, chat, interstitial, AppHud and rating use case providers, so it
      // must come after all five are assigned.
      this.chatViewModelProvider = ChatViewModel_Factory.create(freeMessageUseCaseProvider, chatUseCaseProvider, interstitialAdUseCaseProvider, appHudUseCaseProvider, ratingUseCaseProvider);
      this.provideWidgetCharacterDaoProvider = DoubleCheck.provider(DataModule_Companion_ProvideWidgetCharacterDaoFactory.create(applicationProvider));
      // Must follow characterMapperProvider and the widget DAO provider.
      this.widgetRepositoryImplProvider = WidgetRepositoryImpl_Factory.create(provideWidgetCharacterDaoProvider, characterMapperProvider, appPreferencesProvider);
      this.bindWidgetRepositoryProvider = DoubleCheck.provider((Provider) widgetRepositoryImplProvider);
      this.widgetUseCaseProvider = WidgetUseCase_Factory.create(bindWidgetRepositoryProvider);
      // The same widget use case provider also goes to the splash view model, and both end up on
      // the one cached widget repository.
      this.characterOverviewViewModelProvider = CharacterOverviewViewModel_Factory.create(interstitialAdUseCaseProvider, appHudUseCaseProvider, widgetUseCaseProvider);
      // Splash draws on five use case providers, among them characters, both ad kinds and the
      // widget.
      this.splashViewModelProvider = SplashViewModel_Factory.create(getCharactersUseCaseProvider, appHudUseCaseProvider, interstitialAdUseCaseProvider, rewardAdUseCaseProvider, widgetUseCaseProvider);
      this.billingViewModelProvider = BillingViewModel_Factory.create(appHudUseCaseProvider);
      // Reuses the free message provider wired for the chat view model.
      this.templateViewModelProvider = TemplateViewModel_Factory.create(appHudUseCaseProvider, interstitialAdUseCaseProvider, freeMessageUseCaseProvider);
      this.provideOpenImagesDaoProvider = DoubleCheck.provider(DataModule_Companion_ProvideOpenImagesDaoFactory.create(applicationProvider));
      this.galleryRepositoryImplProvider = GalleryRepositoryImpl_Factory.create(provideOpenImagesDaoProvider, appPreferencesProvider);
      this.bindGalleryRepositoryProvider = DoubleCheck.provider((Provider) galleryRepositoryImplProvider);
      this.galleryUseCaseProvider = GalleryUseCase_Factory.create(bindGalleryRepositoryProvider);
      // Assigned near the end even though the view model map lists it. That works because the map
      // is built only when an inject method runs, after the constructor.
      this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryUseCaseProvider, appHudUseCaseProvider, rewardAdUseCaseProvider, interstitialAdUseCaseProvider);
      this.galleryImageRepositoryImplProvider = GalleryImageRepositoryImpl_Factory.create(applicationProvider);
      // Caches the gallery image repository, which needs only the Application.
      this.bindGalleryImageRepositoryProvider = DoubleCheck.provider((Provider) galleryImageRepositoryImplProvider);
      this.galleryImageUseCaseProvider = GalleryImageUseCase_Factory.create(bindGalleryImageRepositoryProvider);
      // Last assignment; once it runs, every field read by the view model map is non-null.
      this.galleryImageViewModelProvider = GalleryImageViewModel_Factory.create(galleryImageUseCaseProvider);
    }

    /**
     * Each inject override forwards to a private helper that sets fields through the members
     * injector. The helper's return value is ignored.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(SelectCharacterFragment selectCharacterFragment) {
      injectSelectCharacterFragment(selectCharacterFragment);
    }

    @Override
    public void inject(ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    @Override
    public void inject(CharacterOverviewFragment characterOverviewFragment) {
      injectCharacterOverviewFragment(characterOverviewFragment);
    }

    @Override
    public void inject(BillingFragment billingFragment) {
      injectBillingFragment(billingFragment);
    }

    @Override
    public void inject(TemplateFragment templateFragment) {
      injectTemplateFragment(templateFragment);
    }

    @Override
    public void inject(GalleryFragment galleryFragment) {
      injectGalleryFragment(galleryFragment);
    }

    @Override
    public void inject(GalleryImageFragment galleryImageFragment) {
      injectGalleryImageFragment(galleryImageFragment);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(ChatWidget chatWidget) {
      injectChatWidget(chatWidget);
    }

    /**
     * Sets the AppHud use case and a fresh preferences object on the application; both are built
     * anew on each call.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectAppHudUseCase(instance, appHudUseCase());
      App_MembersInjector.injectAppPreferences(instance, appPreferences());
      return instance;
    }

    private SelectCharacterFragment injectSelectCharacterFragment(
        SelectCharacterFragment instance) {
      // Every fragment injection receives its own ViewModelFactory from viewModelFactory(), backed
      // by the shared providers.
      SelectCharacterFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      // Only this fragment receives the notification permission helper.
      SelectCharacterFragment_MembersInjector.injectNotificationPermissionHelper(instance, notificationPermissionHelper());
      return instance;
    }

    private ChatFragment injectChatFragment(ChatFragment instance) {
      ChatFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      SplashFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private CharacterOverviewFragment injectCharacterOverviewFragment(
        CharacterOverviewFragment instance) {
      // The overview fragment gets both a view model factory and its own AppPreferences.
      CharacterOverviewFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      // This preferences object is separate from the one given to the application.
      CharacterOverviewFragment_MembersInjector.injectAppPreferences(instance, appPreferences());
      return instance;
    }

    private BillingFragment injectBillingFragment(BillingFragment instance) {
      // The billing fragment receives only a factory; its view model depends on the AppHud use
      // case alone.
      BillingFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private TemplateFragment injectTemplateFragment(TemplateFragment instance) {
      TemplateFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
      GalleryFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private GalleryImageFragment injectGalleryImageFragment(GalleryImageFragment instance) {
      GalleryImageFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The widget use case is set before the factory; each call builds new objects for both.
      MainActivity_MembersInjector.injectWidgetUseCase(instance, widgetUseCase());
      MainActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private ChatWidget injectChatWidget(ChatWidget instance) {
      // The widget receives only the widget use case, with no view model factory.
      ChatWidget_MembersInjector.injectWidgetUseCase(instance, widgetUseCase());
      return instance;
    }
  }
}
