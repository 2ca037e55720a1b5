/*
 * Room data-access interface for the data_cache table. Inserts overwrite a row on a key conflict,
 * and lookups find cached rows by their type column, either by exact match or by substring.
 */
package app.cache.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cytetra.craftedmaps.repository.model.DataCache

@Dao
interface DataCacheDao {
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insert(dataCache: DataCache): Long
    /**
     * Exact match on type; returns null when no row has this type.
     */
    @Query("SELECT * FROM data_cache WHERE type = :key")
    suspend fun getByKey(key: String): DataCache?
    /**
     * Substring match on type: the key is wrapped in % wildcards.
     */
    @Query("SELECT * FROM data_cache WHERE type like '%' || :key || '%'")
    suspend fun getAllByKey(key: String): List<DataCache>
}
