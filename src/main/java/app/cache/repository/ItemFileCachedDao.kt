package app.cache.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cytetra.craftedmaps.repository.model.ModItemEntity

@Dao
interface ItemFileCachedDao {
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertModItem(data: ModItemEntity): Long
    /**
     * Substring match on key, ignoring case.
     */
    @Query("SELECT * FROM mod_item WHERE key LIKE '%' || :key || '%' COLLATE NOCASE")
    suspend fun getAllByKey(key : String): List<ModItemEntity>
    @Query("SELECT * FROM mod_item WHERE uuid = :uuid LIMIT 1")
    suspend fun getByUuid(uuid : String): ModItemEntity?
    @Query("SELECT * FROM mod_item")
    suspend fun getAll(): List<ModItemEntity>
    /**
     * Returns zero when no row has this uuid.
     */
    @Query("SELECT count(uuid) FROM mod_item WHERE uuid = :uuid")
    suspend fun getCountByUuid(uuid: String): Int
    /**
     * Changes only the stats columns and timestamp. Other columns keep their stored values.
     * Returns the number of rows changed.
     */
    @Query("UPDATE mod_item SET commentNum = :commentNum, liked = :liked, likeNum = :likeNum, downloadNum = :downloadNum, updated = :updated WHERE uuid = :uuid")
    suspend fun updateModItemStats(uuid: String, commentNum: Int, liked: Boolean, likeNum: Int, downloadNum: Int, updated: Long): Int
}
