/*
 * Reads and writes titles in a Realm database and hands them back as IKTitle values, converting
 * each RealmTitle with toICDEntity and dropping any result that is not an IKTitle. Queries run
 * asynchronously on the injected realm in one of two ways. The "get" methods deliver the first
 * result, then remove their listener and release the results from pendingResults. The "observe"
 * methods and filterTitles keep the listener and return an ICDQueryListener that pairs the results
 * with it. The storeObjects variants write through a separate default instance that they close in
 * both callbacks, while deleteObjects uses the injected realm.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import android.util.Log
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmTitle
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.utilities.getQueryString
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import io.realm.Case
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONArray

/**
 * Realm instances are confined to their thread, so every query, listener and delete here runs
 * against the injected realm and its callbacks arrive on that realm's thread.
 */
class RealmTitleStorageImpl(private val realm: Realm) : RealmTitleStorage {

    companion object {
        val LOG: Logger = Logger.getLogger(RealmTitleStorageImpl::class.java.name)
    }

    // Holds one-shot async results until their first delivery, so they stay reachable
    private val pendingResults = mutableListOf<RealmResults<RealmTitle>>()

    /**
     * Each call opens a new default instance that the caller owns and must close, as both
     * storeObjects variants do in their success and error callbacks.
     */
    private fun getRealmInstance(): Realm {
        return Realm.getDefaultInstance()
    }

    /**
     * One-shot lookup by oid. The callback receives the converted titles once, when the async
     * query first loads, in whatever order Realm returns them.
     */
    override fun getObjects(
        ids: List<String>,
        onReceiveData: (objects: List<IKTitle>) -> Unit
    ) {
        val realmTitlesQuery = realm.where(RealmTitle::class.java)
            .`in`("oid", ids.toTypedArray())
        val realmTitles = realmTitlesQuery.findAllAsync()
        // The results are registered before the listener is added, so they are held from the
        // start. The listener later removes exactly this object by identity.
        pendingResults.add(realmTitles)
        realmTitles.addChangeListener(object : RealmChangeListener<RealmResults<RealmTitle>> {
            override fun onChange(t: RealmResults<RealmTitle>) {
                // Titles whose toICDEntity is not an IKTitle are skipped, so the list can be
                // shorter than the number of matched rows.
                val apiTitles = realmTitles.mapNotNull {
                    it.toICDEntity() as? IKTitle
                }
                onReceiveData(apiTitles)
                // Removing the listener after the first delivery makes this call one-shot. Later
                // changes to these titles never reach onReceiveData.
                realmTitles.removeAllChangeListeners()
                pendingResults.removeAll { it === realmTitles }
            }
        })
    }

    /**
     * Unlike getObjects, the listener stays attached and fires on the first load and after every
     * change to the matching rows. The caller stops it through the returned ICDQueryListener.
     */
    override fun observeObjects(
        ids: List<String>,
        onReceiveData: (List<IKTitle>) -> Unit
    ): ICDQueryListener<out RealmObject> {
        val realmTitles = realm.where(RealmTitle::class.java)
            .`in`("oid", ids.toTypedArray())
            .findAllAsync()
        val realmTitlesListener = object : RealmChangeListener<RealmResults<RealmTitle>> {
            override fun onChange(t: RealmResults<RealmTitle>) {
                val titles = realmTitles.mapNotNull {
                    (it.toICDEntity() as? IKTitle)
                }
                onReceiveData(titles)
            }
        }.also {
            realmTitles.addChangeListener(it)
        }
        return ICDQueryListener(realmTitles, realmTitlesListener)
    }

