/*
 * Serves as the Realm-backed local store, routing each request by entity class name to a
 * per-entity storage object and running the storage call on one background HandlerThread. Most
 * methods first look up a storage in one of four lazily built maps keyed by `Class.name`. They
 * then post the call to `realmHandler` and wrap its outcome in `ICDResult`. Observe methods
 * register the returned query listener in the shared `listenersManager` under a random UUID and
 * hand that id back to the caller. The caller later passes the id to `removeListeners`, which
 * unregisters the listener on the same thread. `getInstance` lets other code obtain the Realm that
 * was opened on that thread, blocking until it exists.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.core.os.HandlerCompat
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.ICDLocalStore
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.storages.ICDLocalBaseObjectsStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.ICDLocalObjectsCommonSetting
import com.weldaren.inkr.reader.data.icd.local.realm.storages.ICDLocalObjectsJsonBasedSetting
import com.weldaren.inkr.reader.data.icd.local.realm.storages.ICDLocalObjectsNameBasedGetting
import com.weldaren.inkr.reader.data.icd.local.realm.storages.ICDLocalObjectsRequestFieldBasedSetting
import com.weldaren.inkr.reader.data.icd.local.realm.storages.ICDLocalObjectsStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmChapterStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmCollectionStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmCommentStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmCommentThreadStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmCreatorStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmGenreStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmImageStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmKeywordStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmPageStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmPromotionStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmTitleStorage
import com.weldaren.inkr.reader.data.icd.local.realm.storages.RealmUserStorage
import com.weldaren.inkr.reader.data.icd.model.ICDBaseEntity
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.ICDUtils
import com.weldaren.inkr.reader.data.icd.model.IKCollection
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.IKKeyword
import com.weldaren.inkr.reader.data.icd.model.IKPromotion
import com.weldaren.inkr.reader.data.icd.model.IKUser
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.comment.IKComment
import com.weldaren.inkr.reader.data.icd.model.comment.IKCommentThread
import com.weldaren.inkr.reader.data.icd.model.page.IKPage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.RequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import java.util.UUID
import java.util.logging.Logger
import org.json.JSONArray

/**
 * Unchecked casts are suppressed because every storage callback returns an untyped list that is
 * cast to the caller's `List<T>`, and the setting maps cast storages to interface types whose type
 * arguments are erased at runtime.
 */
@Suppress("UNCHECKED_CAST")
class RealmStore : ICDLocalStore {

    companion object {
        private const val SCHEMA_VERSION = 1L
        val LOG: Logger = Logger.getLogger(RealmStore::class.java.name)

        /**
         * Realm rejects queries and writes on the UI thread with this configuration, so all
         * database work has to go through the background thread below.
         */
        private val realmConfig = RealmConfiguration.Builder()
            .schemaVersion(SCHEMA_VERSION)
            .allowQueriesOnUiThread(false)
            .allowWritesOnUiThread(false)
            .build()

        /**
         * Started once when the companion is initialised; every storage call and every
         * `listenersManager` access in this class is posted to this thread's looper, which
         * serialises them.
         */
        private val realmThread = HandlerThread("RealmThread").also { it.start() }
        /**
         * `createAsync` makes the handler's messages asynchronous, so posted work is not held back
         * by synchronization barriers on the looper.
         */
        private val realmHandler: Handler = HandlerCompat.createAsync(realmThread.looper)
        /**
         * Written on the realm thread and read on the caller's thread; volatile makes the write
         * visible to the unlocked null check in `getInstance` and to the wait loop.
         */
        @Volatile
        private var instance: Realm? = null

        /**
         * Maps listener ids to live query listeners; a plain `HashMap` is used, so it relies on
         * being touched only from the realm thread.
         */
        private val listenersManager = HashMap<String, ICDQueryListener<out RealmObject>>()

        /**
         * A Realm instance belongs to the thread that opened it, so the instance is opened inside
         * a message on the realm thread. The calling thread blocks on the companion's monitor
         * until `notifyInstanceCreated` wakes it.
         */
        fun getInstance(): Realm {
            if (instance == null) {
                // The instance is created on the realm thread; the caller waits until it is ready
                val message = Message.obtain(realmHandler, {
                    instance = Realm.getInstance(realmConfig)
                    notifyInstanceCreated()
                })
                // The message can run and set `instance` before the caller reaches the lock; the
                // `while` check below then sees a non-null value and skips waiting, so no wake-up
                // is lost.
                realmHandler.sendMessage(message)
                synchronized(this) {
                    // The loop re-checks after every wake-up, so a spurious wake-up or a swallowed
                    // `InterruptedException` simply leads to another wait.
                    while (instance == null) {
                        try {
                            (this as java.lang.Object).wait()
                        } catch (e: InterruptedException) {
                        }
                    }
                }
            }
            // Non-null here because the loop exits only once `instance` has been set.
            return instance!!
        }

        /**
         * Locks the same companion monitor the waiter uses, which `notifyAll` requires; it wakes
         * every thread blocked in `getInstance`.
         */
        private fun notifyInstanceCreated() {
            synchronized(this) {
                (this as java.lang.Object).notifyAll()
            }
        }
    }

