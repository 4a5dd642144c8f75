// Stand-in for SceneView's CollisionSystem: made per filament View by rememberCollisionSystem; with
// nothing drawn there is nothing to hit-test, so it has no members.
package io.github.sceneview.collision

class CollisionSystem internal constructor()
