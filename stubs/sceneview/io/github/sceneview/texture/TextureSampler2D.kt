// Stand-in for SceneView's TextureSampler2D: a TextureSampler for 2D textures; it holds no settings.
package io.github.sceneview.texture

import com.google.android.filament.TextureSampler

class TextureSampler2D : TextureSampler()
