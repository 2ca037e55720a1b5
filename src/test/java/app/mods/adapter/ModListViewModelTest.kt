package app.mods.adapter

import app.cache.repository.ModItemRepository
import app.common.AppConfig
import app.common.LoadState
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.awaitMain

/** The item list's loads against the stand-in server: by tag page by page, re-sorted, by items_url, saved. */
@RunWith(RobolectricTestRunner::class)
class ModListViewModelTest {
    private lateinit var server: StandInServer
    private val vm = ModListViewModel()

    @Before
    fun startServer() {
        server = StandInServer.start()
        AppConfig.getInstance().apiUrl = server.apiUrl()
        AppConfig.getInstance().storageUrl = server.storeUrl()
    }

    @After
    fun stopServer() = server.stop()

    private fun load(action: () -> Unit) {
        action()
        awaitMain { vm.loadState.value == LoadState.NONE }
    }

    @Test
    fun tagListLoadsPageByPageAndResorts() {
        server.addItems(3, 25)
        vm.pageNumber = 3
        load { vm.refreshItems() }
        assertEquals(20, vm.uiState.value.itemCount)
        assertTrue(vm.hasNextPage())
        load { vm.reloadItems() }
        assertEquals(27, vm.uiState.value.itemCount)
        assertFalse(vm.hasNextPage())
        assertEquals(27, vm.uiState.value.items.map { it.uuid }.toSet().size)

        vm.changeSortType("most_liked")
        load { vm.refreshItems() }
        val likes = vm.uiState.value.items.map { it.likeNum }
        assertEquals(listOf(25, 24, 23, 22, 22), likes.take(5))
        assertEquals(likes.sortedDescending(), likes)
        assertTrue(vm.hasNextPage())
    }

    @Test
    fun itemsUrlListIsSavedToTheLibrary() {
        vm.category = "home/1/items"
        load { vm.refreshItems() }
        assertEquals(listOf("Sky Islands", "Ice Parkour", "Harbor Town"), vm.uiState.value.items.take(3).map { it.name })
        vm.saveAllItems()
        val listed = vm.uiState.value.items.map { it.uuid }
        awaitMain { runBlocking { ModItemRepository.getInstance().getModItems() }.map { it.uuid }.containsAll(listed) }
    }
}
