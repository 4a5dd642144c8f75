// Stand-in for Filament's Skybox: an empty handle held by an Environment; it draws nothing.
package com.google.android.filament

class Skybox internal constructor()
