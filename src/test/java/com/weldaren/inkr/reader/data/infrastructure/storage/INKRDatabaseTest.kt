package com.weldaren.inkr.reader.data.infrastructure.storage

import androidx.room.Room
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.account.UserEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.ViewerTitleEntity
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
}
