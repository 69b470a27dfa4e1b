/*
 * Upgrades 1 to 2 by creating DislikedTitle, LikedTitle and ReadLaterTitle, three tables of the
 * same shape keyed by a Title id with an addedAt time. With foreign keys enforced, deleting a
 * Title deletes its rows in all three.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {

        //Create DislikedTitle table
        database.execSQL("CREATE TABLE DislikedTitle (titleId TEXT NOT NULL, addedAt INTEGER NOT NULL, PRIMARY KEY(titleId), FOREIGN KEY(titleId) REFERENCES Title(id) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The primary key already keeps titleId unique; each of the three tables still gets its
        // own separately named unique index.
        database.execSQL("CREATE UNIQUE INDEX index_DislikedTitle_titleId ON DislikedTitle (titleId)")

        //Create LikedTitle table
        database.execSQL("CREATE TABLE LikedTitle (titleId TEXT NOT NULL, addedAt INTEGER NOT NULL, PRIMARY KEY(titleId), FOREIGN KEY(titleId) REFERENCES Title(id) ON UPDATE NO ACTION ON DELETE CASCADE )")
        database.execSQL("CREATE UNIQUE INDEX index_LikedTitle_titleId ON LikedTitle (titleId)")

        //Create ReadLaterTitle table
        database.execSQL("CREATE TABLE ReadLaterTitle (titleId TEXT NOT NULL, addedAt INTEGER NOT NULL, PRIMARY KEY(titleId), FOREIGN KEY(titleId) REFERENCES Title(id) ON UPDATE NO ACTION ON DELETE CASCADE )")
        database.execSQL("CREATE UNIQUE INDEX index_ReadLaterTitle_titleId ON ReadLaterTitle (titleId)")
    }
}
