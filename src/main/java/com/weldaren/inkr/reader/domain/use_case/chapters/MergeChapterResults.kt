package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Non-empty local data wins even if remote failed. Otherwise any error on either side gives an
 * error, remote's first. Data comes only from a successful remote.
 */
internal fun mergeChapterResults(
    resultFromLocal: DomainResult<out Map<String, List<DomainChapter>>>,
    resultFromRemote: DomainResult<out Map<String, List<DomainChapter>>>
): DomainResult<out Map<String, List<DomainChapter>>> {
    val finalResult: DomainResult<out Map<String, List<DomainChapter>>>
    if (!resultFromLocal.data.isNullOrEmpty()) {
        // đã có trong local, tin tưởng data này
        finalResult = DomainResult.success(resultFromLocal.data)
    } else {
        // ko có trong local, lấy data từ remote nếu cả local lẫn remote đều không lỗi
        if (resultFromRemote.status != DomainResult.Status.ERROR
            && resultFromLocal.status != DomainResult.Status.ERROR
        ) {
            finalResult = if (resultFromRemote.status == DomainResult.Status.SUCCESS) {
                DomainResult.success<Map<String, List<DomainChapter>>>(resultFromRemote.data)
            } else {
                // Reached when local is null or empty, neither side errored, and remote has not
                // succeeded, even if local itself succeeded.
                DomainResult.loading<Map<String, List<DomainChapter>>>()
            }
        } else {
            // local hoặc remote bị lỗi => trả về lỗi, ưu tiên lỗi của remote
            finalResult = DomainResult.error<Map<String, List<DomainChapter>>>(
                error = resultFromRemote.error ?: resultFromLocal.error ?: Exception("Error when download data"),
                null
            )
        }
    }
    return finalResult
}
