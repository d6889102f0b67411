/*
 * Starts a python3 server on the port of words.server.url and blocks until that port accepts
 * connections, so a test can use it as soon as construction returns. add() and words() are plain
 * HTTP calls to the network path under url. close() ends the process and waits for it, after which
 * running is false.
 */
package app.telvano.dorlavia

import java.net.HttpURLConnection
import java.net.Socket
import java.net.URI
import java.net.URL

/**
 * Runs the words-server stand-in (stubs/words-server/server.py) on the port of the words.server.url
 * setting that the app reads, for one test; close() stops it.
 */
class WordsServer : AutoCloseable {
    val url: String = System.getProperty("words.server.url", "http://127.0.0.1:8089/")
    private val port = URI(url).port
    /**
     * Output is merged and discarded, so no unread pipe is left to fill up.
     */
    private val process = ProcessBuilder("python3", "stubs/words-server/server.py", "--port", "$port")
        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()

    init {
        // Polls every 50 ms for up to 10 s; check fails at once if the process has died, or when
        // time runs out.
        val end = System.currentTimeMillis() + 10_000
        while (!listening()) {
            check(process.isAlive && System.currentTimeMillis() < end) { "words server did not start on $port" }
            Thread.sleep(50)
        }
    }

    val running get() = process.isAlive

    /**
     * A successful connect, closed straight away, means the server is listening; any exception
     * counts as not yet.
     */
    private fun listening() = try { Socket("127.0.0.1", port).close(); true } catch (e: Exception) { false }

    /** Puts a group on the server as another device would upload it. */
    fun add(id: Long, groupName: String, word: String, locale: String = "en", androidId: String = "other-device") =
        call("POST", "network", """{"id":$id,"repository":"shared","groupName":"${groupName}","word":"$word",""" +
            """"locale":"$locale","androidId":"$androidId","cloudDone":true,"applause":0,"relatedId":0}""")

    /** The server's words, as JSON. */
    fun words(): String = call("GET", "network", null)

    private fun call(method: String, path: String, body: String?): String {
        // The default url ends with a slash, so path is appended directly.
        val connection = URL(url + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // Reading the response waits for the call to finish; an HTTP error status makes
        // getInputStream throw IOException, which fails the caller's test.
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    override fun close() {
        // waitFor blocks until the process has exited, so running is false once close returns.
        process.destroy()
        process.waitFor()
    }
}
