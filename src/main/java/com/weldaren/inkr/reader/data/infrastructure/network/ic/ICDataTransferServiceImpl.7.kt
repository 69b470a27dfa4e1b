package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChallenge
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICCreator
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICGenre
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChallengeRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.ic.ICCommentThread
import com.weldaren.inkr.reader.domain.entities.title.ic.ICKeyword
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Each method wraps one ICAPIs call in a request overload of the base class, which turns the
 * response into a DomainResult.
 */
internal class ICDataTransferServiceImpl(private val apis: ICAPIs) : BaseDataTransferService(), ICDataTransferService {

    override suspend fun dailyChallenge(requestBody: ChallengeRequestBody): DomainResult<Any> {
        // The anonymous TypeToken subclass keeps the generic type argument at runtime, which a
        // plain class literal would lose to erasure; the List types below depend on this.
        val type = object : TypeToken<ICChallenge>() {}.type
        return request(type) { apis.dailyChallenge(requestBody) }
    }

    override suspend fun challengesInRange(requestBody: ChallengeRequestBody): DomainResult<List<String>> {
        val type = object : TypeToken<List<String?>>() {}.type
        // Only the start and end dates are passed on, not the whole request body.
        return request(type) { apis.challengesInRange(requestBody.startDate, requestBody.endDate) }
    }

    override suspend fun getChallenge(dataRequestBody: DataRequestBody): DomainResult<out List<ICChallenge>> {
        // The same contentJson endpoint serves challenges, creators, keywords, genres and comment
        // threads; the class literal picks the type each result is read as.
        return request(dataRequestBody.ids, ICChallenge::class.java, true) { apis.contentJson(dataRequestBody) }
    }

    override suspend fun completeChallengeTask(challengeRequestBody: ChallengeRequestBody): DomainResult<String> {
        val type = object : TypeToken<String>() {}.type
        return request(type) { apis.completeChallengeTask(challengeRequestBody) }
    }

    override suspend fun creatorsDetail(dataRequestBody: DataRequestBody): DomainResult<out List<ICCreator>> {
        return request(dataRequestBody.ids, ICCreator::class.java) { apis.contentJson(dataRequestBody) }
    }

    override suspend fun keywords(dataRequestBody: DataRequestBody): DomainResult<out List<ICKeyword>> {
        return request(dataRequestBody.ids, ICKeyword::class.java) { apis.contentJson(dataRequestBody) }
    }

    override suspend fun genres(dataRequestBody: DataRequestBody): DomainResult<out List<ICGenre>> {
        return request(dataRequestBody.ids, ICGenre::class.java) { apis.contentJson(dataRequestBody) }
    }

    /**
     * An empty or missing list gives null data, while status and error are passed through
     * unchanged.
     */
    override suspend fun commentThread(dataRequestBody: DataRequestBody): DomainResult<ICCommentThread?> {
        val result = request(dataRequestBody.ids, ICCommentThread::class.java, false, true) { apis.contentJson(dataRequestBody) }
        // Only the first thread of the list is returned
        return DomainResult(status = result.status, data = result.data?.firstOrNull(), error = result.error)
    }

    override suspend fun commentOfThread(threadOID: String, body: CommentRequestBody): DomainResult<List<String>> {
        val type = object : TypeToken<List<String>>() {}.type
        return request(type) { apis.commentsOfThread(threadOID, body) }
    }
}
