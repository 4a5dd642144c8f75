// Stand-in for SceneView's ModelNode: a node showing one glTF model instance. Its size comes from the
// model's bounding box, which ModelLoader read from the file; centerOrigin is accepted and changes nothing.
package io.github.sceneview.node

import com.google.android.filament.gltfio.FilamentInstance
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.model.model

class ModelNode(val modelInstance: FilamentInstance, centerOrigin: Float3? = null) : Node() {
    /** Size of the model's bounding box in x, y and z. */
    val extents: Float3 = modelInstance.model.boundingBox.halfExtent.let { h ->
        Float3(2 * h[0], 2 * h[1], 2 * h[2])
    }

    /** The same as [extents]: the model is never scaled here. */
    val size: Float3
        get() = extents
}