    /**
     * Same one-shot pattern as getObjects, but with no condition, so every stored title is
     * delivered once.
     */
    override fun getAllObjects(onReceiveData: (List<IKTitle>) -> Unit) {
        realm.where(RealmTitle::class.java)
            .findAllAsync().also { realmTitles ->
                pendingResults.add(realmTitles)
                realmTitles.addChangeListener(object : RealmChangeListener<RealmResults<RealmTitle>> {
                    override fun onChange(t: RealmResults<RealmTitle>) {
                        val titles = realmTitles.mapNotNull {
                            (it.toICDEntity() as? IKTitle)
                        }
                        onReceiveData(titles)
                        realmTitles.removeAllChangeListeners()
                        pendingResults.removeAll { it === realmTitles }
                    }
                })
            }
    }

    /**
     * Live version of getAllObjects. The listener fires after any change to the titles table until
     * the caller detaches it with the returned ICDQueryListener.
     */
    override fun observeAllObjects(onReceiveData: (List<IKTitle>) -> Unit): ICDQueryListener<out RealmObject> {
        val realmTitles = realm.where(RealmTitle::class.java)
            .findAllAsync()
        val realmTitlesListener = object : RealmChangeListener<RealmResults<RealmTitle>> {
            override fun onChange(t: RealmResults<RealmTitle>) {
                val titles = realmTitles.mapNotNull { (it.toICDEntity() as? IKTitle) }
                onReceiveData(titles)
            }
        }.also {
            realmTitles.addChangeListener(it)
        }
        return ICDQueryListener(realmTitles, realmTitlesListener)
    }

    /**
     * Matches titles whose name contains the given text in any letter case. For example, "moon"
     * matches a stored name "Blue Moon River".
     */
    override fun getObjectsByName(
        name: String,
        onReceiveData: (objects: List<IKTitle>) -> Unit
    ) {
        realm.where(RealmTitle::class.java)
            .contains("name", name, Case.INSENSITIVE)
            .findAllAsync().also { realmTitles ->
                pendingResults.add(realmTitles)
                realmTitles.addChangeListener(object :
                    RealmChangeListener<RealmResults<RealmTitle>> {
                    override fun onChange(t: RealmResults<RealmTitle>) {
                        val titles = realmTitles.mapNotNull { (it.toICDEntity() as? IKTitle) }
                        onReceiveData(titles)
                        realmTitles.removeAllChangeListeners()
                        pendingResults.removeAll { it === realmTitles }
                    }
                })
            }
    }

    /**
     * Live version of getObjectsByName with the same case-insensitive substring match.
     */
    override fun observeObjectsByName(
        name: String,
        onReceiveData: (objects: List<IKTitle>) -> Unit
    ): ICDQueryListener<out RealmObject> {
        val realmTitles = realm.where(RealmTitle::class.java)
            .contains("name", name, Case.INSENSITIVE)
            .findAllAsync()
        val realmTitlesListener = object : RealmChangeListener<RealmResults<RealmTitle>> {
            override fun onChange(t: RealmResults<RealmTitle>) {
                val titles = realmTitles.mapNotNull {
                    (it.toICDEntity() as? IKTitle)
                }
                onReceiveData(titles)
            }
        }.also {
            realmTitles.addChangeListener(it)
        }
        return ICDQueryListener(realmTitles, realmTitlesListener)
    }

    /**
     * Stores every field by passing TitleRequestField.allFields to the overload below.
     */
    override fun storeObjects(
        objects: List<IKTitle>,
        onStoreObjectsFinish: (result: ICDResult<Unit, LocalStoreError>) -> Unit
    ) = storeObjects(objects, TitleRequestField.allFields, onStoreObjectsFinish)

