package com.weldaren.inkr.reader.data

import com.sun.net.httpserver.HttpServer
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.adi.data.entry_points.HiltUpdateEntryPoints
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.comment.CommentPayload
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.SignUpWithEmailUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetRemotePagesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import dagger.hilt.EntryPoints
import java.net.InetSocketAddress
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

// The app's own data layer (its Hilt graph, as INKRApp builds it) against the server replacement:
// catalogue reads, a sign-up, a subscribe sent and read back, a comment read back.
@RunWith(RobolectricTestRunner::class)
class ServerReplacementTest {

    companion object {
        // Before INKRApp is created, so every client the graph builds already points at the server.
        @BeforeClass
        @JvmStatic
        fun server() {
            if (System.getProperty(ServerSetting.PROPERTY) == null) AppStart.startServer()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T> graph(name: String): T = AppStart.graph(name)

    private fun <T> await(block: suspend CoroutineScope.() -> T): T = AppStart.await(block)

    private fun <T : Any> DomainResult<T?>.ok(): T {
        assertEquals(error?.toString(), DomainResult.Status.SUCCESS, status)
        assertNotNull(data)
        return data!!
    }

    @Test
    fun readsTheCatalogueSubscribesAndCommentsThroughTheServer() {
        if (System.getProperty("inkr.log") != null) ShadowLog.stream = System.out
        AppStart.installProviders()
        val entry = EntryPoints.get(app, HiltUpdateEntryPoints::class.java)

        // 1. Titles, chapters and pages from the catalogue
        val chapterFields = listOf(ChapterRequestField.Essential, ChapterRequestField.BasicInfo)
        val titles = await {
            entry.titlesRepository.fetchDomainTitles(
                listOf("ik-title-1", "ik-title-2"),
                listOf(TitleRequestField.Essential, TitleRequestField.MonetizationInfo, TitleRequestField.Chapters(DataRequestingValue(chapterFields, emptyList())))
            )
        }.ok()
        assertEquals(listOf("Emberwing", "Midnight Kitchen Club"), titles.map { it.name })
        assertEquals(listOf("ik-chapter-101", "ik-chapter-102", "ik-chapter-103"), titles[0].chapters?.map { it.id })

        val chapter = await { entry.chaptersRepository.fetchChapters(listOf("ik-chapter-101"), chapterFields) }.ok().single()
        assertEquals("Chapter 1", chapter.name)
        assertEquals(3, chapter.numOfPages)

        val pages = await { graph<GetRemotePagesUseCase>("iCGetPagesUseCaseGetRemotePagesUseCase").execute("ik-chapter-101") }.ok()
        assertEquals(listOf("ik-page-1011", "ik-page-1012", "ik-page-1013"), pages.map { it.id })

        // A reader with an account: subscriptions belong to a user
        val signUp = graph<SignUpWithEmailUseCase>("provideSignUpWithEmailUseCase")
        assertNotNull("sign-up failed", await { signUp.execute("reader@example.com", "secret-123", "Reader") })

        // 2. Subscribe through the app's subscribe use case: kept in the library, synced to the server,
        // whose recommendations then build on it
        val subscribe = graph<AddTitleUseCase<SubscribedTitleAddingParam>>("addToSubscribeTitleUseCaseAddTitleUseCaseOfSubscribedTitleAddingParam")
        assertTrue(await { subscribe.execute("ik-title-1", SubscribedTitleAddingParam(Date())) })
        val becauseYouSubscribed = await {
            var ids = emptyMap<String, List<String>>()
            var tries = 0
            while ("ik-title-1" !in ids && tries++ < 100) {
                delay(100)
                ids = entry.titlesRepository.fetchRecommendedSubscribe().ok()
            }
            ids
        }
        assertTrue(becauseYouSubscribed.toString(), "ik-title-1" in becauseYouSubscribed)

        // 3. A comment on title 1's thread, read back among the reader's own comments
        val comments = graph<CommentRepository>("provideCommentRepository")
        val body = CommentRequestBody(threadOID = "ik-thread-1", payload = listOf(CommentPayload(mapOf("value" to "Lovely art"))))
        val commentId = await { comments.postComment(body) }.ok()
        val mine = await { comments.allCurrentUserComments(CommentRequestBody(limit = 20)) }.ok()
        assertTrue(mine.toString(), commentId in mine)
    }

    // Similar titles asked for with no extra fields come without their monetization type
    @Test
    fun fetchesSimilarTitlesThatLeaveOutTheirMonetizationType() {
        val titles = graph<TitlesRepository>("provideTitlesRepository")
        val similar = await { titles.fetchSimilarTitles(listOf("ik-title-1"), listOf()) }.ok()
        assertTrue(similar.toString(), similar.getValue("ik-title-1").isNotEmpty())
    }

    @Test
    fun fetchesAFreeInkEventThatLeavesOutItsVisibilityForNoAudienceUser() {
        // Contentful answers with one free ink event entry that has no visibilityForNoAudienceUser key
        val body = """{"items":[{"sys":{"id":"freeInkPlain"},"fields":{"entryName":"plain-ink","giftCode":"PLAIN10","platform":["Android"]}}]}""".toByteArray()
        val contentful = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        contentful.createContext("/") { it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { out -> out.write(body) } }
        contentful.start()
        val server = System.getProperty(ServerSetting.PROPERTY)
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:${contentful.address.port}")
        try {
            val events = await { graph<ContentfulDataRepository>("provideContentfulDataRepository").fetchFreeInkEvents() }.ok()
            assertEquals(listOf("freeInkPlain"), events.map { it.sysId })
            assertNull(events.single().visibilityForNoAudienceUser)
        } finally {
            System.setProperty(ServerSetting.PROPERTY, server)
            contentful.stop(0)
        }
    }
}
