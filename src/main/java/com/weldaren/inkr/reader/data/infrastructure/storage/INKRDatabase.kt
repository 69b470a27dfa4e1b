/*
 * Keeps one Room database for the whole app and creates it on first request. It exposes one
 * abstract getter per DAO, and Room supplies the code behind each getter. Callers reach every
 * table through getDatabase, which returns the same instance on every call after the first. A
 * double-checked lock in getDatabase relies on the volatile field, so a thread that skips the lock
 * still sees a fully assigned reference. The builder registers schema migration steps and drops
 * and recreates the tables when no chain of steps leads from the stored version.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ChapterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreatorDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreditCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CustomFilterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DislikedTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DownloadedChapterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DownloadedTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.GenreDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ImageAssetDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.LikedTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ReadLaterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RecentlyReadTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RelatedTitleCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.SubscribedTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleKeyGenreCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.UserDao
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration16To17
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration17To18
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration18To19
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration19To20
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration1To2
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration20To21
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration21To22
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration22To23
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration23To24
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration24To25
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration25To26
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration26To27
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration27To28
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration28To29
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration29To30
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration2To3
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration30To31
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration31To32
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration32To33
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration33To34
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration34To35
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration35To36
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration36To37
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration37To38
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration38To39
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration39To40
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration40To41
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration41To42
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration42To43
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration43To44
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration44To45
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration45To46
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration46To47
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration47To48
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration48To49
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration49To50
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration50To51
import com.weldaren.inkr.reader.data.infrastructure.storage.migrations.Migration51To52

/**
 * Declared abstract because Room generates the concrete subclass and the body of each DAO getter,
 * so instances come from the builder in getDatabase rather than from a constructor.
 */
abstract class INKRDatabase : RoomDatabase() {

    /**
     * Each getter returns a DAO bound to this database instance, so DAOs taken from the singleton
     * all share one connection setup and one journal mode.
     */
    abstract fun titleDao(): TitleDao
    abstract fun chapterDao(): ChapterDao
    abstract fun imageAssetDao(): ImageAssetDao

    /**
     * Go by the return type, not the name: authorDao hands out a CreatorDao, and
     * titleAuthorCrossRefDao below hands out a CreditCrossRefDao.
     */
    abstract fun authorDao(): CreatorDao
    abstract fun genreDao(): GenreDao
    abstract fun titleAuthorCrossRefDao(): CreditCrossRefDao
    abstract fun titleKeyGenreCrossRefDao(): TitleKeyGenreCrossRefDao
    abstract fun relatedTitleCrossRefDao(): RelatedTitleCrossRefDao

    /**
     * Liked, disliked and downloaded titles each have a separate DAO, so changing one list does
     * not go through another list's queries.
     */
    abstract fun likedTitleDao(): LikedTitleDao
    abstract fun dislikedTitleDao(): DislikedTitleDao
    abstract fun downloadedTitleDao(): DownloadedTitleDao

    abstract fun downloadedChapterDao(): DownloadedChapterDao
    abstract fun subscribedTitleDao(): SubscribedTitleDao
    abstract fun customFilterDao(): CustomFilterDao

    /**
     * Read-later, recently-read and user DAOs come from the same generated subclass as the rest,
     * so they see the same tables after migration.
     */
    abstract fun readLaterDao(): ReadLaterDao
    abstract fun recentlyReadTitleDao(): RecentlyReadTitleDao
    abstract fun userDao(): UserDao

    companion object {
        /**
         * Volatile makes a write done under the lock visible to threads that read this field on
         * the unlocked fast path, so they do not see a stale null or a half-published reference.
         */
        @Volatile
        private var instance: INKRDatabase? = null

        /**
         * As a const val the value is copied into the code of every reader when it is compiled, so
         * a change here only reaches that code after it is recompiled.
         */
        const val SQL_BULK_MUTATE_SIZE = 500

        /**
         * Uses context.applicationContext so the long-lived singleton holds no reference to a
         * shorter-lived Activity or Service passed in by a caller.
         */
        fun getDatabase(context: Context): INKRDatabase {
            // Fast path: once the instance is set, callers return without taking the lock.
            if (instance != null) {
                return instance!!
            }
            // Locks on the companion object, so only one thread at a time can run the builder.
            synchronized(this) {
                // The elvis check repeats the null test inside the lock, so a second thread that
                // waited here reuses the first thread's database instead of building another one.
                // TRUNCATE keeps SQLite's rollback journal instead of WAL and empties the journal
                // file at each commit. Migrations run as a chain: a file at version 20 runs 20→21,
                // 21→22 and each later registered step in turn. A file at version 10 has no
                // registered step out of it, so the destructive fallback drops the tables and
                // recreates them empty.
                instance = instance ?:
                    Room
                        .databaseBuilder(
                            context.applicationContext,
                            INKRDatabase::class.java,
                            "inkr_database",
                        ).setJournalMode(JournalMode.TRUNCATE)
                        .addMigrations(Migration1To2())
                        .addMigrations(Migration2To3())
                        .addMigrations(Migration16To17())
                        .addMigrations(Migration17To18())
                        .addMigrations(Migration18To19())
                        .addMigrations(Migration19To20())
                        .addMigrations(Migration20To21())
                        .addMigrations(Migration21To22())
                        .addMigrations(Migration22To23())
                        .addMigrations(Migration23To24())
                        .addMigrations(Migration24To25())
                        .addMigrations(Migration25To26())
                        .addMigrations(Migration26To27())
                        .addMigrations(Migration27To28())
                        .addMigrations(Migration28To29())
                        .addMigrations(Migration29To30())
                        .addMigrations(Migration30To31())
                        .addMigrations(Migration31To32())
                        .addMigrations(Migration32To33())
                        .addMigrations(Migration33To34())
                        .addMigrations(Migration34To35())
                        .addMigrations(Migration35To36())
                        .addMigrations(Migration36To37())
                        .addMigrations(Migration37To38())
                        .addMigrations(Migration38To39())
                        .addMigrations(Migration39To40())
                        .addMigrations(Migration40To41())
                        .addMigrations(Migration41To42())
                        .addMigrations(Migration42To43())
                        .addMigrations(Migration43To44())
                        .addMigrations(Migration44To45())
                        .addMigrations(Migration45To46())
                        .addMigrations(Migration46To47())
                        .addMigrations(Migration47To48())
                        .addMigrations(Migration48To49())
                        .addMigrations(Migration49To50())
                        .addMigrations(Migration50To51())
                        .addMigrations(Migration51To52())
                        .fallbackToDestructiveMigration()
                        .build()
            }
            // The block above has just stored the result of build() or kept an existing instance,
            // so the field is non-null here and the !! cannot throw.
            return instance!!
        }
    }
}
