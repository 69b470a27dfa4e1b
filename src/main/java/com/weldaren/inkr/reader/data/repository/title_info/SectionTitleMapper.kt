/*
 * Converts stored title-with-section rows into SectionTitle entities, keeping the input order.
 * Rows whose conversion returns null are skipped, so the result can be shorter than the input.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSectionData
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

private object SectionTitleMapper : suspend (List<TitleWithSectionData>) -> List<SectionTitle> {
    override suspend fun invoke(titles: List<TitleWithSectionData>): List<SectionTitle> {
        return ArrayList<SectionTitle>().also { result ->
            titles.forEach { data ->
                data.map(SectionTitle::class.java)?.also {
                    result.add(it)
                }
            }
        }
    }
}
