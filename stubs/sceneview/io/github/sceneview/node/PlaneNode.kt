// Stand-in for SceneView's PlaneNode: a flat node of a given size with a material; it draws nothing.
package io.github.sceneview.node

import com.google.android.filament.Engine
import com.google.android.filament.MaterialInstance
import dev.romainguy.kotlin.math.Float3

class PlaneNode(engine: Engine, size: Float3, materialInstance: MaterialInstance) : Node()
