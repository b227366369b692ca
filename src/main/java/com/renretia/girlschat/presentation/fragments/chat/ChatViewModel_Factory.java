/*
 * Builds ChatViewModel from five use-case providers: free messages, chat, interstitial ads, AppHud
 * and rating. create keeps the providers in a new factory, get resolves each of them and hands the
 * results to newInstance, and newInstance calls the ChatViewModel constructor. The arguments are
 * matched by position, so a change to ChatViewModel's constructor has to be made in the
 * constructor, create and newInstance of this factory together.
 */
package com.renretia.girlschat.presentation.fragments.chat;

import com.renretia.girlschat.domain.usecases.AppHudUseCase;
import com.renretia.girlschat.domain.usecases.ChatUseCase;
import com.renretia.girlschat.domain.usecases.FreeMessageUseCase;
import com.renretia.girlschat.domain.usecases.InterstitialAdUseCase;
import com.renretia.girlschat.domain.usecases.RatingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ChatViewModel. The use cases are read from their providers only when get()
 * runs, and each call builds a new ChatViewModel.
 */
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * The order of these five fields is the order in which get resolves them and the order of the
   * constructor's parameters.
   */
  private final Provider<FreeMessageUseCase> freeMessageUseCaseProvider;

  private final Provider<ChatUseCase> chatUseCaseProvider;

  private final Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider;

  private final Provider<AppHudUseCase> appHudUseCaseProvider;

  private final Provider<RatingUseCase> ratingUseCaseProvider;

  public ChatViewModel_Factory(
    Provider<FreeMessageUseCase> freeMessageUseCaseProvider,
    Provider<ChatUseCase> chatUseCaseProvider,
    Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider,
    Provider<AppHudUseCase> appHudUseCaseProvider,
    Provider<RatingUseCase> ratingUseCaseProvider) {
    this.freeMessageUseCaseProvider = freeMessageUseCaseProvider;
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.interstitialAdUseCaseProvider = interstitialAdUseCaseProvider;
    this.appHudUseCaseProvider = appHudUseCaseProvider;
    this.ratingUseCaseProvider = ratingUseCaseProvider;
  }

  @Override
  public ChatViewModel get() {
    // Providers are resolved left to right, free messages first and rating last; an exception from
    // any provider aborts the build and the providers after it are not asked.
    return newInstance(freeMessageUseCaseProvider.get(), chatUseCaseProvider.get(), interstitialAdUseCaseProvider.get(), appHudUseCaseProvider.get(), ratingUseCaseProvider.get());
  }

  public static ChatViewModel_Factory create(
    Provider<FreeMessageUseCase> freeMessageUseCaseProvider,
    Provider<ChatUseCase> chatUseCaseProvider,
    Provider<InterstitialAdUseCase> interstitialAdUseCaseProvider,
    Provider<AppHudUseCase> appHudUseCaseProvider,
    Provider<RatingUseCase> ratingUseCaseProvider) {
    return new ChatViewModel_Factory(freeMessageUseCaseProvider, chatUseCaseProvider, interstitialAdUseCaseProvider, appHudUseCaseProvider, ratingUseCaseProvider);
  }

  public static ChatViewModel newInstance(
    FreeMessageUseCase freeMessageUseCase,
    ChatUseCase chatUseCase,
    InterstitialAdUseCase interstitialAdUseCase,
    AppHudUseCase appHudUseCase,
    RatingUseCase ratingUseCase) {
    // Every argument goes to the constructor in position, with no checks or defaults added here.
    return new ChatViewModel(freeMessageUseCase, chatUseCase, interstitialAdUseCase, appHudUseCase, ratingUseCase);
  }
}
