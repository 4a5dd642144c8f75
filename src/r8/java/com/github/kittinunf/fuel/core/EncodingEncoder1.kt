/*
 * Builds request objects, measures layouts and creates remembered modifiers, all through one
 * three-argument function whose invoke picks a branch by classId. Each branch casts the untyped
 * arguments and the single captured target to the types it needs. Branch 0 turns a method, a path
 * and an optional parameter list into a DefaultRequest, joining relative paths onto a base path.
 * The composer branches open a replace group on the ComposerImpl passed as the second argument,
 * cache objects through rememberedValue and updateRememberedValue, and close the group with
 * end(false). Branch 7 creates a classId 6 instance, so that measure block reads the TextFieldSize
 * branch 7 keeps up to date.
 */
package com.github.kittinunf.fuel.core

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.`Transition$animateTo$1$1`
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.`BackgroundNode$getOutline$1`
import androidx.compose.foundation.`IndicationKt$indication$2`
import androidx.compose.foundation.layout.ConsumedInsetsModifier
import androidx.compose.foundation.layout.InsetsPaddingModifier
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.TextFieldDelegateKt
import androidx.compose.foundation.text.TextFieldSize
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.`SelectionGesturesKt$touchSelection$2`
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.`SelectionManager_androidKt$selectionMagnifier$1$2$1`
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier_jvmKt
import androidx.compose.ui.draw.`PainterNode$measure$1`
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.github.kittinunf.fuel.core.requests.DefaultRequest
import com.google.firebase.messaging.GmsRpc
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import kotlin.ExceptionsKt
import kotlin.LazyKt__LazyJVMKt
import kotlin.io.ByteStreamsKt
import kotlin.jvm.internal.Lambda

/**
 * classId chooses the branch in invoke, and target holds the one captured object, whose expected
 * type depends on classId; a mismatched target fails with ClassCastException at the branch's cast.
 */
