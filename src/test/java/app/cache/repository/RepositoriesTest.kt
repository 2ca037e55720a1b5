/*
 * Robolectric tests of the data-cache, item and item-file repositories, each reached through
 * getInstance and backed by the Room database that AppDatabase opens. A further test migrates a
 * hand-built version 1 schema. Several writes are mirrored into AppConfig, so the tests check both
 * the repository result and the matching AppConfig field. Repository calls run under runBlocking.
 */
package app.cache.repository

import app.common.AppConfig
import com.cytetra.craftedmaps.repository.db.AppDatabase
import com.cytetra.craftedmaps.repository.model.ItemFile
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.UserModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repositories over the real Room database that AppDatabase opens. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {

    /**
     * Builds an item with one image and one file named after its uuid, quality 8 and a markdown
     * description, so a round trip can be checked column by column.
     */
    private fun item(uuid: String, name: String, likes: Int) =
        ModItemModel(name, listOf("img/$uuid.png"), "about $name", false, likes, 1, 2, uuid,
            listOf(ItemFile("world", "files/$uuid.zip"))).apply { quality = 8; isDescriptionMarkdown = true }

    @Test
    fun dataCacheKeepsSettingsSearchesAndBlockedUsers() = runBlocking {
        val repo = DataCacheRepository.getInstance()
        // After a to f the history is f, e, d, c, b, a; the padded " b " is trimmed, moves b to
        // the front, and the list is cut to five, which drops a.
        for (k in listOf("a", "b", "c", "d", "e", "f", " b ")) repo.addSearchKeyword(k)
        // A blank keyword is refused with -1.
        assertEquals(-1L, repo.addSearchKeyword("  "))
        assertEquals(listOf("b", "f", "e", "d", "c"), repo.getSearchHistory())

        repo.addBlockUser(7)
        repo.addBlockUser(9)
        assertEquals(setOf(7L, 9L), repo.getBlockedUsers().toSet())

        repo.setPremium(true)
        // Turning premium on also sets AppConfig's logged-in flag.
        assertTrue(repo.isPremium() && AppConfig.instance.isLoggedIn)
        repo.setPremium(false)
        assertFalse(repo.isPremium())

        repo.saveUser(UserModel("Steve", null, "tok", "ref", "/a.png").apply { id = 5 })
        val user = repo.getUser()!!
        assertEquals("Steve" to "tok", user.displayName to user.accessToken)
        assertEquals(5L, user.id)
        // Saving null clears the stored user.
        repo.saveUser(null)
        assertNull(repo.getUser())

        repo.itemOpened()
        repo.itemOpened()
        assertEquals(2, repo.getItemOpenCount())
        // The open count is mirrored in AppConfig.totalCount.
        assertEquals(2, AppConfig.instance.totalCount)
    }

    @Test
    fun modItemsAreStoredSearchedUpdatedAndDeleted() = runBlocking {
        val repo = ModItemRepository.getInstance()
        repo.addModItems(listOf(item("u1", "Castle Quest", 3), item("u2", "Sky Island", 4)))
        // A second add of the same uuid updates the stats instead of adding a row.
        repo.addModItem(item("u1", "Castle Quest", 10).apply { liked = true })

        val all = repo.getModItems()
        assertEquals(setOf("u1", "u2"), all.map { it.uuid }.toSet())
        // Every stored item reads back bookmarked.
        assertTrue(all.all { it.bookmarked })
        // The search matches the name without regard to case: castle finds Castle Quest.
        val found = repo.getModItems("castle").single()
        assertEquals("u1", found.uuid)
        assertEquals(10 to true, found.likeNum to found.liked)
        assertEquals(listOf(ItemFile("world", "files/u1.zip")), found.files)
        assertEquals(listOf("img/u1.png"), found.imageFiles)
        assertEquals(8 to true, found.quality to found.isDescriptionMarkdown)

        // deleteModItem returns the number of rows removed.
        assertEquals(1, repo.deleteModItem("u1"))
        assertNull(repo.getModItem("u1"))
        assertEquals("Sky Island", repo.getModItem("u2")!!.name)
    }

    @Test
    fun itemFilesAreKeptPerItem() = runBlocking {
        val repo = ItemFileRepository.getInstance()
        repo.addItemFile("u7", "world", "files/u7.zip", "u7.mcworld")
        repo.addItemFile("u8", "addon", "files/u8.addon", "u8.mcaddon")
        val files = repo.getItemFilesByKey("u7")
        assertEquals(listOf("u7.mcworld"), files.map { it.file })
        // All files come back newest first.
        assertEquals(listOf("u8", "u7"), repo.getAllItemFiles().map { it.itemUUID })
        // Adding a file also records it in AppConfig.cachedFiles.
        assertTrue(AppConfig.instance.cachedFiles.any { it.itemUUID == "u8" && it.path == "files/u8.addon" })
        assertTrue(AppDatabase.getInstance().isOpen)
    }

    @Test
    fun versionOneDatabaseIsMigrated() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Builds the version 1 schema by hand, with no quality column and one row, and sets
        // user_version to 1 so that buildDatabase has to migrate it.
        context.openOrCreateDatabase("craftedmaps", 0, null).apply {
            execSQL("CREATE TABLE `data_cache` (`type` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`type`))")
            execSQL("CREATE TABLE `mod_item` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `image_files` TEXT, `description` TEXT, `liked` INTEGER NOT NULL, `like_num` INTEGER NOT NULL, `comment_num` INTEGER NOT NULL, `download_num` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `files` TEXT, `is_description_markdown` INTEGER)")
            execSQL("CREATE TABLE `item_file_cached` (`cachedId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `file` TEXT)")
            execSQL("INSERT INTO mod_item (name, liked, like_num, comment_num, download_num, updated, uuid) VALUES ('Old', 0, 1, 2, 3, 4, 'old')")
            version = 1
            close()
        }
        val db = AppDatabase.buildDatabase(context)
        // The old row, read back after the migration, gets quality 0.
        assertEquals(0, db.itemFileCachedDao().getByUuid("old")!!.quality)
        db.close()
    }
}
