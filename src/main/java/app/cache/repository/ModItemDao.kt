/*
 * Room data-access interface for the item_file_cached table, whose rows are grouped by the
 * item_uuid column. It inserts with overwrite on a key conflict, lists or deletes one item's
 * files, and lists all rows.
 */
package app.cache.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cytetra.craftedmaps.repository.model.ItemFileCached

@Dao
interface ModItemDao {
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertItemFile(data: ItemFileCached): Long
    /**
     * The files of one item: exact match of the key on item_uuid.
     */
    @Query("SELECT * from item_file_cached where item_uuid = :key")
    suspend fun getAllByKey(key : String): List<ItemFileCached>
    /**
     * Deletes every file row of the item and returns how many rows were removed, zero if none
     * matched.
     */
    @Query("DELETE FROM item_file_cached where item_uuid = :key")
    suspend fun deleteAllByKey(key : String): Int
    @Query("SELECT * from item_file_cached order by cachedId desc")
    suspend fun getAll(): List<ItemFileCached>
}
