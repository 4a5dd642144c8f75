// Stand-in for SceneView's CubeNode: a box-shaped node of a given size and centre; it draws nothing.
package io.github.sceneview.node

import com.google.android.filament.Engine
import com.google.android.filament.MaterialInstance
import dev.romainguy.kotlin.math.Float3

class CubeNode(engine: Engine, size: Float3, center: Float3, materialInstance: MaterialInstance) : Node()
