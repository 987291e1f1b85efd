/*
 * Supplies the session, the device identifier factory and the offline manager as singletons, each
 * built from the application context that Hilt injects.
 */
package com.melrorel.di

import android.content.Context
import com.melrorel.utils.DeviceUuidFactory
import com.melrorel.utils.OfflineManager
import com.melrorel.utils.TBSession
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AppModule {
    /**
     * Goes through the class's own getInstance rather than a constructor, and Dagger then keeps
     * whatever that call returns.
     */
    @Provides
    @Singleton
    fun provideTBSession(@ApplicationContext context: Context): TBSession = TBSession.getInstance(context)

    @Provides
    @Singleton
    fun provideDeviceUuidFactory(@ApplicationContext context: Context): DeviceUuidFactory =
        DeviceUuidFactory(context)

    @Provides
    @Singleton
    fun provideOfflineManager(@ApplicationContext context: Context): OfflineManager =
        OfflineManager(context)
}
