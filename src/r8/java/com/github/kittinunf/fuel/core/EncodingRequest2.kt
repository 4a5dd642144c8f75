/*
 * Runs zero-argument callbacks and lazy factories for several subsystems, choosing one by classId:
 * deferred request building, focus and layout invalidation, modifier-local bookkeeping, cleanup
 * and the creation of streams, connections and files. Each branch casts the single captured target
 * to its expected type and either performs a side effect and returns Unit or returns a built
 * value. Branch 0 depends on Encoding$encoder$1, invoking the stored function with three stored
 * fields. Branch 6 drains paired pending lists in one pass and clears them, so it must run after
 * the entries are recorded.
 */
package com.github.kittinunf.fuel.core

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.`BackgroundNode$getOutline$1`
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.AndroidTextToolbar
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.window.PopupLayout
import androidx.datastore.core.FileStorage
import androidx.emoji2.text.EmojiProcessor
import com.github.kittinunf.fuel.core.requests.DefaultBody
import com.github.kittinunf.fuel.util.ProgressInputStream
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import com.google.firebase.messaging.GmsRpc
import java.io.BufferedInputStream
import java.io.File
import java.util.HashSet
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobKt

/**
 * classId selects the branch and target is the one captured object; arity 0 is passed to Lambda
 * because invoke takes no arguments.
 */
