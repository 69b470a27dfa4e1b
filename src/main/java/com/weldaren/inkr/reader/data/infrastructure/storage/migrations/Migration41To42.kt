/*
 * Room step from 41 to 42 making the ImageAsset titleId index non-unique, so several assets can
 * share one title.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration41To42 : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The drop must run first, or IF NOT EXISTS below would keep the old unique index.
        database.execSQL("DROP INDEX IF EXISTS `index_ImageAsset_titleId`")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_ImageAsset_titleId` ON `ImageAsset` (`titleId`)")
    }
}
