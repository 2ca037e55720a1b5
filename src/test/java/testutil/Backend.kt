package testutil

import app.common.AppConfig
import backend.StandInServer

/** Starts a stand-in backend server and points the app's API and store URLs at it. */
fun startStandInServer(): StandInServer = StandInServer.start().also {
    AppConfig.getInstance().apiUrl = it.apiUrl()
    AppConfig.getInstance().storageUrl = it.storeUrl()
}
