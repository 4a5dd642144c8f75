// Stand-in for Filament's Engine: holds no GPU resources and no native handle. It hands out the plain
// Scene and Renderer objects SceneView asks for; destroying them frees nothing because nothing is held.
package com.google.android.filament

class Engine internal constructor() {
    fun createScene(): Scene = Scene()

    fun createRenderer(): Renderer = Renderer()

    fun destroyRenderer(renderer: Renderer) {}

    fun destroyScene(scene: Scene) {}

    fun destroyView(view: View) {}

    fun destroyIndirectLight(indirectLight: IndirectLight) {}

    fun destroySkybox(skybox: Skybox) {}
}
