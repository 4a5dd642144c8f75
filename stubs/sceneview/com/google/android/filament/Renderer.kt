// Stand-in for Filament's Renderer: an empty handle made by Engine.createRenderer; it renders nothing.
package com.google.android.filament

class Renderer internal constructor()
