// Stand-in for Filament's IndirectLight: an empty handle held by an Environment; it lights nothing.
package com.google.android.filament

class IndirectLight internal constructor()
