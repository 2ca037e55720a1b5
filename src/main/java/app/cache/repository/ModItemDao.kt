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
     * Substring match: the key is wrapped in % wildcards and compared ignoring case.
     */
    @Query("SELECT * FROM item_files WHERE key LIKE '%' || :key || '%' COLLATE NOCASE")
    suspend fun getAllByKey(key : String): List<ItemFileCached>
    @Query("SELECT * FROM item_files")
    suspend fun getAll(): List<ItemFileCached>
}
