/*
 * Declares the backend calls as Retrofit suspend functions and builds the shared client. Each call
 * returns a Retrofit Response, so HTTP error statuses come back as values instead of exceptions,
 * while network failures still throw. getInstance rebuilds the proxy whenever AppConfig's apiUrl
 * differs from the one it was built on. Every request passes through an interceptor that adds the
 * bearer header and reacts to 401 answers.
 */
package repository.api

import app.common.AppConfig
import com.cytetra.craftedmaps.repository.model.BaseModel
import com.cytetra.craftedmaps.repository.model.CommentModel
import com.cytetra.craftedmaps.repository.model.HomeItemModel
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.ResponseDataList
import com.cytetra.craftedmaps.repository.model.ResponseList
import com.cytetra.craftedmaps.repository.model.ServerResponse
import com.cytetra.craftedmaps.repository.model.TagListModel
import com.cytetra.craftedmaps.repository.model.UserModel
import com.cytetra.craftedmaps.screen.MainActivity
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** The backend's REST API, relative to AppConfig.apiUrl (paths listed in README.md). */
interface ApiClient {

    /**
     * Paging goes in the query string: item 42 with page 2 and num 20 requests
     * items/42/comments?page=2&num=20. Retrofit refuses a null path value, so a null itemId throws
     * when the call is built.
     */
    @GET("items/{id}/comments")
    suspend fun getItemComments(
        @Path("id") itemId: String?, @Query("page") page: Int, @Query("num") length: Int,
    ): Response<ResponseDataList<CommentModel>>

    @GET("items/{id}")
    suspend fun getItem(@Path("id") itemId: String?): Response<ServerResponse<ModItemModel>>

    @GET("items/{id}/related")
    suspend fun getRelatedItems(@Path("id") itemId: String?): Response<ResponseList<ModItemModel>>

    @GET("tags/{tagId}/items")
    suspend fun getItemsByTag(
        @Path("tagId") tagId: Int, @Query("sort_by") sortBy: String?,
        @Query("page") page: Int, @Query("num") length: Int,
    ): Response<ResponseDataList<ModItemModel>>

    @GET("items")
    suspend fun getItemsSorted(
        @Query("sort_by") sortBy: String?, @Query("page") page: Int, @Query("num") length: Int,
    ): Response<ResponseDataList<ModItemModel>>

    @GET
    suspend fun fetchListByUrl(@Url url: String): Response<ResponseList<ModItemModel>>

    @GET
    suspend fun fetchItemsByUrl(@Url url: String): Response<ResponseDataList<ModItemModel>>

    @GET("tags")
    suspend fun getTags(): Response<ResponseList<TagListModel?>>

    @GET("home")
    suspend fun getFeaturedItems(): Response<ResponseList<HomeItemModel?>>

    @POST("items/{id}/download")
    suspend fun markDownloaded(@Path("id") itemId: String?): Response<ServerResponse<BaseModel?>>

    @POST("items/{id}/like")
    suspend fun likeItem(@Path("id") itemId: String?): Response<ServerResponse<BaseModel?>>

    @POST("items/{id}/unlike")
    suspend fun unlikeItem(@Path("id") itemId: String?): Response<ServerResponse<BaseModel?>>

    @GET("items/search")
    suspend fun searchItems(@Query("q") query: String?): Response<ResponseList<ModItemModel?>>

    @POST("items/{id}/comments")
    suspend fun postComment(
        @Path("id") itemId: String?, @Body body: HashMap<String, Any?>,
    ): Response<ServerResponse<CommentModel?>>

    @POST("auth/google")
    suspend fun loginWithGoogle(@Body body: HashMap<String, String?>): Response<ServerResponse<UserModel>>

    /**
     * Every part may be null, and Retrofit leaves null parts out, so only the fields given are
     * sent.
     */
    @Multipart
    @POST("users/me")
    suspend fun updateUser(
        @Part mcUserName: MultipartBody.Part?, @Part mcRealm: MultipartBody.Part?,
        @Part mcServer: MultipartBody.Part?, @Part displayName: MultipartBody.Part?,
        @Part avatar: MultipartBody.Part?,
    ): Response<ServerResponse<UserModel>>

    @POST("users/me/fcm-token")
    suspend fun sendFcmToken(@Body body: HashMap<String, String?>): Response<ServerResponse<BaseModel?>>

    companion object {
        // The cached proxy and the URL it was built on; both are read and written only inside the
        // synchronized getInstance.
        private var instance: ApiClient? = null
        private var baseUrl: String? = null

        /**
         * Built on AppConfig.apiUrl, and built again when that setting changes. Null when the URL
         * is not a usable base URL (Retrofit wants http(s) and a trailing "/").
         */
        @Synchronized
        fun getInstance(): ApiClient? {
            val url = AppConfig.getInstance().apiUrl
            // Any change of URL, including to or from null, forces a rebuild.
            if (instance == null || url != baseUrl) {
                instance = try {
                    // url!! throws NullPointerException when apiUrl is unset; only
                    // IllegalArgumentException is caught, so that case reaches the caller.
                    Retrofit.Builder().baseUrl(url!!).client(authorizedClient())
                        .addConverterFactory(GsonConverterFactory.create()).build()
                        .create(ApiClient::class.java)
                } catch (e: IllegalArgumentException) {
                    // A malformed URL leaves instance null, which keeps the rebuild condition
                    // true, so each later call tries again.
                    null
                }
                // Recorded after each attempt, so the next call compares against this URL.
                baseUrl = url
            }
            return instance
        }

        /**
         * Adds the signed-in user's Authorization header to every request that has none. A 401 to
         * a request sent with it means the session has expired: MainActivity signs the user out.
         */
        private fun authorizedClient(): OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // The header is read for each request, so signing in or out takes effect without
            // rebuilding the client.
            val auth = AuthHeaderProvider().getAuthorizationHeader()
            // tokenExpired runs on any 401 while a token exists, including requests that kept
            // their own Authorization header. It is skipped when no activity is held.
            chain.proceed(
                if (auth == null || request.header("Authorization") != null) request
                else request.newBuilder().header("Authorization", auth).build()
            ).also { if (it.code() == 401 && auth != null) MainActivity.getActivity()?.get()?.tokenExpired() }
        }.build()
    }
}
