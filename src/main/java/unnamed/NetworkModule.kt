package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

/**
 * The app's HTTP client (ktor on OkHttp), used to download images from links. Its answers are
 * checked by ktor's default response validation (the one ColorSpecLambda's case 14 sets up) with
 * expectSuccess on, so a failed answer such as a 404 throws instead of giving its body.
 */
class NetworkModule(val httpClient: HttpClient) {
    constructor(engineConfig: OkHttpConfig.() -> Unit = {}) : this(HttpClient(OkHttp) {
        expectSuccess = true
        engine(engineConfig)
    })
}
