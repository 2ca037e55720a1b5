/*
 * Calls the app's Api directly against a local server started fresh for each test, with no user
 * signed in at the start. Each response is a wrapper whose data, status and message the tests
 * read. The tests cover home sections and their see-all paths, paging by sort and by tag, and item
 * detail with related items and comments. They also cover search, the signed-in write calls, raw
 * downloads and error handling. Expected names and counts are the ones the server serves.
 */
package repository.api

import app.common.AppConfig
import app.common.PromotionStore
import backend.StandInServer
import com.cytetra.craftedmaps.repository.model.getAvatar
import com.cytetra.craftedmaps.repository.model.imageUrl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import testutil.startStandInServer

/** The app's Api against the stand-in backend, started fresh for each test. */
@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private lateinit var server: StandInServer
    /**
     * JUnit creates a new test instance for each test, so each test also gets its own Api.
     */
    private val api = Api()
    private val config get() = AppConfig.getInstance()

    @Before
    fun startServer() {
        server = startStandInServer()
        config.user = null
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun homeSectionsAndTheirSeeAllLists() = runBlocking {
        // Null sections are dropped first, and the indexes below rely on this order of six types.
        val home = api.homeFeatured()!!.data!!.filterNotNull()
        assertEquals(listOf("header", "banner", "list", "cards", "tag_list", "promote_banner"), home.map { it.type })
        assertEquals(listOf("Sky Islands", "Ice Parkour", "Harbor Town"), home[1].items!!.map { it.name })
        assertEquals(4, home[4].tagLists!!.size)
        // The banner's see-all path lists 7 items, and its first three equal the banner's own
        // items.
        val all = api.getModItemsByPath(home[1].seeAllListApi!!)!!.data!!
        assertEquals(7, all.size)
        assertEquals(home[1].items, all.take(3))
        // With page and size both 1, one item returns and hasNext shows that more remain.
        val page = api.getModItemsPage(home[3].seeAllPageApi!!, 1, 1)!!.data!!
        assertEquals(listOf("Desert Survival"), page.items!!.map { it.name })
        assertTrue(page.hasNext)
    }

    @Test
    fun pagesBySortAndByTag() = runBlocking {
        // Seven items at 3 per page split 3, 3 and 1, so page 1 points to page 2, and page 3 holds
        // only the last item with hasNext false.
        val first = api.getItemsPage("most_downloaded", 1, 3)!!.data!!
        assertEquals(listOf("Harbor Town", "Castle Keep", "Sky Islands"), first.items!!.map { it.name })
        assertTrue(first.hasNext)
        assertEquals(2, first.nextPage)
        val last = api.getItemsPage("most_downloaded", 3, 3)!!.data!!
        assertEquals(listOf("Jungle Temple"), last.items!!.map { it.name })
        assertFalse(last.hasNext)
        val parkour = api.getItemsByTagList(3, "most_liked", 1, 20)!!.data!!.items!!
        assertEquals(listOf("Ice Parkour", "Lava Run"), parkour.map { it.name })
    }

    @Test
    fun itemWithRelatedItemsAndComments() = runBlocking {
        val item = api.getItemDetail("castle-keep")!!.data
        assertEquals("Castle Keep", item.name)
        assertEquals(2, item.commentNum)
        assertEquals("Harbor Town", api.getItemRelated("castle-keep")!!.data!!.first().name)
        // The item has 2 comments, so a one-per-page first page must report hasNext.
        val comments = api.getCommentsItem("castle-keep", 1, 1)!!.data!!
        assertEquals("The keep is huge.", comments.items!!.single().text)
        assertEquals("Miner Mia", comments.items!!.single().createBy.displayName)
        assertTrue(comments.hasNext)
    }

    @Test
    fun searchWithHitsAndWithout() = runBlocking {
        assertEquals(listOf("Sky Islands"), api.searchModItem("island")!!.data!!.map { it!!.name })
        assertTrue(api.searchModItem("no such map")!!.data!!.isEmpty())
    }

    @Test
    fun signedInUserCommentsLikesAndUpdatesProfile() = runBlocking {
        val user = api.signIn("google-id-token")!!.data
        assertTrue(!user.accessToken.isNullOrBlank())
        // The write calls below read the user from AppConfig, so setting it here is what signs
        // them in.
        config.user = user

        assertEquals("Nice jumps", api.sendCommentItem("lava-run", "Nice jumps")!!.data!!.text)
        assertEquals("Nice jumps", api.getCommentsItem("lava-run", 1, 20)!!.data!!.items!!.first().text)

        api.likeItem("lava-run")
        // Liking raises likeNum from 5 to 6 and sets liked, and unliking restores both.
        api.getItemDetail("lava-run")!!.data.let { assertTrue(it.liked); assertEquals(6, it.likeNum) }
        api.unlikeItem("lava-run")
        api.getItemDetail("lava-run")!!.data.let { assertFalse(it.liked); assertEquals(5, it.likeNum) }

        val avatar = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The arguments run as mc username, a null, mc server, display name and avatar file, as
        // the checks below confirm.
        val updated = api.updateUserProfile("steve", null, "mc.example.org", "Steve", avatar)!!.data
        assertEquals("Steve", updated.displayName)
        assertEquals("steve", updated.mcUsername)
        assertEquals("mc.example.org", updated.mcServer)
        // The avatar URL must serve back exactly the three uploaded bytes.
        assertEquals(listOf<Byte>(1, 2, 3), api.getRaw(updated.getAvatar()).body()!!.bytes().toList())
    }

    @Test
    fun downloadsFileAndImageAndCountsIt() = runBlocking {
        val item = api.getItemDetail("lava-run")!!.data
        // Store URL plus file path fetches the archive, and a zip begins with "PK".
        val zip = api.getRaw(PromotionStore.getStoreUrl() + "/" + item.files!!.single().path).body()!!.bytes()
        assertEquals("PK", String(zip, 0, 2))
        // A PNG's bytes 1 to 3 read "PNG", after a leading non-ASCII byte.
        assertEquals("PNG", String(api.getRaw(item.imageUrl()).body()!!.bytes(), 1, 3))
        api.itemDownloaded("lava-run")
        // Recording a download raises downloadNum by one, to 76.
        assertEquals(76, api.getItemDetail("lava-run")!!.data.downloadNum)
    }

    @Test
    fun errorBodiesAndMissingClient() = runBlocking {
        // With no user signed in, liking returns a 401 wrapper that carries the server's message
        // and no data.
        val unauthorized = api.likeItem("lava-run")!!
        assertEquals(401, unauthorized.status)
        assertEquals("sign-in required", unauthorized.message)
        assertNull(unauthorized.data)
        // An unknown uuid gives status 404.
        assertEquals(404, api.getItemDetail("no-such-item")!!.status)
        // An unparsable base URL makes the call return null instead of throwing.
        config.apiUrl = "not a url"
        assertNull(api.getTagList())
    }
}
