// Stand-in for SceneView's Environment: the indirect light and skybox made from an HDR file by
// EnvironmentLoader (empty Filament handles here; nothing is lit or drawn).
package io.github.sceneview.environment

import com.google.android.filament.IndirectLight
import com.google.android.filament.Skybox

class Environment internal constructor(val indirectLight: IndirectLight?, val skybox: Skybox?)
