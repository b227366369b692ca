/*
 * Builds SelectCharacterViewModel from four use-case providers: getting characters, AppHud, reward
 * ads and selecting characters. create stores the providers in a new factory, get resolves them
 * and passes the results to newInstance, and newInstance calls the constructor. The arguments are
 * matched by position, so the constructor, create and newInstance must list them in the same
 * order.
 */
package com.renretia.girlschat.presentation.fragments.selectcharacter;

import com.renretia.girlschat.domain.usecases.AppHudUseCase;
import com.renretia.girlschat.domain.usecases.GetCharactersUseCase;
import com.renretia.girlschat.domain.usecases.RewardAdUseCase;
import com.renretia.girlschat.domain.usecases.SelectCharactersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SelectCharacterViewModel. The use cases are read from their providers only
 * when get() runs, and each call builds a new SelectCharacterViewModel.
 */
public final class SelectCharacterViewModel_Factory implements Factory<SelectCharacterViewModel> {
  /**
   * Named useCaseProvider, but it supplies the GetCharactersUseCase that becomes the first
   * constructor argument.
   */
  private final Provider<GetCharactersUseCase> useCaseProvider;

  private final Provider<AppHudUseCase> appHudUseCaseProvider;

  private final Provider<RewardAdUseCase> rewardAdUseCaseProvider;

  private final Provider<SelectCharactersUseCase> selectCharactersUseCaseProvider;

  public SelectCharacterViewModel_Factory(
    Provider<GetCharactersUseCase> useCaseProvider,
    Provider<AppHudUseCase> appHudUseCaseProvider,
    Provider<RewardAdUseCase> rewardAdUseCaseProvider,
    Provider<SelectCharactersUseCase> selectCharactersUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.appHudUseCaseProvider = appHudUseCaseProvider;
    this.rewardAdUseCaseProvider = rewardAdUseCaseProvider;
    this.selectCharactersUseCaseProvider = selectCharactersUseCaseProvider;
  }

  @Override
  public SelectCharacterViewModel get() {
    // The providers are resolved left to right in constructor order; if one throws, the build
    // stops and the ones after it are not asked.
    return newInstance(useCaseProvider.get(), appHudUseCaseProvider.get(), rewardAdUseCaseProvider.get(), selectCharactersUseCaseProvider.get());
  }

  public static SelectCharacterViewModel_Factory create(
    Provider<GetCharactersUseCase> useCaseProvider,
    Provider<AppHudUseCase> appHudUseCaseProvider,
    Provider<RewardAdUseCase> rewardAdUseCaseProvider,
    Provider<SelectCharactersUseCase> selectCharactersUseCaseProvider) {
    return new SelectCharacterViewModel_Factory(useCaseProvider, appHudUseCaseProvider, rewardAdUseCaseProvider, selectCharactersUseCaseProvider);
  }

  public static SelectCharacterViewModel newInstance(
    GetCharactersUseCase useCase,
    AppHudUseCase appHudUseCase,
    RewardAdUseCase rewardAdUseCase,
    SelectCharactersUseCase selectCharactersUseCase) {
    // Passes the four use cases straight to the constructor with no checks added here.
    return new SelectCharacterViewModel(useCase, appHudUseCase, rewardAdUseCase, selectCharactersUseCase);
  }
}
