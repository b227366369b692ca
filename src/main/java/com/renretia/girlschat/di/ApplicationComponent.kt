/*
 * Dagger component that builds the application-wide graph from DataModule and ViewModelModule and
 * injects fields into the fragments, MainActivity, App and ChatWidget. Its factory takes the
 * Application, which DataModule's DAO providers need to open the database. Every class that asks
 * for members injection needs its own inject overload here, because Dagger generates one member
 * injector per declared target.
 */
package com.renretia.girlschat.di

import android.app.Application
import com.renretia.girlschat.App
import com.renretia.girlschat.presentation.ChatWidget
import com.renretia.girlschat.presentation.MainActivity
import com.renretia.girlschat.presentation.fragments.billing.BillingFragment
import com.renretia.girlschat.presentation.fragments.characteroverview.CharacterOverviewFragment
import com.renretia.girlschat.presentation.fragments.chat.ChatFragment
import com.renretia.girlschat.presentation.fragments.gallery.GalleryFragment
import com.renretia.girlschat.presentation.fragments.galleryimage.GalleryImageFragment
import com.renretia.girlschat.presentation.fragments.selectcharacter.SelectCharacterFragment
import com.renretia.girlschat.presentation.fragments.splash.SplashFragment
import com.renretia.girlschat.presentation.fragments.template.TemplateFragment
import dagger.BindsInstance
import dagger.Component

@ApplicationScope
@Component(
    modules = [DataModule::class,
        ViewModelModule::class]
)

interface ApplicationComponent {

    fun inject(fragment: SplashFragment)

    fun inject(fragment: SelectCharacterFragment)

    fun inject(fragment: TemplateFragment)

    fun inject(fragment: CharacterOverviewFragment)

    fun inject(fragment: GalleryFragment)

    fun inject(fragment: ChatFragment)

    fun inject(fragment: GalleryImageFragment)

    fun inject(fragment: BillingFragment)

    fun inject(activity: MainActivity)

    fun inject(app: App)

    fun inject(widget: ChatWidget)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application): ApplicationComponent
    }


}
