/*
 * Wires the data layer for ApplicationComponent. Each repository interface is bound to its Impl
 * class, and the companion object provides Firestore, the Retrofit ApiService and the Room DAOs.
 * Every binding here carries @ApplicationScope, so each is built on first request and then reused
 * for the component's lifetime. Each DAO provider gets the Application from the component factory
 * and asks AppDatabase.getInstance for it, so DAOs depend on that bound instance.
 */
package com.renretia.girlschat.di

import android.app.Application
import com.renretia.girlschat.data.database.AppDatabase
import com.renretia.girlschat.data.database.CharacterFreeMessagesDao
import com.renretia.girlschat.data.database.ChatHistoryDao
import com.renretia.girlschat.data.database.OpenCharactersDao
import com.renretia.girlschat.data.database.OpenImagesDao
import com.renretia.girlschat.data.database.WidgetCharacterDao
import com.renretia.girlschat.data.network.ApiService
import com.renretia.girlschat.data.network.RetrofitInstance
import com.renretia.girlschat.data.repositoriesimpl.AppHudRepositoryImpl
import com.renretia.girlschat.data.repositoriesimpl.ChatRepositoryImpl
import com.renretia.girlschat.data.repositoriesimpl.FreeMessageRepositoryImpl
import com.renretia.girlschat.data.repositoriesimpl.GalleryImageRepositoryImpl
import com.renretia.girlschat.data.repositoriesimpl.GalleryRepositoryImpl
import com.renretia.girlschat.data.repositoriesimpl.GetCharactersRepositoryImpl
import com.renretia.girlschat.data.repositoriesimpl.InterstitialAdRepositoryImpl
import com.renretia.girlschat.data.repositoriesimpl.RatingRepositoryImpl
import com.renretia.girlschat.data.repositoriesimpl.RewardAdRepositoryImpl
import com.renretia.girlschat.data.repositoriesimpl.SelectCharactersRepositoryImpl
import com.renretia.girlschat.data.repositoriesimpl.WidgetRepositoryImpl
import com.renretia.girlschat.domain.repositories.AppHudRepository
import com.renretia.girlschat.domain.repositories.ChatRepository
import com.renretia.girlschat.domain.repositories.FreeMessageRepository
import com.renretia.girlschat.domain.repositories.GalleryImageRepository
import com.renretia.girlschat.domain.repositories.GalleryRepository
import com.renretia.girlschat.domain.repositories.GetCharactersRepository
import com.renretia.girlschat.domain.repositories.InterstitialAdRepository
import com.renretia.girlschat.domain.repositories.RatingRepository
import com.renretia.girlschat.domain.repositories.RewardAdRepository
import com.renretia.girlschat.domain.repositories.SelectCharactersRepository
import com.renretia.girlschat.domain.repositories.WidgetRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface DataModule {

    @ApplicationScope
    @Binds
    fun bindSelectCharactersRepository(selectCharacterRepositoryImpl: SelectCharactersRepositoryImpl): SelectCharactersRepository

    @ApplicationScope
    @Binds
    fun bindAppHudRepository(hudRepositoryImpl: AppHudRepositoryImpl): AppHudRepository

    @ApplicationScope
    @Binds
    fun bindGetCharactersRepository(getCharactersRepositoryImplRepository: GetCharactersRepositoryImpl): GetCharactersRepository

    @ApplicationScope
    @Binds
    fun bindGalleryRepository(galleryRepositoryImpl: GalleryRepositoryImpl): GalleryRepository

    @ApplicationScope
    @Binds
    fun bindInterstitialAdRepository(interstitialAdRepositoryImpl: InterstitialAdRepositoryImpl): InterstitialAdRepository

    @ApplicationScope
    @Binds
    fun bindRewardAdRepository(rewardAdRepositoryImpl: RewardAdRepositoryImpl): RewardAdRepository

    @ApplicationScope
    @Binds
    fun bindFreeMessageRepository(freeMessageImpl: FreeMessageRepositoryImpl): FreeMessageRepository

    @ApplicationScope
    @Binds
    fun bindRatingRepository(ratingRepositoryImpl: RatingRepositoryImpl): RatingRepository

    @ApplicationScope
    @Binds
    fun bindChatRepository(chatRepositoryImpl: ChatRepositoryImpl): ChatRepository

    @ApplicationScope
    @Binds
    fun bindGalleryImageRepository(galleryImageRepositoryImpl: GalleryImageRepositoryImpl): GalleryImageRepository

    @ApplicationScope
    @Binds
    fun bindWidgetRepository(widgetRepositoryImpl: WidgetRepositoryImpl): WidgetRepository

    companion object {

        @ApplicationScope
        @Provides
        fun provideFirestore(): FirebaseFirestore = Firebase.firestore

        @ApplicationScope
        @Provides
        fun provideConnectToApiService(
        ): ApiService {
            // Exposes whatever RetrofitInstance holds. The scope means later changes to that
            // property are not seen after the first injection.
            return RetrofitInstance.connectToApiService
        }

        /**
         * The Application parameter is the one passed to ApplicationComponent.Factory.create.
         */
        @ApplicationScope
        @Provides
        fun provideOpenImagesDao(application: Application): OpenImagesDao {
            // Each DAO provider repeats the getInstance call. The scope caches only the returned
            // DAO, not the database handle.
            return AppDatabase.getInstance(application).openImagesDao()
        }

        @ApplicationScope
        @Provides
        fun provideCharacterFreeMessagesDao(application: Application): CharacterFreeMessagesDao {
            return AppDatabase.getInstance(application).characterFreeMessagesDao()
        }

        @ApplicationScope
        @Provides
        fun provideOpenCharactersDao(application: Application): OpenCharactersDao {
            return AppDatabase.getInstance(application).openCharactersDao()
        }

        @ApplicationScope
        @Provides
        fun provideWidgetCharacterDao(application: Application): WidgetCharacterDao {
            return AppDatabase.getInstance(application).widgetCharacterDao()
        }

        @ApplicationScope
        @Provides
        fun provideChatHistoryDao(application: Application): ChatHistoryDao {
            return AppDatabase.getInstance(application).chatHistoryDao()
        }

    }

}