    /**
     * Each construction sets the shared configuration as Realm's default, so code that opens Realm
     * without an explicit configuration gets the same schema version and thread rules.
     */
    init {
        Realm.setDefaultConfiguration(realmConfig)
    }

    /**
     * Each storage is built on first use through its factory, so a storage that is never requested
     * is never created.
     */
    private val titleRealmStore: RealmTitleStorage by lazy(TitleStorageFactory)
    internal val chapterRealmStore: RealmChapterStorage by lazy(ChapterRealmStoreFactory)
    private val pageStorage: ICDLocalObjectsStorage<IKPage> by lazy(PageStorageFactory)
    private val genreStorage: ICDLocalBaseObjectsStorage<IKGenre> by lazy(GenreStorageFactory)
    private val keywordStorage: ICDLocalBaseObjectsStorage<IKKeyword> by lazy(KeywordStorageFactory)
    private val creatorStorage: ICDLocalBaseObjectsStorage<IKCreator> by lazy(CreatorStorageFactory)
    internal val imageStorage: ICDLocalObjectsStorage<IKImage> by lazy(ImageStorageFactory)
    private val threadStorage: ICDLocalObjectsStorage<IKCommentThread> by lazy(CommentThreadStorageFactory)
    private val commentStorage: ICDLocalObjectsStorage<IKComment> by lazy(CommentStorageFactory)
    private val userStorage: ICDLocalObjectsStorage<IKUser> by lazy(UserStorageFactory)
    private val collectionStorage: ICDLocalBaseObjectsStorage<IKCollection> by lazy(CollectionStorageFactory)
    private val promoStorage: ICDLocalBaseObjectsStorage<IKPromotion> by lazy(PromotionStorageFactory)

    /**
     * The general registry, with 12 entity classes, used for id-based reads, observation, plain
     * stores and deletes. A class missing here makes those calls fail with a "not found"
     * `InternalError`.
     */
    private val icdLocalObjectsStorageMap: Map<String, ICDLocalObjectsStorage<out ICDEntity>> by lazy {
        mapOf(
            IKTitle::class.java.name to titleRealmStore,
            IKChapter::class.java.name to chapterRealmStore,
            IKPage::class.java.name to pageStorage,
            IKImage::class.java.name to imageStorage,
            IKCreator::class.java.name to creatorStorage,
            IKKeyword::class.java.name to keywordStorage,
            IKGenre::class.java.name to genreStorage,
            IKCommentThread::class.java.name to threadStorage,
            IKComment::class.java.name to commentStorage,
            IKUser::class.java.name to userStorage,
            IKCollection::class.java.name to collectionStorage,
            IKPromotion::class.java.name to promoStorage
        )
    }

    /**
     * Only titles and chapters support storing with request fields; any other type makes the
     * request-field `storeObjects` report "not found".
     */
    private val requestFieldBasedSettingMap: Map<String, ICDLocalObjectsRequestFieldBasedSetting<out ICDBaseEntity, out RequestField>> by lazy {
        mapOf(
            IKTitle::class.java.name to (titleRealmStore as ICDLocalObjectsRequestFieldBasedSetting<IKTitle, TitleRequestField>),
            IKChapter::class.java.name to (chapterRealmStore as ICDLocalObjectsRequestFieldBasedSetting<IKChapter, ChapterRequestField>)
        )
    }

