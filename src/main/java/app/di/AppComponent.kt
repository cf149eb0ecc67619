package app.di

import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/** The application's singleton component, as Hilt's runtime knows it (SingletonComponent, GeneratedComponent). */
interface AppComponent : SingletonComponent, GeneratedComponent
