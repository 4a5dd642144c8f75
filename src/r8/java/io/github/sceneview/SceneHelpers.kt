/*
 * Gathers stateless static helpers called through one object: kind codes mapped to a flag or a
 * label, Compose Color states built and updated from packed Long values, and null checks that
 * throw NullPointerException with a built message. It also holds a composer step that swaps groups
 * and reads a remembered slot, string and reflection builders, and an image closer that can also
 * shut down an executor. No helper keeps state between calls, so call order does not matter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.sceneview

import android.media.Image
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.media3.extractor.Ac4Util.SyncFrameInfo
import coil.compose.`AsyncImageKt$$ExternalSyntheticOutline0`
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1

/**
 * Small shared helpers used across the scene code.
 */
object SceneHelpers {

    /** Kinds 3 and 4 are synthesized, 1 and 2 are not; any other kind throws. */
    @JvmStatic
    fun getIsSynthesized(kind: Int): Boolean {
        if (kind != 1 && kind != 2) {
            if (kind != 3) {
                if (kind != 4) {
                    throw NullPointerException()
                }
                return true
            }
            return true
        }
        return false
    }

    @JvmStatic
    fun mutableColorStateOf(v: Long): MutableState<Color> {
        // The Long is taken as Color's packed ULong value, not as an ARGB int, so its bits must
        // already be in Color's internal encoding.
        return mutableStateOf(Color(v.toULong()))
    }

    /** Throws a "must not be null" exception when [flag] is 0. */
    @JvmStatic
    fun checkValueNotNull(flag: Int, expression: String) {
        if (flag == 0) {
            val e = NullPointerException(`AsyncImageKt$$ExternalSyntheticOutline0`.`m$1`(expression, " must not be null"))
            Intrinsics.sanitizeStackTrace(e, Intrinsics::class.java.name)
            throw e
        }
    }

    @JvmStatic
    fun kindToString(kind: Int): String {
        // Maps 1 to DECLARATION, 2 to FAKE_OVERRIDE, 3 to DELEGATION and 4 to SYNTHESIZED; any
        // other kind returns the text "null" instead of throwing as getIsSynthesized does.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        return "null"
                    }
                    return "SYNTHESIZED"
                }
                return "DELEGATION"
            }
            return "FAKE_OVERRIDE"
        }
        return "DECLARATION"
    }

    @JvmStatic
    fun endReplaceGroupAndRemember(composer: ComposerImpl, endReplaceGroup: Boolean, key: Int): Any? {
        // The current group is closed before the replace group keyed by key is opened, and the
        // remembered value is read only afterwards, so it comes from the newly started group.
        composer.end(endReplaceGroup)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun describeSyncFrame(prefix: String, info: SyncFrameInfo, suffix: String): String {
        return StringBuilder(prefix).append(info).append(suffix).toString()
    }

    @JvmStatic
    fun appendKotlinClass(factory: ReflectionFactory, type: Class<*>, builder: StringBuilder): String {
        // Returns the whole builder content, so any text already in the builder comes before the
        // appended class.
        builder.append(factory.getOrCreateKotlinClass(type))
        return builder.toString()
    }

    @JvmStatic
    fun property1Reference(owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory): KProperty1<*, *> {
        return factory.property1(PropertyReference1Impl(owner, name, signature, flags))
    }

    /**
     * Closes the image; an executor service is instead shut down and awaited,
     * restoring the interrupt flag if the wait was interrupted.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun closeImage(image: Image) {
        // Anything AutoCloseable is closed and the method returns at once; other inputs that are
        // not executor services are rejected with IllegalArgumentException.
        if (image is AutoCloseable) {
            image.close()
            return
        }
        if (image !is ExecutorService) {
            throw IllegalArgumentException()
        }
        val service = image as ExecutorService
        // The shared common pool is never shut down or awaited, and an already terminated service
        // needs nothing.
        if (service != ForkJoinPool.commonPool()) {
            var terminated = service.isTerminated
            if (!terminated) {
                service.shutdown()
                var interrupted = false
                // Waits in one-day slices until termination; the first interrupt escalates to
                // shutdownNow, later interrupts only retry the wait, and after the loop the
                // interrupt flag is set again so callers still see it.
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            service.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    @JvmStatic
    fun setColor(mutableState: MutableState<Color>, j: Long) {
        // Reads the Long as a packed Color value, the same way mutableColorStateOf does.
        mutableState.value = Color(j.toULong())
    }

    @JvmStatic
    fun appendFlags(builder: StringBuilder, first: Boolean, separator: String, second: Boolean, suffix: String) {
        // Booleans append as true or false, so appendFlags(b, true, ", ", false, ")") adds "true,
        // false)" to b.
        builder.append(first)
        builder.append(separator)
        builder.append(second)
        builder.append(suffix)
    }

    /** Throws a "parameter specified as non-null is null" exception naming the caller when [flag] is 0. */
    @JvmStatic
    fun checkParameterNotNull(flag: Int, paramName: String) {
        if (flag == 0) {
            val stackTrace = Thread.currentThread().stackTrace
            val name = SceneHelpers::class.java.name
            var index = 0
            // Skips frames up to this helper's frame, then past all consecutive frames of this
            // class; the next frame names the method whose parameter was null.
            while (stackTrace[index].className != name) {
                index++
            }
            while (stackTrace[index].className == name) {
                index++
            }
            // The frame after the run of SceneHelpers frames is the caller; its class and method
            // name, joined by a dot, go into the message before paramName.
            val element = stackTrace[index]
            val message = `AsyncImageKt$$ExternalSyntheticOutline0`.m_3(
                "Parameter specified as non-null is null: method ",
                element.className, ".", element.methodName, ", parameter "
            ).append(paramName).toString()
            val e = NullPointerException(message)
            Intrinsics.sanitizeStackTrace(e, Intrinsics::class.java.name)
            throw e
        }
    }
}
