package testutil

import app.common.AppConfig
import backend.StandInServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** Starts a stand-in backend server and points the app's API and store URLs at it. */
fun startStandInServer(): StandInServer = StandInServer.start().also {
    // Both URLs go into the one AppConfig instance, so every later Api call in the process goes to
    // this server until they are changed.
    AppConfig.getInstance().apiUrl = it.apiUrl()
    AppConfig.getInstance().storageUrl = it.storeUrl()
}

/** A small server of the test's own: every request under path gets the HTTP status and an error envelope with status. */
fun statusServer(path: String, httpStatus: Int, status: Int): HttpServer =
    HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext(path) { ex ->
            val body = "{\"status\":$status,\"message\":\"\"}".toByteArray()
            // The length is sent exactly, as a length of 0 would make the body chunked.
            ex.sendResponseHeaders(httpStatus, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