class `Encoding$request$2`(val classId: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (this.classId) {
        0 -> {
            val rpc = this.target as GmsRpc
            (rpc.app as `Encoding$encoder$1`).invoke(rpc.userAgentPublisher as Method, rpc.heartbeatInfo as String, rpc.firebaseInstallations as List<*>?) as Request
        }
        1 -> {
            (this.target as FocusTargetNode).`fetchFocusProperties$ui_release`()
            Unit
        }
        2 -> {
            val painter = this.target as VectorPainter
            // Increments invalidateCount only when it equals drawCount, so several invalidations
            // before the next draw bump it once. Example: with both at 3 it becomes 4; a second
            // call sees 3 != 4 and does nothing.
            val drawCount = painter.drawCount
            val invalidateCount = painter.`invalidateCount$delegate`
            if (drawCount == invalidateCount.intValue) {
                invalidateCount.intValue = invalidateCount.intValue + 1
            }
            Unit
        }
        3 -> (this.target as NestedScrollDispatcher).scope
        4 -> (this.target as NestedScrollNode).nestedCoroutineScope
        5 -> {
            // When reusableCount differs from the root's folded child count, every node state is
            // forced to recompose and the root is remeasured, unless a measure is already pending.
            val state = (this.target as SubcomposeLayoutState).state
            val root = state.root
            val size = (root.`getFoldedChildren$ui_release`() as MutableVector.MutableVectorList<*>).vector.size
            if (state.reusableCount != size) {
                state.nodeToNodeState.forEachValue { it.forceRecompose = true }
                if (!root.`getMeasurePending$ui_release`()) {
                    LayoutNode.`requestRemeasure$ui_release$default`(root, false, 7)
                }
            }
            Unit
        }
        6 -> {
            // Flushes pending modifier-local changes. Removed and inserted entries sit in paired
            // lists read by the same index, so each pair must stay aligned. Consumers are
            // collected in a HashSet, so a node touched by several keys updates once.
            val manager = this.target as ModifierLocalManager
            val insertedLocal = manager.insertedLocal
            val inserted = manager.inserted
            val removedLocal = manager.removedLocal
            manager.invalidated = false
            val hashSet = HashSet<BackwardsCompatNode>()
            val removed = manager.removed
            val removedContent = removed.content
            val removedSize = removed.size
            for (i in 0 until removedSize) {
                val node = removedContent[i] as LayoutNode
                val local = removedLocal.content[i] as ProvidableModifierLocal<*>
                // Removed entries are invalidated starting from the layout node's head node, and
                // only when that node is still attached.
                val head = node.nodes.head as Modifier.Node
                if (head.isAttached) {
                    ModifierLocalManager.invalidateConsumersOfNodeForKey(head, local, hashSet)
                }
            }
            removed.clear()
            removedLocal.clear()
            val insertedContent = inserted.content
            val insertedSize = inserted.size
            for (i in 0 until insertedSize) {
                val backwardsCompatNode = insertedContent[i] as BackwardsCompatNode
                val local = insertedLocal.content[i] as ProvidableModifierLocal<*>
                if (backwardsCompatNode.isAttached) {
                    ModifierLocalManager.invalidateConsumersOfNodeForKey(backwardsCompatNode, local, hashSet)
                }
            }
            // Both paired lists are cleared together so their indexes stay matched for the next
            // batch.
            inserted.clear()
            insertedLocal.clear()
            // Consumers are updated only after both passes, so each sees the final state of all
            // keys.
            for (node in hashSet) {
                node.updateModifierLocalConsumer()
            }
            Unit
        }
        7 -> {
            // Marks child delegates dirty for the measure pass and, when one exists, for the
            // lookahead pass.
            val layoutDelegate = (this.target as LayoutNode).layoutDelegate
            layoutDelegate.measurePassDelegate.childDelegatesDirty = true
            val lookaheadPassDelegate = layoutDelegate.lookaheadPassDelegate
            if (lookaheadPassDelegate != null) {
                lookaheadPassDelegate.childDelegatesDirty = true
            }
            Unit
        }
        8 -> {
            val block = this.target as Function1<ReusableGraphicsLayerScope, *>
            val graphicsLayerScope = NodeCoordinator.graphicsLayerScope
            block.invoke(graphicsLayerScope)
            // The outline must be computed after the block runs, because the block may change the
            // shape, size or density it is derived from.
            graphicsLayerScope.outline = graphicsLayerScope.shape.createOutline_Pq9zytI(graphicsLayerScope.size, graphicsLayerScope.layoutDirection, graphicsLayerScope.graphicsDensity)
            Unit
        }
        9 -> {
            // Cancels the session's coroutine scope with no cause.
            JobKt.cancel((this.target as AndroidPlatformTextInputSession).coroutineScope, null)
            Unit
        }
        10 -> {
            (this.target as AndroidTextToolbar).actionMode = null
            Unit
        }
        11 -> {
            val manager = this.target as RectManager
            // The token is cleared before callbacks run. The try/finally keeps beginSection and
            // endSection paired even if a callback throws.
            manager.dispatchToken = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                manager.dispatchCallbacks()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        12 -> {
            ((this.target as EmojiProcessor).mSpanFactory as View).context.getSystemService("input_method") as InputMethodManager
        }
        13 -> {
            // Creates a BaseInputConnection on the service's view with fullEditor set to false.
            BaseInputConnection((this.target as TextInputServiceAndroid).view, false)
        }
        14 -> {
            val span = this.target as ShaderBrushSpan
            // Returns null while the size is unspecified or empty; otherwise it builds the shader
            // at that packed size.
            val sizeState = span.`size$delegate`
            // 9205357640488583168 is the packed value of Size.Unspecified
            if ((sizeState.value as Size).packedValue == 9_205_357_640_488_583_168L
                || Size.isEmpty_impl((sizeState.value as Size).packedValue)) {
                null
            } else {
                span.shaderBrush.createShader_uvyYCjk((sizeState.value as Size).packedValue)
            }
        }
        15 -> {
            val layout = this.target as PopupLayout
            // True only when the parent coordinates exist and are attached and the popup content
            // size is known.
            val coordinates = layout.parentLayoutCoordinates
            (if (coordinates == null || !coordinates.isAttached) null else coordinates) != null
                && layout.getPopupContentSize_bOM6tXw() != null
        }
        16 -> {
            val file = this.target as File
            // The path is removed under activeFilesLock because activeFiles is shared state
            // guarded by that lock.
            synchronized(FileStorage.activeFilesLock) {
                FileStorage.activeFiles.remove(file.absolutePath)
            }
            Unit
        }
        17 -> {
            (this.target as DisposableHandle).dispose()
            Unit
        }
        18 -> {
            val file = (this.target as `BackgroundNode$getOutline$1`).invoke() as File
            val name = file.name
            // The "" default makes a name without a dot fail the check. Example:
            // "settings.preferences_pb" passes, while "settings" throws IllegalStateException.
            if (name.substringAfterLast('.', "") != "preferences_pb") {
                val str = "File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb"
                throw IllegalStateException(str.toString())
            }
            file.absoluteFile
        }
        19 -> {
            val calculateLength = (this.target as DefaultBody).calculateLength
            // A missing calculateLength and a reported -1 both give null, meaning the length is
            // unknown.
            val length = calculateLength?.invoke() as Long?
            if (length != null && length != -1L) length else null
        }
        20 -> {
            val stream = this.target as ProgressInputStream
            val companion = FuelManager.Companion
            // The buffer size comes from the FuelManager singleton, so a change there affects
            // streams created afterwards.
            val bufferSize = (FuelManager.`instance$delegate`.getValue(companion, FuelManager.Companion.`$$delegatedProperties`[0]) as FuelManager).`progressBufferSize$1`
            BufferedInputStream(stream, bufferSize)
        }
        21 -> {
            val element = (this.target as Ref.ObjectRef<*>).element as Long?
            element ?: -1L
        }
        else -> {
            // Any classId above 21 builds a callback object of variant 0 around the
            // DrawablePainter.
            `DrawablePainter$callback$2$1`(0, this.target as DrawablePainter)
        }
    }
}
