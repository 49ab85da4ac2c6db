package ae.raldara.app

import ae.raldara.backend.BackendServer
import org.junit.rules.ExternalResource

/**
 * Runs a fresh backend stand-in (stubs/backend) on a free loopback port around each test and points
 * the app at it through the `raldara.api.url` and `raldara.images.url` settings.
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer
        private set

    override fun before() {
        server = BackendServer.start()
        System.setProperty("raldara.api.url", server.apiUrl)
        System.setProperty("raldara.images.url", server.url)
    }

    override fun after() {
        server.stop()
        System.clearProperty("raldara.api.url")
        System.clearProperty("raldara.images.url")
    }
}
