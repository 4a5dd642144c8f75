// Stand-in for Filament's (filament-utils) IBLPrefilterContext: made on an Engine; it prefilters nothing.
package com.google.android.filament.utils

import com.google.android.filament.Engine

class IBLPrefilterContext(engine: Engine)
