/*
 * Adds each screen's ViewModel to a Dagger multibound Map<Class<out ViewModel>,
 * Provider<ViewModel>>, keyed by ViewModelKey. Code holding that map can create any of these
 * ViewModels by looking up its class. The bindings carry no scope, so each lookup-and-get asks
 * Dagger to build the ViewModel through its injectable constructor.
 */
package com.renretia.girlschat.di

import androidx.lifecycle.ViewModel
import com.renretia.girlschat.presentation.fragments.billing.BillingViewModel
import com.renretia.girlschat.presentation.fragments.characteroverview.CharacterOverviewViewModel
import com.renretia.girlschat.presentation.fragments.chat.ChatViewModel
import com.renretia.girlschat.presentation.fragments.gallery.GalleryViewModel
import com.renretia.girlschat.presentation.fragments.galleryimage.GalleryImageViewModel
import com.renretia.girlschat.presentation.fragments.selectcharacter.SelectCharacterViewModel
import com.renretia.girlschat.presentation.fragments.splash.SplashViewModel
import com.renretia.girlschat.presentation.fragments.template.TemplateViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ViewModelModule {

    /**
     * To add a screen, copy this pattern with a new class in ViewModelKey. Two methods with the
     * same key fail Dagger's compile-time check for duplicate map keys.
     */
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    @Binds
    fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    @IntoMap
    @ViewModelKey(SelectCharacterViewModel::class)
    @Binds
    fun bindSelectCharacterViewModel(viewModel: SelectCharacterViewModel): ViewModel

    @IntoMap
    @ViewModelKey(TemplateViewModel::class)
    @Binds
    fun bindTemplateViewModel(viewModel: TemplateViewModel): ViewModel

    @IntoMap
    @ViewModelKey(CharacterOverviewViewModel::class)
    @Binds
    fun bindCharacterOverviewViewModel(viewModel: CharacterOverviewViewModel): ViewModel

    @IntoMap
    @ViewModelKey(GalleryViewModel::class)
    @Binds
    fun bindGalleryViewModel(viewModel: GalleryViewModel): ViewModel

    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    @Binds
    fun bindChatViewModel(viewModel: ChatViewModel): ViewModel

    @IntoMap
    @ViewModelKey(GalleryImageViewModel::class)
    @Binds
    fun bindGalleryImageViewModel(viewModel: GalleryImageViewModel): ViewModel

    @IntoMap
    @ViewModelKey(BillingViewModel::class)
    @Binds
    fun bindBillingViewModel(viewModel: BillingViewModel): ViewModel


}
