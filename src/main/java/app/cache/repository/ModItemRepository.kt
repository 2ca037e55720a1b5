/*
 * Process-wide repository that keeps bookmarked mod items in the mod_item table through
 * ItemFileCachedDao, converting between ModItemModel and the entity form. Adding is an upsert by
 * uuid that stamps the current time into updated, so lists sorted by updated show the most
 * recently saved items first. Every model read back has bookmarked set to true.
 */
package app.cache.repository

import com.cytetra.craftedmaps.repository.db.AppDatabase
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.toDataModel
import com.cytetra.craftedmaps.repository.model.toEntityModel
import java.util.Date

class ModItemRepository {

    companion object ModItemRepositoryCompanion {

        private var instance: ModItemRepository? = null;

        fun getInstance(): ModItemRepository {
            var current = instance;
            if (current == null) {
                current = ModItemRepository();
                instance = current;
            }

            return current;
        }
    }

    private val dao by lazy {
        AppDatabase.getInstance().itemFileCachedDao();
    }

    /**
     * Returns the uuid of the stored row, or null when the model cannot be converted to an entity.
     */
    suspend fun addModItem(item: ModItemModel): String? {
        var existingItem = dao.getByUuid(item.uuid);

        // For an existing row, only the stats and the timestamp are rewritten; the name and the
        // other columns stay as first saved.
        if (existingItem != null) {
            existingItem.updated = Date().time;

            dao.updateStats(item.uuid, item.commentNum, item.liked, item.likeNum, item.downloadNum, existingItem.updated);

            return existingItem.uuid;
        } else {
            // For a new row, a null conversion returns null and inserts nothing.
            val newItem = item.toEntityModel() ?: return null;

            newItem.updated = Date().time;

            dao.insert(newItem)

            return newItem.uuid;
        }
    }

    suspend fun addModItems(items : List<ModItemModel>) {
        // Items are upserted one by one in list order, each with its own database calls; items
        // that fail to convert are skipped without notice.
        for (item in items) {
            addModItem(item);
        }
    }

    suspend fun getModItem(uuid: String): ModItemModel? {
        return dao.getByUuid(uuid)?.let { it.toDataModel() }?.apply { bookmarked = true };
    }

    suspend fun deleteModItem(uuid: String): Int {
        return dao.deleteByUuid(uuid);
    }

    suspend fun getModItems(key : String? = null): List<ModItemModel> {
        // A null, empty or whitespace-only key lists all items; any other key searches for names
        // containing it.
        val list = if (key.isNullOrBlank()) dao.getAll() else dao.searchByName(key);

        // The !! throws NullPointerException if toDataModel returns null for any stored row.
        return list.map { it.toDataModel()!!.apply {
            bookmarked = true
        } }
    }
}
