/*
 * Builds the IC network stack as a chain of singletons. ICNetworkServiceImpl wraps ICAPIs with the
 * @ICGson Gson, ICDNetworkTransportImpl wraps that service, and ICDClientImpl sits on the
 * transport. Each provider asks for the previous one, so Dagger constructs them in that order.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application
import com.google.gson.Gson
import com.weldaren.inkr.reader.app.ICGson
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.ICDClientImpl
import com.weldaren.inkr.reader.data.icd.network.ICDNetworkTransport
import com.weldaren.inkr.reader.data.icd.network.ICDNetworkTransportImpl
import com.weldaren.inkr.reader.data.icd.network.ICNetworkService
import com.weldaren.inkr.reader.data.icd.network.ICNetworkServiceImpl
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.realm.Realm
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object HiltICDModule {
    @Singleton
    @Provides
    fun provideICDNetworkService(
        @ICGson gson: Gson,
        apis: ICAPIs,
    ): ICNetworkService {
        return ICNetworkServiceImpl(
            gson = gson,
            apis = apis,
        )
    }

    @Singleton
    @Provides
    fun provideICDNetworkTransport(
        service: ICNetworkService,
    ): ICDNetworkTransport {
        return ICDNetworkTransportImpl(
            icNetworkService = service,
        )
    }

    @Singleton
    @Provides
    fun provideICDClient(
        networkTransport: ICDNetworkTransport,
        @ICGson gson: Gson,
        application: Application,
    ): ICDClient {
        // Realm is initialized as a side effect of first building ICDClient, and @Singleton keeps
        // this to one call through this graph. Realm use that does not come after ICDClient
        // injection gets no such ordering.
        Realm.init(application.applicationContext)
        return ICDClientImpl(
            networkTransport = networkTransport,
            gson = gson,
        )
    }
}
