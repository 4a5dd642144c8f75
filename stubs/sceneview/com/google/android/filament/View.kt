// Stand-in for Filament's View: an empty handle made by SceneView.createView; it has no viewport and
// renders nothing.
package com.google.android.filament

class View internal constructor()
