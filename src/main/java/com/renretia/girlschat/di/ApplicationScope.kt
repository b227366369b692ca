/*
 * Dagger scope: each binding marked with it is created once per ApplicationComponent instance.
 */
package com.renretia.girlschat.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
