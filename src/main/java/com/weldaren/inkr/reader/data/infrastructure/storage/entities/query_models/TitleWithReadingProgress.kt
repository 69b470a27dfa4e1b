/*
 * Room query result that joins a recently-read title row to its latest-read chapter (the row's
 * chapterId matched to the chapter's id) and to every chapter of the same title. It converts the
 * result into the synced recently-read model when that class is requested.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import androidx.room.Relation
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class TitleWithReadingProgress(
    @Embedded
    val recentlyReadTitle: RecentlyReadTitleEntity,
    @Relation(
        parentColumn = "chapterId",
        entityColumn = "id"
    )
    val latestReadChapter: ChapterEntity,
    @Relation(
        parentColumn = "titleId",
        entityColumn = "titleId"
    )
    val chapters: List<ChapterEntity>
) : Mappable{
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when(clazzType){
            LibrarySyncedRecentlyReadTitle::class.java -> {
                LibrarySyncedRecentlyReadTitle(
                    oid = this.recentlyReadTitle.titleId,
                    lastReadDate = Date(this.recentlyReadTitle.lastRead),
                    chapterId = this.recentlyReadTitle.chapterId,
                    progress = this.latestReadChapter.progress?:0F,
                    // only chapters with some reading progress are synced
                    chapterProgresses = this.chapters
                        .filter { it.progress!=null && it.progress!=0F }
                        .associate {
                         // The filter has already removed null progress, so the !! cannot throw.
                         // For example, chapters a=null, b=0, c=0.4 give the map {c: 0.4}.
                         it.id to it.progress!!
                    },
                ) as Type
            }
            else -> super.map(clazzType)
        }
    }

}
