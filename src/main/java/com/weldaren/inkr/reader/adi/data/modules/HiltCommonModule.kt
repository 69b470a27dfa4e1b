package com.weldaren.inkr.reader.adi.data.modules

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.weldaren.inkr.reader.app.CMSHTTPClient
import com.weldaren.inkr.reader.app.CMSInterceptor
import com.weldaren.inkr.reader.app.CMSRetrofit
import com.weldaren.inkr.reader.app.CloudFlareResizeClient
import com.weldaren.inkr.reader.app.ContentfulClient
import com.weldaren.inkr.reader.app.ContentfulGson
import com.weldaren.inkr.reader.app.ContentfulInterceptor
import com.weldaren.inkr.reader.app.ContentfulRetrofit
import com.weldaren.inkr.reader.app.DownloadHTTPClient
import com.weldaren.inkr.reader.app.ICGson
import com.weldaren.inkr.reader.app.ICHTTPClient
import com.weldaren.inkr.reader.app.ICInterceptor
import com.weldaren.inkr.reader.app.ICRetrofit
import com.weldaren.inkr.reader.app.LibraryDislikedDao
import com.weldaren.inkr.reader.app.LibraryDislikedStorage
import com.weldaren.inkr.reader.app.LibraryDownloadedDao
import com.weldaren.inkr.reader.app.LibraryDownloadedStorage
import com.weldaren.inkr.reader.app.LibraryLikedDao
import com.weldaren.inkr.reader.app.LibraryLikedStorage
import com.weldaren.inkr.reader.app.LibraryReadLaterDao
import com.weldaren.inkr.reader.app.LibraryReadLaterStorage
import com.weldaren.inkr.reader.app.LibraryRecentlyReadDao
import com.weldaren.inkr.reader.app.LibraryRecentlyReadStorage
import com.weldaren.inkr.reader.app.LibrarySubscribedDao
import com.weldaren.inkr.reader.app.LibrarySubscribedStorage
import com.weldaren.inkr.reader.app.PreviewAppConfigContentfulClient
import com.weldaren.inkr.reader.app.PreviewAppConfigContentfulInterceptor
import com.weldaren.inkr.reader.app.PreviewAppConfigContentfulRetrofit
import com.weldaren.inkr.reader.app.PushRetrofit
import com.weldaren.inkr.reader.app.UserMessagesGson
import com.weldaren.inkr.reader.app.UserMessagesRetrofit
import com.weldaren.inkr.reader.data.gson.INKRDateAdapter
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.decoder.IKChapterDeserializer
import com.weldaren.inkr.reader.data.icd.model.decoder.IKCreatorDeserializer
import com.weldaren.inkr.reader.data.icd.model.decoder.IKTitleDeserializer
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChallenge
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChapter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICCreator
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICInkrUser
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICPromotion
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICPurchasedChapter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitleAdsData
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICChallengeDeserializer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICChapterDeserializer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICCollectionDeserializer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICCommentDeserializer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICCommentThreadDeserializer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICCreatorDeserializer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICImageAssetDeserializer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICInkrUserDeserializer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICKeywordDeserializer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICPromotionDeserializer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICPurchasedChapterDeserializer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICTitleAdsDeserializer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder.ICTitleDeserializer
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ChapterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreatorDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreditCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DownloadedChapterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.GenreDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ImageAssetDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.LibraryDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RecentlyReadTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RelatedTitleCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleKeyGenreCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.UserDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.LikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ReadLaterTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDisliked
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDownloaded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithLiked
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithReadLater
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSubscribed
import com.weldaren.inkr.reader.data.repository.account.Auth0Repository
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorageImpl
import com.weldaren.inkr.reader.data.storage.creator_storage.CreatorStorage
import com.weldaren.inkr.reader.data.storage.creator_storage.CreatorStorageImpl
import com.weldaren.inkr.reader.data.storage.credit_cross_ref_storage.CreditCrossRefStorage
import com.weldaren.inkr.reader.data.storage.credit_cross_ref_storage.CreditCrossRefStorageImpl
import com.weldaren.inkr.reader.data.storage.downloaded_chapter_storage.DownloadedChapterStorage
import com.weldaren.inkr.reader.data.storage.downloaded_chapter_storage.DownloadedChapterStorageImpl
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorageImpl
import com.weldaren.inkr.reader.data.storage.image_asset_storage.ImageAssetStorage
import com.weldaren.inkr.reader.data.storage.image_asset_storage.ImageAssetStorageImpl
import com.weldaren.inkr.reader.data.storage.library_title_storage.DislikedTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.DownloadedTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.LikedTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.ReadLaterStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.RecentlyReadStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.SubscribedTitleStorage
import com.weldaren.inkr.reader.data.storage.related_title_cross_ref_storage.RelatedTitleCrossRefStorage
import com.weldaren.inkr.reader.data.storage.related_title_cross_ref_storage.RelatedTitleCrossRefStorageImpl
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorageImpl
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorageImpl
import com.weldaren.inkr.reader.data.storage.user_storage.UserStorage
import com.weldaren.inkr.reader.data.storage.user_storage.UserStorageImpl
import com.weldaren.inkr.reader.domain.entities.collection.ICCollection
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.ic.ICCommentThread
import com.weldaren.inkr.reader.domain.entities.title.ic.ICKeyword
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Gson, OkHttp clients and Retrofit instances for every backend. Each client is derived from the
 * one unqualified client, so they share its connection pool and dispatcher.
 */
