package app.search

import app.common.AppConfig
import app.common.LoadState
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.awaitMain

/** Searching the stand-in server by name, and the recent searches it leaves. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start()
        AppConfig.getInstance().apiUrl = server.apiUrl()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun searchFindsMatchesAndKeepsRecentSearches() {
        val vm = SearchViewModel()
        assertTrue(vm.getCurrentPage() < 1)
        for (word in listOf("KEEP", "zzz")) {
            vm.setQuery(word)
            vm.refresh()
            awaitMain { vm.loadState.value == LoadState.DONE }
            if (word == "KEEP") {
                assertEquals(listOf("Castle Keep"), vm.getItems().map { it.name })
                vm.mutableLoadState.value = LoadState.NONE
            }
        }
        assertTrue(vm.getItems().isEmpty())

        val recent = SearchPlaceholderViewModel()
        recent.fetchRecentSearch()
        awaitMain { recent.getRecentSearches().value.take(2) == listOf("zzz", "KEEP") }
    }
}
