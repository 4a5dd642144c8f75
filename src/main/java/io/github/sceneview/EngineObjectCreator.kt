/*
 * Builds one object from the same Filament Engine on each invoke call, with classId choosing among
 * a view, a scene, a renderer, an AR camera node or an IBL prefilter context.
 */
package io.github.sceneview

import com.google.android.filament.Engine
import com.google.android.filament.utils.IBLPrefilterContext
import com.google.ar.core.TrackingState
import io.github.sceneview.ar.ARSceneView

/* Several engine-bound lambdas merged into one class; classId selects the body. */
class EngineObjectCreator(val engine: Engine, val classId: Int) :
    Function0<Any?> {
    @Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "WARNINGS")
    override operator fun invoke(): Any? {
        return when (classId) {
            0 -> SceneView.createView(engine)
            1 -> engine.createScene()!!
            2 -> engine.createRenderer()!!
            3 -> ARSceneView.DefaultARCameraNode(engine).apply {
                trackingState = TrackingState.STOPPED
                // Sets camera exposure as aperture, shutter speed and ISO, and starts the node
                // with tracking stopped.
                camera.setExposure(16.0f, 0.008f, 100.0f)
            }
            else -> IBLPrefilterContext(engine)
        }
    }
}
