package repository.api

import app.common.AppConfig

/**
 * Gives the Authorization header of the signed-in user: "Bearer " + the access token, or null
 * when no user with a token is signed in.
 */
open class AuthHeaderProvider {

    fun getAuthorizationHeader(): String? {
        val token = AppConfig.getInstance().user?.accessToken
        // A blank token counts as none, so no header goes out with "Bearer " and nothing after it.
        return if (token.isNullOrBlank()) null else "Bearer $token"
    }
}