    /**
     * Inserts or updates titles in one async transaction. The transaction body receives its own
     * Realm as `it`, and the finish callback reports either Success or an InternalError.
     */
    override fun storeObjects(
        objects: List<IKTitle>,
        requestFields: List<TitleRequestField>,
        onStoreObjectsFinish: (result: ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        // This local instance shadows the injected realm. It is closed after the callback in both
        // the success and error paths.
        val realm = getRealmInstance()
        realm.executeTransactionAsync({
            val objectsIds = objects.map { it.oid }
            // Existing rows are fetched once, before the loop, and keyed by oid. As a result, an
            // oid that appears twice in objects and is not yet stored takes the insert branch both
            // times.
            val oldTitles = it.where(RealmTitle::class.java)
                .`in`("oid", objectsIds.toTypedArray())
                .findAll().associateBy { it.oid }

            // Update titles that are already stored, insert the rest
            objects.forEach { obj ->
                val oldTitle = oldTitles[obj.oid]
                if (oldTitle != null) {
                    (oldTitle as? RealmTitle)?.updateWithObject(obj, requestFields)
                } else {
                    val realmTitle = RealmTitle(obj, requestFields)
                    // With CHECK_SAME_VALUES_BEFORE_SET, Realm skips fields whose new value equals
                    // the stored one, so unchanged fields do not trigger change notifications.
                    it.copyToRealm(realmTitle, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                }
            }
        }, {
            onStoreObjectsFinish(ICDResult.Success(Unit))
            realm.close()
        }, {
            // The failure is logged, wrapped in a new Exception and reported as InternalError
            // before the instance is closed.
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, it.message, it)
            onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
            realm.close()
        })
    }

    /**
     * Writes raw JSON straight into RealmTitle rows. Realm's createOrUpdate calls need a primary
     * key on the class: rows whose key already exists are updated, and the rest are created.
     */
    override fun storeObjects(
        jsonArray: JSONArray,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        val realm = getRealmInstance()
        realm.executeTransactionAsync({
            it.createOrUpdateAllFromJson(RealmTitle::class.java, jsonArray)
        }, {
            onStoreObjectsFinish(ICDResult.Success(Unit))
            realm.close()
        }, {
            Log.e("[TITLE_STORAGE]", "Save to DB fail! - ${it.message}")
            onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
            realm.close()
        })
    }

    /**
     * Runs on the injected realm, which stays open afterwards. Ids with no stored title are
     * ignored, and Success is reported even when nothing matched.
     */
    override fun deleteObjects(
        ids: List<String>,
        onDeleteObjectsFinish: (result: ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        realm.executeTransactionAsync({
            val realmTitles = it.where(RealmTitle::class.java)
                .`in`("oid", ids.toTypedArray())
                .findAll()
            realmTitles.deleteAllFromRealm()
        }, {
            onDeleteObjectsFinish(ICDResult.Success(Unit))
        }, {
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, it.message, it)
            onDeleteObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
        })
    }

    /**
     * Builds a Realm query-language string from the filter and runs it once. Only the first status
     * and the first unlock method in the filter are used.
     */
    override fun getTitlesWithFilter(
        filter: CustomFilter,
        onReceiveData: (objects: List<IKTitle>) -> Unit
    ) {
        val titlesQuery = realm.where(RealmTitle::class.java)
        val queryFilters = mutableListOf<String>()
        if (!filter.styles.isNullOrEmpty()) {
            // Each clause is added only when its filter part is present, and all clauses are later
            // joined with AND.
            queryFilters.add("styleOrigin IN ${filter.styles.getQueryString()}")
        }
        filter.status?.firstOrNull()?.let {
            // The status is inserted verbatim between single quotes.
            queryFilters.add("releaseStatus = '$it'")
        }
        filter.unlockMethods?.firstOrNull()?.let {
            val unlockByWaitReading = "monetizationType != 'free'"
            val unlockByFree = "monetizationType = 'free'"
            // Unlock methods have two outcomes. "free", in any letter case, keeps only free
            // titles. Any other value, such as "ads", keeps titles whose monetizationType is not
            // 'free'.
            if (it.lowercase() == "free") {
                queryFilters.add(unlockByFree)
            } else {
                queryFilters.add(unlockByWaitReading)
            }
        }
        if (!filter.includeGenres.isNullOrEmpty()) {
            // Include and exclude genres each add one clause. Because the clauses are ANDed, a
            // title must pass both.
            val genreFilter =
                "ANY keyGenreList == ANY ${filter.includeGenres.getQueryString()}"
            queryFilters.add(genreFilter)
        }
        if (!filter.excludeGenres.isNullOrEmpty()) {
            val genreFilter =
                "ALL keyGenreList == NONE ${filter.excludeGenres.getQueryString()}"
            queryFilters.add(genreFilter)
        }
        // rawPredicate gets a string only when at least one clause exists; otherwise the
        // unfiltered query returns every title. Example: status "completed" plus unlock method
        // "free" gives "releaseStatus = 'completed' AND monetizationType = 'free'".
        val realmTitles = (if (queryFilters.isEmpty()) titlesQuery
            else titlesQuery.rawPredicate(queryFilters.joinToString(separator = " AND ")))
            .findAllAsync()
        pendingResults.add(realmTitles)
        realmTitles.addChangeListener(object : RealmChangeListener<RealmResults<RealmTitle>> {
            override fun onChange(t: RealmResults<RealmTitle>) {
                val titles = realmTitles.mapNotNull {
                    (it.toICDEntity() as? IKTitle)
                }
                onReceiveData(titles)
                realmTitles.removeAllChangeListeners()
                pendingResults.removeAll { it === realmTitles }
            }
        })
    }

    /**
     * findFirstAsync returns a placeholder that the listener receives once the query finishes.
     * When no title has this oid, the object is not valid, so takeIf yields null and the callback
     * gets null.
     */
    override fun getStatusOfTitle(
        titleOID: String,
        onReceiveTitleStatus: (status: String?) -> Unit
    ) {
        realm.where(RealmTitle::class.java)
            .equalTo("oid", titleOID)
            .findFirstAsync()
            .also {
                RealmObject.addChangeListener(it, object : RealmChangeListener<RealmObject> {
                    override fun onChange(t: RealmObject) {
                        val realmTitle = (t as? RealmTitle)?.takeIf { t.isValid }
                        onReceiveTitleStatus(realmTitle?.releaseStatus)
                        // Removing the listener after the first call makes the lookup one-shot.
                        RealmObject.removeAllChangeListeners(it)
                    }
                })
            }
    }

    /**
     * Same one-shot oid lookup as getStatusOfTitle, delivering the name, or null when no title
     * matches.
     */
    override fun getNameOfTitle(titleOID: String, onReceiveTitleName: (name: String?) -> Unit) {
        realm.where(RealmTitle::class.java)
            .equalTo("oid", titleOID)
            .findFirstAsync()
            .also {
                RealmObject.addChangeListener(it, object : RealmChangeListener<RealmObject> {
                    override fun onChange(t: RealmObject) {
                        val realmTitle = (t as? RealmTitle)?.takeIf { t.isValid }
                        onReceiveTitleName(realmTitle?.name)
                        RealmObject.removeAllChangeListeners(it)
                    }
                })
            }
    }

    /**
     * Same one-shot oid lookup, delivering the thumbnailImage value, or null when no title
     * matches.
     */
    override fun getThumbnailOfTitle(
        titleOID: String,
        onReceiveThumbnailID: (thumbnailImageID: String?) -> Unit
    ) {
        realm.where(RealmTitle::class.java)
            .equalTo("oid", titleOID)
            .findFirstAsync()
            .also {
                RealmObject.addChangeListener(it, object : RealmChangeListener<RealmObject> {
                    override fun onChange(t: RealmObject) {
                        val realmTitle = (t as? RealmTitle)?.takeIf { t.isValid }
                        onReceiveThumbnailID(realmTitle?.thumbnailImage)
                        RealmObject.removeAllChangeListeners(it)
                    }
                })
            }
    }

    /**
     * Same one-shot oid lookup, delivering the chapterList value, or null when no title matches.
     */
    override fun getChaptersOfTitle(
        titleOID: String,
        onReceiveChapterIds: (List<String>?) -> Unit
    ) {
        realm.where(RealmTitle::class.java)
            .equalTo("oid", titleOID)
            .findFirstAsync()
            .also {
                RealmObject.addChangeListener(it, object : RealmChangeListener<RealmObject> {
                    override fun onChange(t: RealmObject) {
                        val realmTitle = (t as? RealmTitle)?.takeIf { t.isValid }
                        onReceiveChapterIds(realmTitle?.chapterList)
                        RealmObject.removeAllChangeListeners(it)
                    }
                })
            }
    }

    /**
     * Builds the query with the fluent API, adds only the conditions whose inputs are present, and
     * always excludes titles removed from sale. The results stay live, and the caller stops them
     * through the returned ICDQueryListener.
     */
    override fun filterTitles(
        nameLike: String?,
        style: String?,
        monetizationTypes: List<String>?,
        releaseStatus: String?,
        includeGenres: List<String>,
        excludeGenres: List<String>,
        sortOption: ICDClient.FilterSortOption,
        onReceiveResult: (ICDResult<List<IKTitle>, ICDError>) -> Unit
    ): ICDQueryListener<out RealmObject> {
        val titleQueryBuilder = realm.where(RealmTitle::class.java)

        if (!nameLike.isNullOrEmpty()) {
            titleQueryBuilder.contains(
                "name",
                nameLike,
                Case.INSENSITIVE
            )
        }

        // Style and release status are lowercased before comparison, so they match only stored
        // values that are lowercase too. The monetization types are used as given.
        if (!style.isNullOrEmpty()) {
            titleQueryBuilder.and()
                .equalTo("styleOrigin", style.lowercase())
        }

        if (!monetizationTypes.isNullOrEmpty()) {
            titleQueryBuilder.and()
                .`in`("monetizationType", monetizationTypes.toTypedArray())
        }

        if (!releaseStatus.isNullOrEmpty()) {
            titleQueryBuilder.and()
                .equalTo(
                    "releaseStatus",
                    releaseStatus.lowercase()
                )
        }

        // Genres that are both included and excluded count as excluded
        val realIncludeGenres = includeGenres.filter {
            if (includeGenres.intersect(excludeGenres).contains(it)) {
                return@filter false
            }

            return@filter true
        }

        if (realIncludeGenres.isNotEmpty() || excludeGenres.isNotEmpty()) {
            if (realIncludeGenres.isNotEmpty()) {
                titleQueryBuilder.and().`in`(
                    "keyGenreList",
                    realIncludeGenres.toTypedArray()
                )
            }

            if (excludeGenres.isNotEmpty()) {
                // not() negates the in-condition that follows it, rejecting titles whose
                // keyGenreList values fall in the excluded set.
                titleQueryBuilder.and().not().`in`(
                    "keyGenreList",
                    excludeGenres.toTypedArray()
                )
            }
        }

        // This condition is added on every call, so titles removed from sale are never returned.
        titleQueryBuilder.and().equalTo("isRemovedFromSale", false)

        // Both sort options order from highest to lowest. Any other option keeps Realm's default
        // order.
        when (sortOption) {
            ICDClient.FilterSortOption.POPULARITY -> {
                titleQueryBuilder.sort("pageReadCount", Sort.DESCENDING)
            }
            ICDClient.FilterSortOption.NUM_OF_CHAPTERS -> {
                titleQueryBuilder.sort(
                    "totalPublishedChapters",
                    Sort.DESCENDING
                )
            }
            else -> {}
        }

        val titles = titleQueryBuilder.findAllAsync()
        val changeListener = object : RealmChangeListener<RealmResults<RealmTitle>> {
            override fun onChange(t: RealmResults<RealmTitle>) {
                val apiTitles = titles.mapNotNull {
                    (it.toICDEntity() as? IKTitle)
                }
                // Every delivery is a Success, and it repeats on each change to the matching rows
                // for as long as the listener stays attached.
                onReceiveResult(ICDResult.Success(apiTitles))
            }
        }.also {
            titles.addChangeListener(it)
        }
        return ICDQueryListener(titles, changeListener)
    }
}
