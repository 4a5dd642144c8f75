// Stand-in for SceneView's ModelLoader: loadModelAsync downloads the file on a background thread and,
// on the main thread, hands onResult a FilamentAsset made from the bytes, or null on any failure (I/O
// error, HTTP status outside 2xx, not a glTF binary). Only the GLB container and its JSON chunk are
// read: the asset's bounding box is the union of the POSITION accessors' min/max where the file states
// them, else a box of size 1 centred on the origin. Nothing is uploaded or rendered.
package io.github.sceneview.loaders

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.filament.Box
import com.google.android.filament.Engine
import com.google.android.filament.gltfio.FilamentAsset
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread
import org.json.JSONObject

class ModelLoader(engine: Engine, context: Context) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun loadModelAsync(fileLocation: String, onResult: (FilamentAsset?) -> Unit) {
        thread(name = "ModelLoader", isDaemon = true) {
            val asset = try {
                readGlb(download(fileLocation))
            } catch (e: Exception) {
                null
            }
            mainHandler.post { onResult(asset) }
        }
    }

    /** Holds nothing, so there is nothing to free. */
    fun destroy() {}

    private fun download(fileLocation: String): ByteArray {
        val connection = URL(fileLocation).openConnection()
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            if (connection is HttpURLConnection && connection.responseCode !in 200..299) {
                throw java.io.IOException("HTTP ${connection.responseCode} for $fileLocation")
            }
            return connection.getInputStream().use { it.readBytes() }
        } finally {
            (connection as? HttpURLConnection)?.disconnect()
        }
    }

    /** The asset in a GLB file, or null when [bytes] are not one. */
    private fun readGlb(bytes: ByteArray): FilamentAsset? {
        if (bytes.size < 20) return null
        val header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        val length = header.getInt(8)
        val jsonLength = header.getInt(12)
        if (header.getInt(0) != GLB_MAGIC || header.getInt(4) != 2) return null
        if (length < 20 || length > bytes.size) return null
        if (header.getInt(16) != CHUNK_JSON || jsonLength <= 0 || jsonLength > length - 20) return null
        val gltf = JSONObject(String(bytes, 20, jsonLength, Charsets.UTF_8))
        if (gltf.optJSONObject("asset") == null) return null
        return FilamentAsset(boundingBox(gltf))
    }

    private fun boundingBox(gltf: JSONObject): Box {
        val min = FloatArray(3) { Float.POSITIVE_INFINITY }
        val max = FloatArray(3) { Float.NEGATIVE_INFINITY }
        var stated = false
        val accessors = gltf.optJSONArray("accessors")
        val meshes = gltf.optJSONArray("meshes")
        for (m in 0 until (meshes?.length() ?: 0)) {
            val primitives = meshes!!.optJSONObject(m)?.optJSONArray("primitives") ?: continue
            for (p in 0 until primitives.length()) {
                val index = primitives.optJSONObject(p)?.optJSONObject("attributes")?.optInt("POSITION", -1) ?: -1
                val accessor = accessors?.optJSONObject(index) ?: continue
                val aMin = accessor.optJSONArray("min") ?: continue
                val aMax = accessor.optJSONArray("max") ?: continue
                val lo = FloatArray(3) { aMin.optDouble(it).toFloat() }
                val hi = FloatArray(3) { aMax.optDouble(it).toFloat() }
                if ((lo + hi).any { it.isNaN() }) continue
                for (i in 0..2) {
                    min[i] = minOf(min[i], lo[i])
                    max[i] = maxOf(max[i], hi[i])
                }
                stated = true
            }
        }
        if (!stated) return Box(floatArrayOf(0f, 0f, 0f), floatArrayOf(0.5f, 0.5f, 0.5f))
        return Box(FloatArray(3) { (min[it] + max[it]) / 2 }, FloatArray(3) { (max[it] - min[it]) / 2 })
    }

    private companion object {
        const val GLB_MAGIC = 0x46546C67 // "glTF", little-endian
        const val CHUNK_JSON = 0x4E4F534A // "JSON", little-endian
        const val TIMEOUT_MS = 30_000
    }
}
