/*
 * Process-wide repository for cached item files, keyed by item UUID. Adds and deletes update the
 * in-memory cachedFiles list of AppConfig first, then the item_file_cached table through
 * ModItemDao. Reads go only to the table.
 */
package app.cache.repository

import app.common.AppConfig
import com.cytetra.craftedmaps.repository.db.AppDatabase
import com.cytetra.craftedmaps.repository.model.ItemFileCached

class ItemFileRepository {

    companion object ItemFileRepositoryCompanion {

        private var shared: ItemFileRepository? = null;

        val instance: ItemFileRepository
            @JvmName("instance") get() = getInstance()

        /**
         * Creates the shared instance on the first call and returns that same instance afterward.
         */
        fun getInstance(): ItemFileRepository {
            var current = shared;
            if (current == null) {
                current = ItemFileRepository();
                shared = current;
            }

            return current;
        }
    }

    /**
     * Resolved on first use, so the database is looked up only when a method here first needs it.
     */
    private val dao by lazy {
        AppDatabase.getInstance().modItemDao();
    }

    suspend fun addItemFile(itemUUID : String, name: String, path: String, file: String?): Long {
        val itemFile = ItemFileCached(
            itemUUID = itemUUID,
            name = name,
            path = path,
            file = file
        )

        // The file joins the in-memory list before the insert runs, so it stays in the list even
        // if the insert throws.
        AppConfig.getInstance().cachedFiles.add(itemFile)

        return dao.insertItemFile(itemFile)
    }

    suspend fun getItemFilesByKey(key: String): List<ItemFileCached> {
        return dao.getAllByKey(key);
    }

    suspend fun deleteItemFiles(key: String): Int {
        // Drops every in-memory entry for this item UUID before deleting the table rows; the
        // returned count covers table rows only.
        AppConfig.getInstance().cachedFiles.removeAll { it.itemUUID == key }
        return dao.deleteAllByKey(key)
    }

    suspend fun getAllItemFiles(): List<ItemFileCached> {
        return dao.getAll();
    }
}