@InstallIn(SingletonComponent::class)
@Module
object HiltCommonModule {
    private const val IC_BASE_URL = "https://ic-api.reader.example/"
    private const val CMS_BASE_URL = "https://cms-api.reader.example/"
    private const val CONTENTFUL_BASE_URL = "https://contentful-api.reader.example/"
    private const val CONTENTFUL_PREVIEW_BASE_URL = "https://contentful-preview-api.reader.example/"
    private const val PUSH_BASE_URL = "https://push-api.reader.example/"
    private const val USER_MESSAGES_BASE_URL = "https://messages-api.example/"

    // Placeholders like the space ids in ContentfulAPIs.
    private const val CONTENTFUL_DELIVERY_TOKEN = "CONTENTFUL_DELIVERY_TOKEN"
    private const val CONTENTFUL_PREVIEW_TOKEN = "CONTENTFUL_PREVIEW_TOKEN"

    // region Gson

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, INKRDateAdapter())
        .create()

    @ICGson
    @Provides
    @Singleton
    fun provideICGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, INKRDateAdapter())
        .registerTypeAdapter(ICTitle::class.java, ICTitleDeserializer())
        .registerTypeAdapter(ICChapter::class.java, ICChapterDeserializer())
        .registerTypeAdapter(ICCreator::class.java, ICCreatorDeserializer())
        .registerTypeAdapter(ICChallenge::class.java, ICChallengeDeserializer())
        .registerTypeAdapter(ICCollection::class.java, ICCollectionDeserializer())
        .registerTypeAdapter(Comment::class.java, ICCommentDeserializer())
        .registerTypeAdapter(ICCommentThread::class.java, ICCommentThreadDeserializer())
        .registerTypeAdapter(ImageAsset::class.java, ICImageAssetDeserializer())
        .registerTypeAdapter(ICInkrUser::class.java, ICInkrUserDeserializer())
        .registerTypeAdapter(ICKeyword::class.java, ICKeywordDeserializer())
        .registerTypeAdapter(ICPromotion::class.java, ICPromotionDeserializer())
        .registerTypeAdapter(ICPurchasedChapter::class.java, ICPurchasedChapterDeserializer())
        .registerTypeAdapter(ICTitleAdsData::class.java, ICTitleAdsDeserializer())
        .registerTypeAdapter(IKTitle::class.java, IKTitleDeserializer())
        .registerTypeAdapter(IKChapter::class.java, IKChapterDeserializer())
        .registerTypeAdapter(IKCreator::class.java, IKCreatorDeserializer())
        .create()

    @ContentfulGson
    @Provides
    @Singleton
    fun provideContentfulGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, INKRDateAdapter())
        .create()

    @UserMessagesGson
    @Provides
    @Singleton
    fun provideUserMessagesGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, INKRDateAdapter())
        .create()

    // endregion

    // region Interceptors

    /**
     * Signs IC requests with the user's Firebase ID token. A request that already carries an
     * Authorization header keeps it. Lazy breaks the cycle UserRepository -> IC APIs -> here.
     */
    @ICInterceptor
    @Provides
    @Singleton
    fun provideICInterceptor(userRepository: Lazy<UserRepository>): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val builder = request.newBuilder().header("ikc-platform", "android")
        if (request.header("Authorization") == null) {
            val token = runCatching { runBlocking { userRepository.get().getActiveToken() } }.getOrNull()
            if (!token.isNullOrEmpty()) builder.header("Authorization", token)
        }
        chain.proceed(builder.build())
    }

    /**
     * CMS titles are for staff, so CMS requests carry the Auth0 token of the signed-in staff member.
     */
    @CMSInterceptor
    @Provides
    @Singleton
    fun provideCMSInterceptor(auth0Repository: Lazy<Auth0Repository>): Interceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder().header("ikc-platform", "android")
        auth0Repository.get().accessToken?.let { builder.header("Authorization", "Bearer $it") }
        chain.proceed(builder.build())
    }

    @ContentfulInterceptor
    @Provides
    @Singleton
    fun provideContentfulInterceptor(): Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "Bearer $CONTENTFUL_DELIVERY_TOKEN")
                .build()
        )
    }

    @PreviewAppConfigContentfulInterceptor
    @Provides
    @Singleton
    fun providePreviewAppConfigContentfulInterceptor(): Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "Bearer $CONTENTFUL_PREVIEW_TOKEN")
                .build()
        )
    }

    // endregion

    // region OkHttp clients

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ServerSetting.interceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    @ICHTTPClient
    @Provides
    @Singleton
    fun provideICHttpClient(
        okHttpClient: OkHttpClient,
        @ICInterceptor interceptor: Interceptor,
    ): OkHttpClient = okHttpClient.newBuilder().addInterceptor(interceptor).build()

    @CMSHTTPClient
    @Provides
    @Singleton
    fun provideCMSHttpClient(
        okHttpClient: OkHttpClient,
        @CMSInterceptor interceptor: Interceptor,
    ): OkHttpClient = okHttpClient.newBuilder().addInterceptor(interceptor).build()

    @ContentfulClient
    @Provides
    @Singleton
    fun provideContentfulHttpClient(
        okHttpClient: OkHttpClient,
        @ContentfulInterceptor interceptor: Interceptor,
    ): OkHttpClient = okHttpClient.newBuilder().addInterceptor(interceptor).build()

    @PreviewAppConfigContentfulClient
    @Provides
    @Singleton
    fun providePreviewAppConfigContentfulHttpClient(
        okHttpClient: OkHttpClient,
        @PreviewAppConfigContentfulInterceptor interceptor: Interceptor,
    ): OkHttpClient = okHttpClient.newBuilder().addInterceptor(interceptor).build()

    /**
     * Chapter pages are large, so reads may take longer than API calls.
     */
    @DownloadHTTPClient
    @Provides
    @Singleton
    fun provideDownloadHttpClient(okHttpClient: OkHttpClient): OkHttpClient = okHttpClient.newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    @CloudFlareResizeClient
    @Provides
    @Singleton
    fun provideCloudFlareResizeClient(okHttpClient: OkHttpClient): OkHttpClient = okHttpClient.newBuilder()
        .readTimeout(60, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    // endregion

    // region Retrofit

    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            // contentJsonBatch sends its body as a JSON text already written
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    @ICRetrofit
    @Provides
    @Singleton
    fun provideICRetrofit(@ICHTTPClient okHttpClient: OkHttpClient, @ICGson gson: Gson): Retrofit =
        retrofit(IC_BASE_URL, okHttpClient, gson)

    @CMSRetrofit
    @Provides
    @Singleton
    fun provideCMSRetrofit(@CMSHTTPClient okHttpClient: OkHttpClient, @ICGson gson: Gson): Retrofit =
        retrofit(CMS_BASE_URL, okHttpClient, gson)

    @ContentfulRetrofit
    @Provides
    @Singleton
    fun provideContentfulRetrofit(@ContentfulClient okHttpClient: OkHttpClient, @ContentfulGson gson: Gson): Retrofit =
        retrofit(CONTENTFUL_BASE_URL, okHttpClient, gson)

    @PreviewAppConfigContentfulRetrofit
    @Provides
    @Singleton
    fun providePreviewAppConfigContentfulRetrofit(
        @PreviewAppConfigContentfulClient okHttpClient: OkHttpClient,
        @ContentfulGson gson: Gson,
    ): Retrofit = retrofit(CONTENTFUL_PREVIEW_BASE_URL, okHttpClient, gson)

    /**
     * Push calls pass their own Authorization header, so the plain client is enough.
     */
    @PushRetrofit
    @Provides
    @Singleton
    fun providePushRetrofit(okHttpClient: OkHttpClient, @ICGson gson: Gson): Retrofit =
        retrofit(PUSH_BASE_URL, okHttpClient, gson)

    @UserMessagesRetrofit
    @Provides
    @Singleton
    fun provideUpdatesMessageRetrofit(@ICHTTPClient okHttpClient: OkHttpClient, @UserMessagesGson gson: Gson): Retrofit =
        retrofit(USER_MESSAGES_BASE_URL, okHttpClient, gson)

    // endregion

    @Provides
    @Singleton
    fun provideUserStorage(dao: UserDao): UserStorage = UserStorageImpl(dao)

    // region Storages

    @Provides
    @Singleton
    fun provideTitlesStorage(dao: TitleDao): TitlesStorage = TitlesStorageImpl(dao)

    @Provides
    @Singleton
    fun provideChaptersStorage(database: INKRDatabase, dao: ChapterDao): ChaptersStorage =
        ChaptersStorageImpl(database, dao)

    @Provides
    @Singleton
    fun provideGenreStorage(dao: GenreDao): GenreStorage = GenreStorageImpl(dao)

    @Provides
    @Singleton
    fun provideCreatorStorage(dao: CreatorDao): CreatorStorage = CreatorStorageImpl(dao)

    @Provides
    @Singleton
    fun provideTitleKeyGenreCrossRefStorage(dao: TitleKeyGenreCrossRefDao): TitleKeyGenreCrossRefStorage =
        TitleKeyGenreCrossRefStorageImpl(dao)

    @Provides
    @Singleton
    fun provideCreditCrossRefStorage(dao: CreditCrossRefDao): CreditCrossRefStorage = CreditCrossRefStorageImpl(dao)

    @Provides
    @Singleton
    fun provideRelatedTitleCrossRefStorage(dao: RelatedTitleCrossRefDao): RelatedTitleCrossRefStorage =
        RelatedTitleCrossRefStorageImpl(dao)

    @Provides
    @Singleton
    fun provideImageAssetStorage(dao: ImageAssetDao): ImageAssetStorage = ImageAssetStorageImpl(dao)

    @Provides
    @Singleton
    fun provideDownloadedChapterStorage(dao: DownloadedChapterDao): DownloadedChapterStorage =
        DownloadedChapterStorageImpl(dao)

    // endregion

    // region Library storages

    @LibraryLikedStorage
    @Provides
    @Singleton
    fun provideLikedStorage(
        @LibraryLikedDao dao: LibraryDao<LikedTitleEntity, TitleWithLiked>,
    ): LibraryTitleStorage<LikedTitleEntity, TitleWithLiked> = LikedTitleStorage(dao)

    @LibraryDislikedStorage
    @Provides
    @Singleton
    fun provideDislikedStorage(
        @LibraryDislikedDao dao: LibraryDao<DislikedTitleEntity, TitleWithDisliked>,
    ): LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked> = DislikedTitleStorage(dao)

    @LibraryReadLaterStorage
    @Provides
    @Singleton
    fun provideReadLaterStorage(
        @LibraryReadLaterDao dao: LibraryDao<ReadLaterTitleEntity, TitleWithReadLater>,
    ): LibraryTitleStorage<ReadLaterTitleEntity, TitleWithReadLater> = ReadLaterStorage(dao)

    @LibrarySubscribedStorage
    @Provides
    @Singleton
    fun provideSubscribedStorage(
        @LibrarySubscribedDao dao: LibraryDao<SubscribedTitleEntity, TitleWithSubscribed>,
    ): LibraryTitleStorage<SubscribedTitleEntity, TitleWithSubscribed> = SubscribedTitleStorage(dao)

    @LibraryDownloadedStorage
    @Provides
    @Singleton
    fun provideDownloadedStorage(
        @LibraryDownloadedDao dao: LibraryDao<DownloadedTitleEntity, TitleWithDownloaded>,
    ): LibraryTitleStorage<DownloadedTitleEntity, TitleWithDownloaded> = DownloadedTitleStorage(dao)

    @LibraryRecentlyReadStorage
    @Provides
    @Singleton
    fun provideRecentlyReadStorage(@LibraryRecentlyReadDao dao: RecentlyReadTitleDao): RecentlyReadStorage =
        RecentlyReadStorage(dao)

    // endregion

    // region Firebase

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @Provides
    @Singleton
    fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    // endregion
}
