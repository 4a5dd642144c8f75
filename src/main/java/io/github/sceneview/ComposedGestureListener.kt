package io.github.sceneview

import io.github.sceneview.gesture.GestureDetector

/** Gesture listener holding the callbacks passed in from composition. */
class ComposedGestureListener(
    @JvmField val onDown: Function2<*, *, *>,
    @JvmField val onShowPress: Function2<*, *, *>,
    @JvmField val onSingleTapUp: Function2<*, *, *>,
    @JvmField val onScroll: Function4<*, *, *, *, *>,
    @JvmField val onLongPress: Function2<*, *, *>,
    @JvmField val onFling: Function4<*, *, *, *, *>,
    @JvmField val onSingleTapConfirmed: Function2<*, *, *>,
    @JvmField val onDoubleTap: Function2<*, *, *>,
    @JvmField val onDoubleTapEvent: Function2<*, *, *>,
    @JvmField val onContextClick: Function2<*, *, *>,
    @JvmField val onMoveBegin: Function3<*, *, *, *>,
    @JvmField val onMove: Function3<*, *, *, *>,
    @JvmField val onMoveEnd: Function3<*, *, *, *>,
    @JvmField val onRotateBegin: Function3<*, *, *, *>,
    @JvmField val onRotate: Function3<*, *, *, *>,
    @JvmField val onRotateEnd: Function3<*, *, *, *>,
    @JvmField val onScaleBegin: Function3<*, *, *, *>,
    @JvmField val onScale: Function3<*, *, *, *>,
    @JvmField val onScaleEnd: Function3<*, *, *, *>
) : GestureDetector.OnGestureListener