    /**
     * Nine types can be stored from raw JSON. Pages, comment threads and comments are absent, so
     * `storeObjectsInJson` reports "not found" for them.
     */
    private val jsonBasedSettingMap: Map<String, ICDLocalObjectsJsonBasedSetting<out ICDEntity>> by lazy {
        mapOf(
            IKTitle::class.java.name to (titleRealmStore as ICDLocalObjectsJsonBasedSetting<IKTitle>),
            IKChapter::class.java.name to (chapterRealmStore as ICDLocalObjectsJsonBasedSetting<IKChapter>),
            IKCreator::class.java.name to (creatorStorage as ICDLocalObjectsJsonBasedSetting<IKCreator>),
            IKKeyword::class.java.name to (keywordStorage as ICDLocalObjectsJsonBasedSetting<IKKeyword>),
            IKImage::class.java.name to (imageStorage as ICDLocalObjectsJsonBasedSetting<IKImage>),
            IKGenre::class.java.name to (genreStorage as ICDLocalObjectsJsonBasedSetting<IKGenre>),
            IKCollection::class.java.name to (collectionStorage as ICDLocalObjectsJsonBasedSetting<IKCollection>),
            IKPromotion::class.java.name to (promoStorage as ICDLocalObjectsJsonBasedSetting<IKPromotion>),
            IKUser::class.java.name to (userStorage as ICDLocalObjectsJsonBasedSetting<IKUser>)
        )
    }

    /**
     * Name lookups cover seven types: titles, chapters, creators, keywords, genres, collections
     * and promotions.
     */
    private val icdLocalObjectsNameBasedStorageMap: Map<String, ICDLocalObjectsNameBasedGetting<out ICDBaseEntity>> by lazy {
        mapOf(
            IKTitle::class.java.name to titleRealmStore,
            IKChapter::class.java.name to chapterRealmStore,
            IKCreator::class.java.name to creatorStorage,
            IKKeyword::class.java.name to keywordStorage,
            IKGenre::class.java.name to genreStorage,
            IKCollection::class.java.name to collectionStorage,
            IKPromotion::class.java.name to promoStorage
        )
    }

