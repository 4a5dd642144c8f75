package io.github.sceneview

import android.content.Context
import com.google.android.filament.Engine
import io.github.sceneview.loaders.EnvironmentLoader
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader

// Creates one of the scene loaders; `$r8$classId` picks which one.
class `SceneKt$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: Engine,
    @JvmField val `f$1`: Context,
    @JvmField val `$r8$classId`: Int
) : () -> Any {

    /**
     * Any `$r8$classId` other than 0 or 1 falls through to EnvironmentLoader, so an unknown id
     * never throws. Each call builds a new loader over the same captured engine and context.
     */
    override fun invoke(): Any {
        val context = `f$1`
        val engine = `f$0`
        return when (`$r8$classId`) {
            0 -> {
                val companion = SceneView.Companion
                MaterialLoader(engine, context)
            }
            1 -> {
                val companion = SceneView.Companion
                ModelLoader(engine, context)
            }
            else -> {
                val companion = SceneView.Companion
                EnvironmentLoader(engine, context)
            }
        }
    }
}
