/*
 * Final splash state, carrying whether the user currently has a subscription.
 */
package com.renretia.girlschat.presentation.fragments.splash

data class Finished(
    val isUserHaveSubscription: Boolean
) : SplashViewStates
