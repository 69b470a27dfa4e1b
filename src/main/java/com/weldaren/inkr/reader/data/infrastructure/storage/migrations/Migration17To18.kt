package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds DownloadedTitle and DownloadedChapter plus nullable UserData, Title and Chapter columns;
 * existing rows read NULL for each new column.
 */
class Migration17To18 : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // ALTER TABLE `UserData` ADD COLUMN `devices` TEXT DEFAULT NULL
        database.execSQL("ALTER TABLE UserData ADD COLUMN devices TEXT DEFAULT NULL")
        // Must run before DownloadedChapter is created, because its titleId foreign key points
        // here; with foreign keys enforced, deleting a row here also deletes its DownloadedChapter
        // rows.
        database.execSQL("CREATE TABLE DownloadedTitle (titleId TEXT NOT NULL, modifiedAt INTEGER NOT NULL, PRIMARY KEY(titleId), FOREIGN KEY(titleId) REFERENCES Title(id) ON UPDATE NO ACTION ON DELETE NO ACTION)")
        // Repeats the primary key's uniqueness under the index_<Table>_<column> name Room uses for
        // entity indices.
        database.execSQL("CREATE UNIQUE INDEX index_DownloadedTitle_titleId ON DownloadedTitle (titleId)")
        // CREATE TABLE `DownloadedChapter` (`chapterId` TEXT NOT NULL, `titleId` TEXT NOT NULL,
        // `addedAt` INTEGER NOT NULL, PRIMARY KEY(`chapterId`), FOREIGN KEY(`chapterId`)
        // REFERENCES `Chapter`(`id`), FOREIGN KEY(`titleId`) REFERENCES `DownloadedTitle`(`titleId`)
        // ON UPDATE NO ACTION ON DELETE CASCADE )
        database.execSQL("CREATE TABLE DownloadedChapter (chapterId TEXT NOT NULL, titleId TEXT NOT NULL, addedAt INTEGER NOT NULL, PRIMARY KEY(chapterId), FOREIGN KEY(chapterId) REFERENCES Chapter(id), FOREIGN KEY(titleId) REFERENCES DownloadedTitle(titleId) ON UPDATE NO ACTION ON DELETE CASCADE)")
        // CREATE  UNIQUE INDEX `index_DownloadedChapter_chapterId` ON `DownloadedChapter` (`chapterId`)
        database.execSQL("CREATE UNIQUE INDEX index_DownloadedChapter_chapterId ON DownloadedChapter (chapterId)")
        // CREATE  INDEX `index_DownloadedChapter_titleId` ON `DownloadedChapter` (`titleId`)
        database.execSQL("CREATE INDEX index_DownloadedChapter_titleId ON DownloadedChapter (titleId)")
        // ALTER TABLE `Title` ADD COLUMN `monetizationModel` TEXT DEFAULT NULL
        database.execSQL("ALTER TABLE Title ADD COLUMN monetizationModel TEXT DEFAULT NULL")
        // ALTER TABLE `Chapter` ADD COLUMN `isPurchasedByCoin` INTEGER DEFAULT NULL
        database.execSQL("ALTER TABLE Chapter ADD COLUMN isPurchasedByCoin INTEGER DEFAULT NULL")
        // ALTER TABLE `Chapter` ADD COLUMN `coinPrice` INTEGER DEFAULT NULL
        database.execSQL("ALTER TABLE Chapter ADD COLUMN coinPrice INTEGER DEFAULT NULL")
        // ALTER TABLE `Chapter` ADD COLUMN `revenueStreams` TEXT DEFAULT NULL
        database.execSQL("ALTER TABLE Chapter ADD COLUMN revenueStreams TEXT DEFAULT NULL")
    }
}
