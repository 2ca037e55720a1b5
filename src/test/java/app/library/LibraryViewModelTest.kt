package app.library

import app.cache.repository.ItemFileRepository
import app.cache.repository.ModItemRepository
import app.common.AppConfig
import app.common.FileUtils
import com.cytetra.craftedmaps.repository.model.ItemFile
import com.cytetra.craftedmaps.repository.model.ModItemModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.awaitMain

/** Selecting library items and deleting them with their file rows and files. */
@RunWith(RobolectricTestRunner::class)
class LibraryViewModelTest {

    @Test
    fun deletingSelectedItemsRemovesTheirFiles() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val files = ItemFileRepository.getInstance()
        for (uuid in listOf("a", "b", "c")) {
            ModItemRepository.getInstance().addModItem(
                ModItemModel(uuid, null, null, false, 0, 0, 0, uuid, listOf(ItemFile(uuid, "maps/$uuid.zip"))))
            files.addItemFile(uuid, uuid, "maps/$uuid.zip", "$uuid.mcworld")
            FileUtils.getExternalFile(context, "$uuid.mcworld")!!.writeText(uuid)
        }
        val vm = LibraryViewModel()
        vm.refresh()
        awaitMain { vm.getItems().map { it.uuid }.containsAll(listOf("a", "b", "c")) }
        for (uuid in listOf("a", "c")) vm.selectItem(vm.getItems().first { it.uuid == uuid })
        awaitMain { vm.getSelectedCount() == 2 }
        assertTrue(vm.selectionModeState.value)

        vm.deleteSelectedItems()
        awaitMain { vm.getItems().none { it.uuid == "a" } }
        val mine = listOf("a", "b", "c")
        assertEquals(listOf("b"), vm.getItems().map { it.uuid }.filter { it in mine })
        assertFalse(vm.selectionModeState.value)
        assertEquals(listOf("b"), files.getAllItemFiles().map { it.itemUUID }.filter { it in mine })
        assertEquals(listOf("b"), AppConfig.getInstance().cachedFiles.map { it.itemUUID }.filter { it in mine })
        assertEquals(listOf(false, true, false), mine.map { FileUtils.getExternalFile(context, "$it.mcworld")!!.exists() })
    }
}
