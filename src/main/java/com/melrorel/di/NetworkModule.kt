/*
 * Binds the content, dream and events repository interfaces to their online implementations. Each
 * implementation is built from the same three singletons: the session and device identifier
 * factory from AppModule, and the LocationManager provided here. LocationManager in turn needs the
 * application context and the application-wide coroutine scope, so Dagger builds that scope before
 * the first repository. Every provider is @Singleton, so the three repositories share one
 * LocationManager instance within the component.
 */
package com.melrorel.di

import android.content.Context
import com.melrorel.di.coroutineScope.ApplicationScope
import com.melrorel.network.repository.content.ContentOnlineRepositoryImpl
import com.melrorel.network.repository.content.ContentRepository
import com.melrorel.network.repository.dream.DreamOnlineRepositoryImpl
import com.melrorel.network.repository.dream.DreamRepository
import com.melrorel.network.repository.events.EventsRepository
import com.melrorel.network.repository.events.EventsRepositoryImpl
import com.melrorel.utils.DeviceUuidFactory
import com.melrorel.utils.TBSession
import com.melrorel.utils.location.LocationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
object NetworkModule {
    @Provides
    @Singleton
    fun provideContentRepository(
        session: TBSession,
        deviceUuidFactory: DeviceUuidFactory,
        locationManager: LocationManager
    ): ContentRepository =
        ContentOnlineRepositoryImpl(session, deviceUuidFactory, locationManager)

    @Provides
    @Singleton
    fun provideDreamRepository(
        session: TBSession,
        deviceUuidFactory: DeviceUuidFactory,
        locationManager: LocationManager
    ): DreamRepository =
        DreamOnlineRepositoryImpl(session, deviceUuidFactory, locationManager)

    @Provides
    @Singleton
    fun provideLocationManager(@ApplicationContext context: Context, @ApplicationScope coroutineScope: CoroutineScope) : LocationManager {
        // The named argument binds the scope to coroutineScope whatever its position in the
        // constructor.
        return LocationManager(context, coroutineScope = coroutineScope)
    }

    @Provides
    @Singleton
    fun provideEventsRepository(
        session: TBSession,
        deviceUuidFactory: DeviceUuidFactory,
        locationManager: LocationManager
    ): EventsRepository =
        EventsRepositoryImpl(session, deviceUuidFactory, locationManager)
}