class `Encoding$encoder$1`(val classId: Int, val target: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // rememberedValue returns this sentinel when the slot holds nothing yet, so every `===
        // empty` test below means first composition and forces the value to be created.
        val empty = Composer.Empty
        // Any classId outside 0..9 falls to the else branch, which expects a
        // TextFieldSelectionManager target.
        return when (this.classId) {
            0 -> {
                val method = p1 as Method
                val path = p2 as String
                val parameters = p3 as List<Pair<String, Any?>>?
                val rpc = this.target as GmsRpc
                // A path that is already an absolute URL is used as is; a relative one makes URL
                // throw MalformedURLException, and the catch joins it onto the base path.
                val url: URL = try {
                    URL(path)
                } catch (e: MalformedURLException) {
                    var basePath = rpc.metadata as String? ?: ""
                    if (basePath.endsWith('/')) {
                        basePath = basePath.substring(0, basePath.length - 1)
                    }
                    URL(basePath + if (!(path.startsWith('/') or path.isEmpty())) "/$path" else path)
                }
                val uri: URI = try {
                    url.toURI()
                } catch (e: URISyntaxException) {
                    URI(url.protocol, url.userInfo, url.host, url.port, url.path, url.query, url.ref)
                }
                val requestUrl = URL(uri.toASCIIString())
                // A null parameter list becomes an empty list, so DefaultRequest never receives
                // null.
                val requestParameters = parameters ?: emptyList()
                val headers = ByteStreamsKt.from(rpc.rpc as Headers)
                DefaultRequest(method, requestUrl, headers, requestParameters)
            }
            // Measures the child with the incoming constraints unchanged, reports the child's size
            // as its own, and places it through a block that also receives the ContentTransform.
            1 -> {
                val scope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure_BRTryo0((p3 as Constraints).value)
                val transform = this.target as ContentTransform
                scope.`layout$1`(placeable.width, placeable.height, emptyMap(), `Transition$animateTo$1$1`(placeable, transform, 1))
            }
            // Opens and closes an empty replace group and returns the TweenSpec target unchanged;
            // p1 and p3 are not used.
            2 -> {
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(438_406_499)
                val spec = this.target as TweenSpec<*>
                composer.end(false)
                spec
            }
            // Passes the pointer change's position to the observer's onStart; p1 and p3 are
            // ignored.
            3 -> {
                val change = p2 as PointerInputChange
                (this.target as `SelectionGesturesKt$touchSelection$2`).`$observer`.onStart_k_4lQ0M(change.position)
                Unit
            }
            // Keeps a ConsumedInsetsModifier across recompositions. A new one is built only when
            // block differs by equality or on the first pass; otherwise the remembered instance is
            // returned, so the modifier keeps its identity.
            4 -> {
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(-1_608_161_351)
                val block = this.target as Function1<*, *>
                val changed = composer.changed(block)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = ConsumedInsetsModifier(block)
                    composer.updateRememberedValue(remembered)
                }
                val modifier = remembered as ConsumedInsetsModifier
                composer.end(false)
                modifier
            }
            // Follows the same remember pattern as branch 4, keyed on the WindowInsets target.
            5 -> {
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(-1_415_685_722)
                val insets = this.target as WindowInsets
                val changed = composer.changed(insets)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = InsetsPaddingModifier(insets)
                    composer.updateRememberedValue(remembered)
                }
                val modifier = remembered as InsetsPaddingModifier
                composer.end(false)
                modifier
            }
            6 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = (p3 as Constraints).value
                // minSize is written by branch 7, which mutates the same TextFieldSize in place,
                // so every measure pass reads the latest value.
                val minSize = (this.target as TextFieldSize).minSize
                // minSize packs the width in the high 32 bits and the height in the low 32 bits
                val placeable = measurable.measure_BRTryo0(
                    Constraints.`copy_Zbe2FdA$default`(
                        constraints,
                        (minSize shr 32).toInt().coerceIn(Constraints.getMinWidth_impl(constraints), Constraints.getMaxWidth_impl(constraints)),
                        0,
                        (minSize and 4_294_967_295L).toInt().coerceIn(Constraints.getMinHeight_impl(constraints), Constraints.getMaxHeight_impl(constraints)),
                        0,
                        10
                    )
                )
                // Each packed half of minSize is clamped into the incoming range and used as the
                // minimum. Example: width range 0..500 with a minSize width of 120 gives a minimum
                // of 120; a minSize width of 800 gives 500.
                scope.`layout$1`(placeable.width, placeable.height, emptyMap(), `PainterNode$measure$1`(placeable, 10))
            }
            // Three remembered values are built in order. The resolved style is keyed on style and
            // direction, the typeface State on the resolver and the resolved style, and the
            // TextFieldSize is created once. Each later step depends on the one before it.
            7 -> {
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(1_582_736_677)
                val density = composer.consume(CompositionLocalsKt.LocalDensity) as Density
                val resolver = composer.consume(CompositionLocalsKt.LocalFontFamilyResolver) as FontFamily.Resolver
                val direction = composer.consume(CompositionLocalsKt.LocalLayoutDirection) as LayoutDirection
                val style = this.target as TextStyle
                val styleChanged = composer.changed(style) or composer.changed(direction)
                var rememberedStyle = composer.rememberedValue()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = LazyKt__LazyJVMKt.resolveDefaults(style, direction)
                    composer.updateRememberedValue(rememberedStyle)
                }
                val resolvedStyle = rememberedStyle as TextStyle
                val fontChanged = composer.changed(resolver) or composer.changed(resolvedStyle)
                var rememberedTypeface = composer.rememberedValue()
                if (fontChanged || rememberedTypeface === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    // A missing weight, style or synthesis is replaced by its default before
                    // resolving, so the resolver always gets concrete values.
                    val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                    // 0 is FontStyle.Normal, 65535 is FontSynthesis.All
                    val fontStyle = spanStyle.fontStyle?.value ?: 0
                    val fontSynthesis = spanStyle.fontSynthesis?.value ?: 65535
                    // The cast requires LocalFontFamilyResolver to provide a
                    // FontFamilyResolverImpl; any other implementation throws here.
                    rememberedTypeface = (resolver as FontFamilyResolverImpl).resolve_DPcqOEQ(spanStyle.fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composer.updateRememberedValue(rememberedTypeface)
                }
                val typefaceState = rememberedTypeface as State<*>
                var rememberedSize = composer.rememberedValue()
                // The TextFieldSize is created only on the first composition. Later passes reuse
                // the same object and update it in place below.
                if (rememberedSize === empty) {
                    val typeface = typefaceState.value
                    val size = TextFieldSize()
                    rememberedSize = size
                    size.layoutDirection = direction
                    size.density = density
                    size.fontFamilyResolver = resolver
                    size.resolvedStyle = style
                    size.typeface = typeface
                    size.minSize = TextFieldDelegateKt.`computeSizeForDefaultText$default`(style, density, resolver)
                    composer.updateRememberedValue(rememberedSize)
                }
                val size = rememberedSize as TextFieldSize
                val typeface = typefaceState.value
                // When any input differs from what the size last saw, every field is overwritten
                // and minSize is recomputed from the resolved style; the object itself is kept.
                if (direction != size.layoutDirection || density != size.density
                    || resolver != size.fontFamilyResolver
                    || resolvedStyle != size.resolvedStyle
                    || typeface != size.typeface) {
                    size.layoutDirection = direction
                    size.density = density
                    size.fontFamilyResolver = resolver
                    size.resolvedStyle = resolvedStyle
                    size.typeface = typeface
                    size.minSize = TextFieldDelegateKt.`computeSizeForDefaultText$default`(resolvedStyle, density, resolver)
                }
                // changedInstance compares by identity, and the size is only mutated, so the
                // measure block is rebuilt only when a new TextFieldSize is remembered.
                val sizeChanged = composer.changedInstance(size)
                var measure = composer.rememberedValue()
                if (sizeChanged || measure === empty) {
                    measure = `Encoding$encoder$1`(6, size)
                    composer.updateRememberedValue(measure)
                }
                // Wraps the measure block from branch 6 into a layout modifier on a plain
                // Modifier.
                val modifier = LayoutKt.layout(Modifier, measure as Function3<*, *, *, *>)
                composer.end(false)
                modifier
            }
            // Applies a selection request of start, end and a flag marking offsets as relative to
            // the original text. It returns true only when a new selection was sent through
            // onValueChange.
            8 -> {
                var start = (p1 as Number).toInt()
                var end = (p2 as Number).toInt()
                val relativeToOriginal = p3 as Boolean
                val node = this.target as CoreTextFieldSemanticsModifierNode
                // Offsets given in transformed text are mapped back to original-text offsets
                // before any comparison.
                if (!relativeToOriginal) {
                    start = node.offsetMapping.transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = node.offsetMapping.transformedToOriginal(end)
                }
                var handled = true
                if (node.enabled) {
                    val selection = node.value.selection
                    // selection packs the start in the high 32 bits and the end in the low 32 bits
                    if (start != (selection shr 32).toInt() || end != (selection and 4_294_967_295L).toInt()) {
                        // The range may be in either order but must fit within 0..text length.
                        // Example: with text length 5, (4, 1) is accepted, while (2, 7) hides the
                        // toolbar, clears the handles and returns false.
                        if (minOf(start, end) >= 0 && maxOf(start, end) <= node.value.annotatedString.text.length) {
                            // A non-collapsed range given in transformed offsets enters selection
                            // mode; every other accepted range hides the toolbar and handles.
                            // Either way the text is kept, the new range is sent and the
                            // composition is set to null.
                            if (!relativeToOriginal && start != end) {
                                node.manager.`enterSelectionMode$foundation_release`(true)
                            } else {
                                val manager = node.manager
                                manager.updateFloatingToolbar(false)
                                manager.setHandleState(HandleState.None)
                            }
                            node.state.onValueChange.invoke(TextFieldValue(node.value.annotatedString, ExceptionsKt.TextRange(start, end), null))
                        } else {
                            val manager = node.manager
                            manager.updateFloatingToolbar(false)
                            manager.setHandleState(HandleState.None)
                            handled = false
                        }
                    } else {
                        // A request equal to the current selection changes nothing and reports
                        // false.
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            // Builds the magnifier modifier for a SelectionManager. A MutableState size starting
            // at IntSize(0) is shared by a center provider keyed on the manager instance and a
            // size callback keyed on density, and both go into a composed modifier.
            9 -> {
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                val selection = this.target as SelectionManager
                composer.startReplaceGroup(-1_914_520_728)
                val density = composer.consume(CompositionLocalsKt.LocalDensity) as Density
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === empty) {
                    // The state is created once and the same object goes to both lambdas, so they
                    // refer to one size across recompositions.
                    rememberedSize = AnchoredGroupPath.`mutableStateOf$default`(IntSize(0L))
                    composer.updateRememberedValue(rememberedSize)
                }
                val magnifierSize = rememberedSize as MutableState<*>
                val selectionChanged = composer.changedInstance(selection)
                var rememberedCenter = composer.rememberedValue()
                if (selectionChanged || rememberedCenter === empty) {
                    rememberedCenter = `BackgroundNode$getOutline$1`(selection, magnifierSize, 9)
                    composer.updateRememberedValue(rememberedCenter)
                }
                val center = rememberedCenter as Function0<*>
                val densityChanged = composer.changed(density)
                var rememberedSizeChanged = composer.rememberedValue()
                if (densityChanged || rememberedSizeChanged === empty) {
                    rememberedSizeChanged = `SelectionManager_androidKt$selectionMagnifier$1$2$1`(density, magnifierSize, 0)
                    composer.updateRememberedValue(rememberedSizeChanged)
                }
                val onSizeChanged = rememberedSizeChanged as Function1<*, *>
                val result = Modifier_jvmKt.composed(modifier, `IndicationKt$indication$2`(center, onSizeChanged, 7))
                composer.end(false)
                result
            }
            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                val selection = this.target as TextFieldSelectionManager
                composer.startReplaceGroup(1_980_580_247)
                val density = composer.consume(CompositionLocalsKt.LocalDensity) as Density
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === empty) {
                    rememberedSize = AnchoredGroupPath.`mutableStateOf$default`(IntSize(0L))
                    composer.updateRememberedValue(rememberedSize)
                }
                val magnifierSize = rememberedSize as MutableState<*>
                val selectionChanged = composer.changedInstance(selection)
                var rememberedCenter = composer.rememberedValue()
                if (selectionChanged || rememberedCenter === empty) {
                    rememberedCenter = `BackgroundNode$getOutline$1`(selection, magnifierSize, 10)
                    composer.updateRememberedValue(rememberedCenter)
                }
                val center = rememberedCenter as Function0<*>
                val densityChanged = composer.changed(density)
                var rememberedSizeChanged = composer.rememberedValue()
                if (densityChanged || rememberedSizeChanged === empty) {
                    rememberedSizeChanged = `SelectionManager_androidKt$selectionMagnifier$1$2$1`(density, magnifierSize, 3)
                    composer.updateRememberedValue(rememberedSizeChanged)
                }
                val onSizeChanged = rememberedSizeChanged as Function1<*, *>
                val result = Modifier_jvmKt.composed(modifier, `IndicationKt$indication$2`(center, onSizeChanged, 7))
                composer.end(false)
                result
            }
        }
    }
}
