/*
 * Room database named "craftedmaps" that exposes three cache DAOs. It is built once on first
 * request, using the application from MApplication.current(). Moving from schema version 1 to 2
 * adds the quality column.
 */
package com.cytetra.craftedmaps.repository.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cytetra.craftedmaps.MApplication
import app.cache.repository.DataCacheDao
import app.cache.repository.ItemFileCachedDao
import app.cache.repository.ModItemDao

abstract class AppDatabase: RoomDatabase() {
    abstract fun modItemDao(): ModItemDao
    abstract fun itemFileCachedDao(): ItemFileCachedDao
    abstract fun dataCacheDao(): DataCacheDao

    companion object {
        /**
         * Cached database; it is read and written only inside the synchronized getInstance.
         */
        private var instance: AppDatabase? = null


        // Adds the quality column to mod_item
        class Migration1To2 : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Rows that already exist get quality 0 through the column default.
                    database.execSQL("ALTER TABLE mod_item ADD COLUMN `quality` INTEGER default 0;")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }

        /**
         * Returns the shared database, building it on first use
         */
        @Synchronized
        fun getInstance(): AppDatabase {
            var db = this.instance
            if (db == null) {
                val context = MApplication.current()
                db = buildDatabase(context!!)
                this.instance = db
            }
            return db
        }

        /**
         * Builds the database with its migrations
         */
        fun buildDatabase(context: Context): AppDatabase {
            // Each call builds a new database object; getInstance is the cached path.
            return Room.databaseBuilder(context, AppDatabase::class.java, "craftedmaps")
                .addMigrations(Migration1To2())
                .build()
        }
    }
}
