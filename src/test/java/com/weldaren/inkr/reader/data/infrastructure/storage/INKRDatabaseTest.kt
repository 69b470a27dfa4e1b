package com.weldaren.inkr.reader.data.infrastructure.storage

import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.account.UserEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.ViewerTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration28To29
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorageImpl
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The DAOs on the schema that INKRDatabase_Impl creates.
@RunWith(RobolectricTestRunner::class)
class INKRDatabaseTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), INKRDatabase::class.java).build()

    @After
    fun close() = database.close()

    private fun chapter(id: String, order: Int, progress: Float?) = ChapterEntity(
        id = id, titleId = "t1", name = "Chapter $order", order = order, totalPages = 3, progress = progress,
        published = null, isNew = 1, isPurchasedByCoin = 0, isPurchasedBySubs = 0, allowSubscriberBundlePurchase = 0,
        coinPrice = 0, originalCoinPrice = 0, nonMemberCoinPrice = 0, inkrExtraCoinPrice = 0, revenueStreams = null,
        commentThread = null, commentCount = null, schedulePublishDate = null, subscriberAccessEndedAt = null,
    )

    @Test
    fun subscribedTitlesCountTheirNewAndUnreadChapters() = runBlocking {
        database.titleDao().insert(TitleEntity(id = "t1", name = "Emberwing"))
        database.chapterDao().insertAll(listOf(chapter("c1", 1, null), chapter("c2", 2, 0.5F), chapter("c3", 3, 1F)))
        database.subscribedTitleDao().insert(SubscribedTitleEntity("t1"))

        // Of the chapters given, one with reading progress is no longer new; c1 has none, c3 is not given
        database.chapterDao().resetNewReadChapters(listOf("c1", "c2"))
        val updated = database.titleDao().getUpdatedTitles().first().single()
        assertEquals(2, updated.numOfNewChapter)
        assertEquals(1, updated.numOfUnreadChapter)

        // The raw query reads only the columns asked for
        val essential = ChapterWithInf.buildQueryWithTitleIds(listOf("t1"), listOf(ChapterRequestField.Essential))
        val chapters = database.chapterDao().getChapters(essential).first()
        assertEquals(listOf(1, 2, 3), chapters.mapNotNull { it.chapter.order }.sorted())
    }

    @Test
    fun theViewersCopyOfATitleKeepsItsOtherColumnsAndLibraryRows() = runBlocking {
        database.titleDao().insert(TitleEntity(id = "t1", name = "Emberwing", description = "A dragon rider's tale"))
        database.subscribedTitleDao().insert(SubscribedTitleEntity("t1"))
        database.titleDao().upsertViewerTitles(ViewerTitleEntity(
            id = "t1", name = "Emberwing", latestChapterPublishedDate = null, status = "ongoing", lastUpdated = 1L,
            numOfChapters = 3, liked = null, subscribed = null, enableSafeArea = false, enableSmartZoom = false,
        ))
        assertEquals("A dragon rider's tale", database.titleDao().getViewerTitle("t1").first().description)
        assertEquals(listOf("t1"), database.subscribedTitleDao().ids().first())
    }

    @Test
    fun aUsersDisplayNameIsStoredAsItsName() = runBlocking {
        database.userDao().insert(UserEntity("u1", null, null, "reader@example.com"))
        database.userDao().updateDisplayName("u1", "Reader")
        assertEquals("Reader", database.userDao().get("u1").first()?.name)
    }

    @Test
    fun aTitlesDetailFindsItsThumbnailAndCharacterImages() = runBlocking {
        database.titleDao().insert(TitleEntity(
            id = "t1", name = "Emberwing", numOfChapters = 3, summary = listOf("Dragons"), status = "ongoing",
            readingStyle = "pbp", readingDirection = "ltr", lastUpdated = 1L,
            defaultBookCoverId = "cover", thumbnailImageId = "thumb", logotypeCharacterImageId = "hero",
        ))
        database.imageAssetDao().insertAll(listOf("cover", "thumb", "hero").map { ImageAssetEntity(it, "t1", url = "https://img.example/$it.jpg") })
        val detail = database.titleDao().getTitleDetail("t1").first().titleDetail(emptyList(), emptyList(), emptyList())!!
        assertEquals("https://img.example/cover.jpg", detail.defaultBookCover?.url)
        assertEquals("https://img.example/thumb.jpg", detail.thumbnailImage?.url)
        assertEquals("https://img.example/hero.jpg", detail.richGraphicLogotypeBanner?.charactersImageURL)
    }

    @Test
    fun upgradingFrom28KeepsEachTitleValueInItsColumn() {
        // A version 28 file: Title's later columns in the order the migrations appended them
        val db = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null).callback(object : SupportSQLiteOpenHelper.Callback(28) {
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()).writableDatabase
        db.execSQL("CREATE TABLE Title (id TEXT NOT NULL, name TEXT, thumbnail TEXT, banner TEXT, numOfChapters INTEGER, description TEXT, summary TEXT, status TEXT, readingStyle TEXT, readingDirection TEXT, latestChapterPublished INTEGER, releaseFrequency INTEGER, lastUpdated INTEGER, richGraphicLogotypeBanner TEXT, otherFacts TEXT, artworks TEXT, read INTEGER, liked INTEGER, subscribed INTEGER, realTimeRead INTEGER, alias TEXT, ageRating TEXT, styleOrigin TEXT, color TEXT, originMedia TEXT, publishedDate INTEGER, enableSafeArea INTEGER, monetizationModel TEXT, firstChapterFirstPublished INTEGER, pagesReadBeforeFullscreenAds INTEGER, commentThread TEXT, commentCount INTEGER, enableSmartZoom INTEGER, bulkDiscountEnable INTEGER, audienceList TEXT, dailyRank INTEGER, commentTotalCount INTEGER, PRIMARY KEY(id))")
        db.execSQL("CREATE TABLE Chapter (id TEXT NOT NULL, PRIMARY KEY(id))")
        db.execSQL("INSERT INTO Title (id, name, releaseFrequency, monetizationModel, pagesReadBeforeFullscreenAds, commentCount, dailyRank, commentTotalCount) VALUES ('t1', 'Emberwing', 7, 'coin', 5, 12, 3, 40)")

        Migration28To29().migrate(db)
        db.query("SELECT name, releaseFrequency, monetizationModel, pagesReadBeforeFullscreenAds, commentCount, dailyRank, commentTotalCount FROM Title").use {
            it.moveToFirst()
            assertEquals(listOf("Emberwing", "7", "coin", "5", "12", "3", "40"), (0 until it.columnCount).map { i -> it.getString(i) })
        }
        db.close()
    }

    @Test
    fun searchingTheUpdatedTitlesKeepsThoseWhoseNameMatches() = runBlocking {
        database.titleDao().insertAll(listOf(TitleEntity(id = "t1", name = "Emberwing"), TitleEntity(id = "t2", name = "Frostfang")))
        database.subscribedTitleDao().insertAll(listOf(SubscribedTitleEntity("t1"), SubscribedTitleEntity("t2")))
        val updated = TitlesStorageImpl(database.titleDao()).updatedTitles("frost").first()
        assertEquals(listOf("t2"), updated.map { it.subscribedTitle.titleId })
    }
}
