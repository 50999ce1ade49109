package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/** The app's HTTP client (ktor on OkHttp), used to download images from links. */
class NetworkModule(val httpClient: HttpClient = HttpClient(OkHttp))
