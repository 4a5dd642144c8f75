package io.github.sceneview

import android.content.Context
import com.google.android.filament.Engine
import io.github.sceneview.loaders.EnvironmentLoader
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader

// Creates one of the scene loaders; classId picks which one.
class SceneLoaderCreator(
    @JvmField val engine: Engine,
    @JvmField val context: Context,
    @JvmField val classId: Int
) : () -> Any {

    /**
     * Any classId other than 0 or 1 falls through to EnvironmentLoader, so an unknown id
     * never throws. Each call builds a new loader over the same captured engine and context.
     */
    override fun invoke(): Any {
        return when (classId) {
            0 -> {
                MaterialLoader(engine, context)
            }
            1 -> {
                ModelLoader(engine, context)
            }
            else -> {
                EnvironmentLoader(engine, context)
            }
        }
    }
}
