// Stand-in for SceneView's EnvironmentLoader: createHDREnvironment reads the named asset and returns an
// Environment (empty indirect light and skybox) when it is a Radiance HDR file (it starts with
// "#?RADIANCE" or "#?RGBE"), or null when the asset is missing or is something else. No image is decoded.
package io.github.sceneview.loaders

import android.content.Context
import com.google.android.filament.Engine
import com.google.android.filament.IndirectLight
import com.google.android.filament.Skybox
import io.github.sceneview.environment.Environment
import java.io.IOException

class EnvironmentLoader(engine: Engine, private val context: Context) {
    fun createHDREnvironment(assetFileLocation: String): Environment? {
        val head = try {
            context.assets.open(assetFileLocation).use { input ->
                val buffer = ByteArray(RADIANCE.length)
                var read = 0
                while (read < buffer.size) {
                    val n = input.read(buffer, read, buffer.size - read)
                    if (n < 0) break
                    read += n
                }
                String(buffer, 0, read, Charsets.US_ASCII)
            }
        } catch (e: IOException) {
            return null
        }
        if (!head.startsWith(RADIANCE) && !head.startsWith(RGBE)) return null
        return Environment(IndirectLight(), Skybox())
    }

    private companion object {
        const val RADIANCE = "#?RADIANCE"
        const val RGBE = "#?RGBE"
    }
}
