/*
 * Builds the network layer as Hilt singletons. Each Retrofit instance, picked by its qualifier,
 * becomes a typed API proxy. Those proxies are then joined with qualified Gson instances and
 * response converters into the transfer services that repositories inject. Every provider is
 * @Singleton in SingletonComponent, so each binding is created at most once per application
 * component. Dagger orders the calls from the parameter types, so a service provider runs only
 * after the APIs and converters it needs exist; no method here calls another directly.
 */
package com.weldaren.inkr.reader.adi.data.modules

import com.google.gson.Gson
import com.weldaren.inkr.reader.app.CMSRetrofit
import com.weldaren.inkr.reader.app.ContentfulGson
import com.weldaren.inkr.reader.app.ContentfulRetrofit
import com.weldaren.inkr.reader.app.ICGson
import com.weldaren.inkr.reader.app.ICRetrofit
import com.weldaren.inkr.reader.app.PreviewAppConfigContentfulRetrofit
import com.weldaren.inkr.reader.app.PushRetrofit
import com.weldaren.inkr.reader.app.ResponseConverterChallenge
import com.weldaren.inkr.reader.app.ResponseConverterComment
import com.weldaren.inkr.reader.app.ResponseConverterCommentThread
import com.weldaren.inkr.reader.app.ResponseConverterCommon
import com.weldaren.inkr.reader.app.UserMessagesGson
import com.weldaren.inkr.reader.app.UserMessagesRetrofit
import com.weldaren.inkr.reader.data.infrastructure.network.cms.CMSDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.cms.CMSDataTransferServiceImpl
import com.weldaren.inkr.reader.data.infrastructure.network.cms.apis.CMSTitleApis
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.ContentfulDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.ContentfulDataTransferServiceImpl
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.apis.ContentfulAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.apis.ContentfulAppConfigPreviewAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferServiceImpl
import com.weldaren.inkr.reader.data.infrastructure.network.ic.PushDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.PushDataTransferServiceImpl
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.PushAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.converter.ICDResponseChallengeConverterImpl
import com.weldaren.inkr.reader.data.infrastructure.network.ic.converter.ICDResponseCommentConverterImpl
import com.weldaren.inkr.reader.data.infrastructure.network.ic.converter.ICDResponseCommentThreadConverterImpl
import com.weldaren.inkr.reader.data.infrastructure.network.ic.converter.ICDResponseConverter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.converter.ICDResponseConverterImpl
import com.weldaren.inkr.reader.data.infrastructure.network.ums.UMSService
import com.weldaren.inkr.reader.data.infrastructure.network.ums.UMSServiceImpl
import com.weldaren.inkr.reader.data.infrastructure.network.ums.apis.UMSAPIs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object HiltNetworkModule {
    @Provides
    @Singleton
    fun provideICAPIs(@ICRetrofit retrofit: Retrofit): ICAPIs =
        retrofit.create(ICAPIs::class.java)

    @Provides
    @Singleton
    fun provideCMSTitleAPIs(@CMSRetrofit retrofit: Retrofit): CMSTitleApis =
        retrofit.create(CMSTitleApis::class.java)


    @Provides
    @Singleton
    fun provideContentfulAPIs(@ContentfulRetrofit retrofit: Retrofit): ContentfulAPIs =
        retrofit.create(ContentfulAPIs::class.java)

    /**
     * The preview API has its own Retrofit binding, separate from the one behind ContentfulAPIs,
     * so the two proxies can differ in configuration while both feed the same transfer service.
     */
    @Provides
    @Singleton
    fun provideContentfulAppConfigPreviewAPIs(@PreviewAppConfigContentfulRetrofit retrofit: Retrofit): ContentfulAppConfigPreviewAPIs =
        retrofit.create(ContentfulAppConfigPreviewAPIs::class.java)


    @Provides
    @Singleton
    fun provideUMSServiceAPIs(@UserMessagesRetrofit retrofit: Retrofit): UMSAPIs =
        retrofit.create(UMSAPIs::class.java)

    @Provides
    @Singleton
    fun providePushAPIs(@PushRetrofit retrofit: Retrofit): PushAPIs =
        retrofit.create(PushAPIs::class.java)

    /**
     * All four converters share the ICDResponseConverter type, so the qualifier, on both the
     * provider and each injection site, is what tells Dagger which implementation is meant.
     */
    @ResponseConverterCommon
    @Provides
    @Singleton
    fun provideResponseConverterCommon(): ICDResponseConverter = ICDResponseConverterImpl()

    @ResponseConverterChallenge
    @Provides
    @Singleton
    fun provideResponseConverterChallenge(): ICDResponseConverter =
        ICDResponseChallengeConverterImpl()


    @ResponseConverterCommentThread
    @Provides
    @Singleton
    fun provideConverterCommentThread(): ICDResponseConverter =
        ICDResponseCommentThreadConverterImpl()

    @ResponseConverterComment
    @Provides
    @Singleton
    fun provideResponseConverterComment(): ICDResponseConverter =
        ICDResponseCommentConverterImpl()

    /**
     * The four converters are passed by position and have the same type, so the compiler cannot
     * catch a swapped argument. The order is common, challenge, comment thread, then comment, and
     * it must stay matched to the ICDataTransferServiceImpl constructor.
     */
    @Provides
    @Singleton
    fun provideICDataTransferService(
        @ICGson gson: Gson,
        @ResponseConverterCommon converter: ICDResponseConverter,
        @ResponseConverterChallenge challengeConverter: ICDResponseConverter,
        @ResponseConverterCommentThread commentThreadConverter: ICDResponseConverter,
        @ResponseConverterComment commentConverter: ICDResponseConverter,
        apis: ICAPIs
    ): ICDataTransferService = ICDataTransferServiceImpl(gson, converter, challengeConverter, commentThreadConverter, commentConverter, apis)

    @Provides
    @Singleton
    fun provideUMSService(@UserMessagesGson gson: Gson, apis : UMSAPIs) : UMSService = UMSServiceImpl(gson, apis)

    @Provides
    @Singleton
    fun providePushDataTransferService(@ICGson gson: Gson, apis: PushAPIs) : PushDataTransferService = PushDataTransferServiceImpl(gson, apis)

    @Provides
    @Singleton
    fun provideContentfulDataTransferService(@ContentfulGson gson : Gson, apis: ContentfulAPIs, appConfigPreviewAPIs: ContentfulAppConfigPreviewAPIs): ContentfulDataTransferService = ContentfulDataTransferServiceImpl(gson, apis, appConfigPreviewAPIs)


    @Provides
    @Singleton
    fun provideCMSDataTransferService(@ICGson gson: Gson, api: CMSTitleApis) : CMSDataTransferService = CMSDataTransferServiceImpl(gson, api)


}
