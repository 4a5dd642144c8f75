// Stand-in for SceneView's LightNode: a type only (the app passes null for the main light); never made.
package io.github.sceneview.node

class LightNode internal constructor() : Node()