    /**
     * A bad id list or an unknown type is reported synchronously on the calling thread. The
     * storage's result and any exception thrown while starting the read come from the posted block
     * instead, so callers must not assume which thread runs `onReceiveData`.
     */
    override fun <T : ICDEntity> getObjects(
        ids: List<String>,
        onReceiveData: (ICDResult<List<T>, LocalStoreError>) -> Unit
    ) {
        // The entity type is derived from the ids; `null` here is reported as `IllegalArgument`
        // rather than as a missing storage.
        val type = ICDUtils.getClassType(ids)
        if (type == null) {
            onReceiveData.invoke(ICDResult.Error(LocalStoreError.IllegalArgument))
            return
        }
        val storage = icdLocalObjectsStorageMap[type.name]
        if (storage == null) {
            onReceiveData.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception("Local storage ${type.name} was not found"))))
            return
        }
        // The `try` catches only exceptions thrown while the storage call runs inside this block;
        // an exception in a callback that the storage invokes later is not caught here.
        realmHandler.post {
            try {
                storage.getObjects(ids) { result ->
                    onReceiveData.invoke(ICDResult.Success(result as List<T>))
                }
            }catch (e: Exception) {
                onReceiveData.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    /**
     * Same flow as `getObjects`, except that the type comes directly from `classType`, so no
     * `IllegalArgument` case exists.
     */
    override fun <T : ICDEntity> getAllObjects(
        classType: Class<T>,
        onReceiveData: (ICDResult<List<T>, LocalStoreError>) -> Unit
    ) {
        val storage = icdLocalObjectsStorageMap[classType.name]
        if (storage == null) {
            onReceiveData.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception("Local storage ${classType.name} was not found"))))
            return
        }
        realmHandler.post {
            try {
                storage.getAllObjects { result ->
                    onReceiveData.invoke(ICDResult.Success(result as List<T>))
                }
            }catch (e: Exception) {
                onReceiveData.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    /**
     * Unlike the read methods, the storage lookup happens inside the posted block, so even the
     * "not found" error reaches `onDataChange` from the realm thread.
     */
    override fun <T : ICDEntity> observeAllObjects(
        classType: Class<T>,
        onDataChange: (ICDResult<List<T>, LocalStoreError>) -> Unit,
        onReceiveListenerId: (String) -> Unit
    ) {
        realmHandler.post {
            val storage = icdLocalObjectsStorageMap[classType.name]
            if (storage == null) {
                onDataChange.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception("Local storage ${classType.name} was not found"))))
                return@post
            }
            try {
                // The listener is stored before its id is handed out, and both happen on the realm
                // thread, so a later `removeListeners` for this id, which also runs there, always
                // finds it.
                onReceiveListenerId.invoke(saveListeners(storage.observeAllObjects { result ->
                    onDataChange.invoke(ICDResult.Success(result as List<T>))
                }))
            }catch (e: Exception) {
                onDataChange.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    /**
     * Both the type check and the storage lookup run on the realm thread, so every outcome,
     * including `IllegalArgument`, is delivered asynchronously.
     */
    override fun <T : ICDEntity> observeObjects(
        ids: List<String>,
        onDataChange: (ICDResult<List<T>, LocalStoreError>) -> Unit,
        onReceiveListenerId: (String) -> Unit
    ) {
        realmHandler.post {
            val type = ICDUtils.getClassType(ids)
            if (type == null) {
                onDataChange.invoke(ICDResult.Error(LocalStoreError.IllegalArgument))
                return@post
            }
            val storage = icdLocalObjectsStorageMap[type.name]
            if (storage == null) {
                onDataChange.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception("Local storage ${type.name} was not found"))))
                return@post
            }
            try {
                onReceiveListenerId.invoke(saveListeners(storage.observeObjects(ids) { result ->
                    onDataChange.invoke(ICDResult.Success(result as List<T>))
                }))
            }catch (e: Exception) {
                onDataChange.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    /**
     * The lookup uses the name-based map; for example, `IKPage` is absent there, so a page request
     * ends synchronously with a "not found" `InternalError`.
     */
    override fun <T : ICDBaseEntity> getObjectsByName(
        name: String,
        type: Class<T>,
        onReceiveData: (ICDResult<List<T>, LocalStoreError>) -> Unit
    ) {
        val objectsStorage = icdLocalObjectsNameBasedStorageMap[type.name]
        if (objectsStorage == null) {
            onReceiveData.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception("Local storage ${type.name} was not found"))))
            return
        }
        realmHandler.post {
            try {
                objectsStorage.getObjectsByName(name) { result ->
                    onReceiveData.invoke(ICDResult.Success(result as List<T>))
                }
            }catch (e: Exception) {
                onReceiveData.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    /**
     * The lookup runs synchronously as in `getObjectsByName`, while registration and id reporting
     * happen on the realm thread as in the other observe methods.
     */
    override fun <T : ICDBaseEntity> observeObjectsByName(
        name: String,
        type: Class<T>,
        onDataChange: (ICDResult<List<T>, LocalStoreError>) -> Unit,
        onReceiveListenerId: (String) -> Unit
    ) {
        val localObjectsStorage = icdLocalObjectsNameBasedStorageMap[type.name]
        if (localObjectsStorage == null) {
            onDataChange.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception("Local storage ${type.name} was not found"))))
            return
        }
        realmHandler.post {
            try {
                onReceiveListenerId.invoke(saveListeners(localObjectsStorage.observeObjectsByName(name) { result ->
                    onDataChange.invoke(ICDResult.Success(result as List<T>))
                }))
            }catch (e: Exception) {
                onDataChange.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    /**
     * The storage found in the general map is accepted only if it implements
     * `ICDLocalObjectsCommonSetting`. The safe cast turns any other storage into the same "not
     * found" error, because only the interface, not `T`, is checked at runtime.
     */
    override fun <T : ICDEntity> storeObjects(
        objects: List<T>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        // The type is inferred from the objects' `oid` values, so the same rules as for an id list
        // apply to the objects passed in.
        val ids = objects.map { it.oid }
        val type = ICDUtils.getClassType(ids)
        if (type == null) {
            onStoreObjectsFinish.invoke(ICDResult.Error(LocalStoreError.IllegalArgument))
            return
        }
        val setting = icdLocalObjectsStorageMap[type.name] as? ICDLocalObjectsCommonSetting<T>
        if (setting == null) {
            onStoreObjectsFinish.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception("Local storage ${type.name} was not found"))))
            return
        }
        realmHandler.post {
            try {
                setting.storeObjects(objects) { result ->
                    onStoreObjectsFinish.invoke(result)
                }
            }catch (e: Exception) {
                onStoreObjectsFinish.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    /**
     * Stores objects together with the request fields they were fetched with; only the two
     * storages in `requestFieldBasedSettingMap` accept this.
     */
    override fun <T : ICDEntity> storeObjects(
        objects: List<T>,
        requestFields: List<RequestField>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        val ids = objects.map { it.oid }
        val type = ICDUtils.getClassType(ids)
        if (type == null) {
            onStoreObjectsFinish.invoke(ICDResult.Error(LocalStoreError.IllegalArgument))
            return
        }
        // The storage is cast to accept any `RequestField`, so it receives whatever field list the
        // caller passes, unchecked.
        val setting = requestFieldBasedSettingMap[type.name] as? ICDLocalObjectsRequestFieldBasedSetting<T, RequestField>
        if (setting == null) {
            onStoreObjectsFinish.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception("Local storage ${type.name} was not found"))))
            return
        }
        realmHandler.post {
            try {
                setting.storeObjects(objects, requestFields) { result ->
                    onStoreObjectsFinish.invoke(result)
                }
            }catch (e: Exception) {
                onStoreObjectsFinish.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    /**
     * The type comes from the parameter because the JSON array has no ids to infer it from.
     */
    override fun <T : ICDEntity> storeObjectsInJson(
        jsonArray: JSONArray,
        type: Class<T>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        val setting = jsonBasedSettingMap[type.name]
        if (setting == null) {
            onStoreObjectsFinish.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception("Local storage ${type.name} was not found"))))
            return
        }
        realmHandler.post {
            try {
                setting.storeObjects(jsonArray) { result ->
                    onStoreObjectsFinish.invoke(result)
                }
            }catch (e: Exception) {
                onStoreObjectsFinish.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    /**
     * Looks up the storage in the general map, like the reads, and forwards its result unchanged;
     * a "not found" storage or a failure while starting is reported as an error.
     */
    override fun deleteObjects(
        ids: List<String>,
        onDeleteObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        val type = ICDUtils.getClassType(ids)
        if (type == null) {
            onDeleteObjectsFinish.invoke(ICDResult.Error(LocalStoreError.IllegalArgument))
            return
        }
        val globalObjectsStorage = icdLocalObjectsStorageMap[type.name]
        if (globalObjectsStorage == null) {
            onDeleteObjectsFinish.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception("Local storage ${type.name} was not found"))))
            return
        }
        realmHandler.post {
            try {
                globalObjectsStorage.deleteObjects(ids) { result ->
                    onDeleteObjectsFinish.invoke(result)
                }
            }catch (e: Exception) {
                onDeleteObjectsFinish.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    /**
     * The title-specific queries skip type lookup and always use the title storage; the callback
     * classes adapt the storage's results into `ICDResult` for the caller's lambda.
     */
    override fun getTitlesWithFilter(
        filter: CustomFilter,
        onReceiveTitles: (ICDResult<List<IKTitle>, LocalStoreError>) -> Unit
    ) {
        realmHandler.post {
            try {
                titleRealmStore.getTitlesWithFilter(filter, GetTitlesWithFilterCallback(onReceiveTitles))
            }catch (e: Exception) {
                onReceiveTitles.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    override fun getStatusOfTitle(
        titleID: String,
        onReceiveTitleStatus: (ICDResult<String?, LocalStoreError>) -> Unit
    ) {
        realmHandler.post {
            try {
                titleRealmStore.getStatusOfTitle(titleID, GetStatusOfTitleCallback(onReceiveTitleStatus))
            }catch (e: Exception) {
                onReceiveTitleStatus.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    override fun getNameOfTitle(
        titleID: String,
        onReceiveTitleName: (ICDResult<String?, LocalStoreError>) -> Unit
    ) {
        realmHandler.post {
            try {
                titleRealmStore.getNameOfTitle(titleID, GetNameOfTitleCallback(onReceiveTitleName))
            }catch (e: Exception) {
                onReceiveTitleName.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    override fun getThumbnailOfTitle(
        titleID: String,
        onReceiveTitleThumbnail: (ICDResult<IKImage?, LocalStoreError>) -> Unit
    ) {
        realmHandler.post {
            try {
                // Inside the posted lambda, `this` still refers to this `RealmStore`, because
                // Kotlin lambdas do not rebind it; the callback receives the store as
                // `observeChaptersOfTitle` does with `this@RealmStore`.
                titleRealmStore.getThumbnailOfTitle(titleID, GetThumbnailOfTitleCallback(onReceiveTitleThumbnail, this))
            }catch (e: Exception) {
                onReceiveTitleThumbnail.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    override fun getChaptersOfTitle(
        titleID: String,
        onReceiveTitleChapters: (ICDResult<List<IKChapter>, LocalStoreError>) -> Unit
    ) {
        realmHandler.post {
            try {
                titleRealmStore.getChaptersOfTitle(titleID, GetChaptersOfTitleCallback(onReceiveTitleChapters, this))
            }catch (e: Exception) {
                onReceiveTitleChapters.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    /**
     * Unlike the other observe methods, the id is not produced here by `saveListeners`. The store
     * and `onReceiveListenerId` are handed to `ChaptersOfTitleListener` together with the chapter
     * query.
     */
    override fun observeChaptersOfTitle(
        titleID: String,
        onDataChange: (ICDResult<List<IKChapter>, LocalStoreError>) -> Unit,
        onReceiveListenerId: (String) -> Unit
    ) {
        realmHandler.post {
            try {
                // On failure, the error is passed to onDataChange and no listener is registered,
                // so onReceiveListenerId is never called.
                // The returned id must later be passed to removeListeners, or the chapter listener
                // stays registered.
                titleRealmStore.getChaptersOfTitle(titleID, ChaptersOfTitleListener(onDataChange, this@RealmStore, onReceiveListenerId))
            }catch (e: Exception) {
                onDataChange.invoke(ICDResult.Error(LocalStoreError.InternalError(e)))
            }
        }
    }

    /**
     * The storage receives `onReceiveResult` directly and returns the listener that is registered
     * here.
     */
    override fun filterTitles(
        nameLike: String?,
        style: String?,
        monetizationTypes: List<String>?,
        releaseStatus: String?,
        includeGenres: List<String>,
        excludeGenres: List<String>,
        sortOption: ICDClient.FilterSortOption,
        onReceiveResult: (ICDResult<List<IKTitle>, ICDError>) -> Unit,
        onReceiveListenerId: (String) -> Unit
    ) {
        realmHandler.post {
            try {
                onReceiveListenerId.invoke(saveListeners(titleRealmStore.filterTitles(nameLike, style, monetizationTypes, releaseStatus, includeGenres, excludeGenres, sortOption, onReceiveResult)))
            }catch (e: Exception) {
                // Errors are reported as `ICDError.SomeThingWentWrong`, which drops the exception,
                // unlike the other methods that wrap it in `LocalStoreError.InternalError`.
                onReceiveResult.invoke(ICDResult.Error(ICDError.SomeThingWentWrong))
            }
        }
    }

    /**
     * Runs without notifying anyone: the storage's result goes to an empty callback, and a thrown
     * exception only reaches the log.
     */
    override fun clearAllChapterPurchasedStatus() {
        realmHandler.post {
            try {
                chapterRealmStore.clearPurchasedStatus { }
            }catch (e: Exception) {
                LOG.warning("Error when clearing all chapter purchased status: $e")
            }
        }
    }

    /**
     * The lock covers only the posting. The removals run later on the realm thread, after any
     * registration posted before them.
     */
    @Synchronized
    override fun removeListeners(listenerIds: List<String>) {
        realmHandler.post {
            // Unknown or already removed ids make `remove` return `null` and are skipped, so
            // repeated or duplicate ids do nothing.
            listenerIds.forEach { id ->
                listenersManager.remove(id)?.let {
                    it.removeListener()
                }
            }
        }
    }

    /**
     * Called from posted blocks on the realm thread, which keeps access to the unsynchronized map
     * on one thread; the key is regenerated until it differs from every current key.
     */
    internal fun saveListeners(listener: ICDQueryListener<out RealmObject>): String {
        var kee: String
        do {
            kee = UUID.randomUUID().toString()
        }while (listenersManager.containsKey(kee))
        // Stored before returning, so the id is valid for `removeListeners` as soon as the caller
        // receives it.
        listenersManager[kee] = listener
        return kee
    }
}
