package repository.api

import app.common.AppConfig
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Streams an item file from its full URL (PromotionStore's store URL + "/" + path). */
interface DownloadApi {

    @Streaming
    @GET
    suspend fun downloadFile(
        @Header("Authorization") authorization: String?, @Url url: String?,
    ): Response<ResponseBody>

    companion object {
        private var instance: DownloadApi? = null

        /** The URL of each call is absolute, so the base URL (AppConfig.apiUrl) is only a formality. */
        @Synchronized
        fun getInstance(): DownloadApi {
            // Built on the first call only; later calls get the same instance.
            return instance ?: Retrofit.Builder().baseUrl(AppConfig.getInstance().apiUrl!!)
                .build()
                .create(DownloadApi::class.java).also { instance = it }
        }
    }
}
