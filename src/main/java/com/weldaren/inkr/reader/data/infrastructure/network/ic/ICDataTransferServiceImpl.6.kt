package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChapter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICInkrUser
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICInkrUserOptimizedVer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICPage
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Every method sends the request body to the same contentJson call and differs only in the decoded
 * type and the field picked from the first result.
 */
class ICDataTransferServiceImpl(
    private val apis: ICAPIs
) : BaseDataTransferService(), ICDataTransferService {
    /**
     * Only the first decoded chapter is used. An empty or null list yields null data, while status
     * and error pass through unchanged.
     */
    override suspend fun getPages(dataRequestBody: DataRequestBody): DomainResult<List<ICPage>?> {
        return request(
            ids = dataRequestBody.ids,
            clazz = ICChapter::class.java,
        ) {
            apis.contentJson(dataRequestBody)
        }.run {
            DomainResult(
                status = status,
                data = data?.firstOrNull()?.chapterPages,
                error = error,
            )
        }
    }

    /**
     * Same request as getPages, but returns chapterRentingPages from the first chapter.
     */
    override suspend fun getRentingPages(
        dataRequestBody: DataRequestBody
    ): DomainResult<List<ICPage>?> {
        return request(
            ids = dataRequestBody.ids,
            clazz = ICChapter::class.java,
        ) {
            apis.contentJson(dataRequestBody)
        }.run {
            DomainResult(
                status = status,
                data = data?.firstOrNull()?.chapterRentingPages,
                error = error,
            )
        }
    }

    /**
     * Same request as getPages, but returns chapterPreviewingPages from the first chapter.
     */
    override suspend fun getPreviewingPages(
        dataRequestBody: DataRequestBody
    ): DomainResult<List<ICPage>?> {
        return request(
            ids = dataRequestBody.ids,
            clazz = ICChapter::class.java,
        ) {
            apis.contentJson(dataRequestBody)
        }.run {
            DomainResult(
                status = status,
                data = data?.firstOrNull()?.chapterPreviewingPages,
                error = error,
            )
        }
    }

    /**
     * Extra decoded users beyond the first are dropped; an empty list gives null data.
     */
    override suspend fun getInkrUser(
        dataRequestBody: DataRequestBody
    ): DomainResult<ICInkrUser?> {
        return request(
            ids = dataRequestBody.ids,
            clazz = ICInkrUser::class.java,
        ) {
            apis.contentJson(dataRequestBody)
        }.run {
            DomainResult(
                status = status,
                data = data?.firstOrNull(),
                error = error,
            )
        }
    }

    override suspend fun getInkrUserEffectively(
        dataRequestBody: DataRequestBody
    ): DomainResult<ICInkrUserOptimizedVer> {
        // Only the first id is passed, and an empty id list passes null.
        return requestInkrUser(
            dataRequestBody.ids.firstOrNull(),
        ) {
            apis.contentJson(dataRequestBody)
        }.run {
            DomainResult(
                status = status,
                data = data,
                error = error,
            )
        }
    }
}
