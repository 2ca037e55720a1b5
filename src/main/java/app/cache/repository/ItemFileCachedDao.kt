/*
 * Room data-access interface for the mod_item table, read and changed by uuid. The list queries
 * return the newest rows first by the updated column. updateStats rewrites only the counters, the
 * liked flag and the timestamp of an existing row, and leaves its other columns alone.
 */
package app.cache.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cytetra.craftedmaps.repository.model.ModItemEntity

@Dao
interface ItemFileCachedDao {
    /**
     * REPLACE means inserting a row whose key already exists overwrites that row; the Long is the
     * row id that Room returns.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insert(data: ModItemEntity): Long
    /**
     * Substring match on name.
     */
    @Query("SELECT * from mod_item WHERE name like '%' || :name || '%' order by updated desc")
    suspend fun searchByName(name : String): List<ModItemEntity>
    @Query("SELECT * from mod_item WHERE uuid=:uuid")
    suspend fun getByUuid(uuid : String): ModItemEntity?
    @Query("SELECT * from mod_item order by updated desc")
    suspend fun getAll(): List<ModItemEntity>
    /**
     * Returns the number of rows deleted, zero when no row has this uuid.
     */
    @Query("DELETE FROM mod_item WHERE uuid=:uuid")
    suspend fun deleteByUuid(uuid: String): Int
    /**
     * Returns the number of rows changed, which is zero when no row has this uuid, so it never
     * creates a row.
     */
    @Query("UPDATE mod_item SET comment_num=:commentNum, liked=:liked, like_num=:likeNum, download_num=:downloadNum, updated=:updated WHERE uuid=:uuid")
    suspend fun updateStats(uuid: String, commentNum: Int, liked: Boolean, likeNum: Int, downloadNum: Int, updated: Long): Int
}
