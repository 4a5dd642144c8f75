// Stand-in for Filament's Scene: an empty handle made by Engine.createScene; it holds no entities.
package com.google.android.filament

class Scene internal constructor()
