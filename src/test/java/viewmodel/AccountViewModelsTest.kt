package viewmodel

import app.cache.repository.DataCacheRepository
import app.common.AppConfig
import app.common.LoadState
import backend.StandInServer
import com.cytetra.craftedmaps.repository.model.UserModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Sign-in against the stand-in server, as LoginActivity drives it. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelsTest {
    private lateinit var server: StandInServer
    private val config get() = AppConfig.getInstance()

    @Before
    fun startServer() {
        server = StandInServer.start()
        config.apiUrl = server.apiUrl()
        config.storageUrl = server.storeUrl()
        config.user = null
    }

    @After
    fun stopServer() = server.stop()

    private fun <T> await(vm: app.common.BaseViewModel, until: LoadState, read: () -> T): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (vm.loadState.value == until) return read()
            Thread.sleep(20)
        }
        throw AssertionError("state ${vm.loadState.value}")
    }

    private fun signIn(): UserModel {
        val vm = LoginViewModel()
        vm.setIdToken("account-of-ann")
        vm.setUserModel(UserModel("Ann", "https://photos.example/ann.png", null, null, null))
        vm.login()
        return await(vm, LoadState.DONE) { config.user!! }
    }

    @Test
    fun signInKeepsTheServersUserWithItsTokens() = runBlocking {
        val user = signIn()
        assertNotNull(user.accessToken)
        assertEquals(user.displayName, DataCacheRepository.getInstance().getUser()!!.displayName)
        assertEquals(user.accessToken, DataCacheRepository.getInstance().getUser()!!.accessToken)
    }
}
