/*
 * Shows an ARCore scene in Compose, anchors one flat image or one 3D model on the first
 * upward-facing horizontal plane it finds, and overlays tracking hints. ARView sets up the session
 * and, on each frame while childNodes is empty, builds an anchor with createImageAnchorNode or
 * createAnchorNode. It also watches the view model for capture requests and passes them to
 * captureImage, which copies pixels on a background thread. createTexture uploads a bitmap's
 * pixels into a Filament texture for the image material. childNodes belongs to the caller and is
 * cleared when this composable leaves the composition.
 */
package com.welleto.presentation.ui.sceneviewScreen.components

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.filament.Colors
import com.google.android.filament.Engine
import com.google.android.filament.Texture
import com.google.android.filament.gltfio.FilamentInstance
import com.google.ar.core.Anchor
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.TrackingFailureReason
import com.welleto.R
import com.welleto.data.network.models.enums.SceneViewMode
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.sceneviewScreen.ARModel
import com.welleto.presentation.ui.sceneviewScreen.SceneViewScreenViewModel
import com.welleto.presentation.util.applyWatermark
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.ar.ARSceneView
import io.github.sceneview.ar.node.ARCameraNode
import io.github.sceneview.ar.node.AnchorNode
import io.github.sceneview.ar.ARScene
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.model.model
import io.github.sceneview.node.CubeNode
import io.github.sceneview.node.ModelNode
import io.github.sceneview.node.Node
import io.github.sceneview.node.PlaneNode
import io.github.sceneview.texture.TextureSampler2D
import io.github.sceneview.rememberCollisionSystem
import io.github.sceneview.rememberView
import java.nio.ByteBuffer

/**
 * scaleX and scaleY are used only for bitmap models: each is divided by 100 to give the plane size
 * in scene units, and 1.0 is used when it is null. For example, scaleX 150 gives a width of 1.5
 * and a null scaleY gives a height of 1.0.
 */
@Composable
fun ARView(
    scaleX: Double?,
    scaleY: Double?,
    engine: Engine,
    modelLoader: ModelLoader,
    materialLoader: MaterialLoader,
    cameraNode: ARCameraNode,
    childNodes: SnapshotStateList<Node>,
    model: ARModel,
    modifier: Modifier = Modifier,
    viewModel: SceneViewScreenViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Collected state drives two things here: isCameraMode, which switches the plane renderer, and
    // imageRequested, which triggers a capture.
    val sceneViewState = viewModel.sceneViewScreenState.collectAsState()

    Box(modifier = modifier) {
        // Set to true the first time an upward-facing plane is found; nothing in this composable
        // sets it back to false.
        val planeDetected = remember { mutableStateOf(false) }
        val trackingFailureReason = remember {
            mutableStateOf<TrackingFailureReason?>(null)
        }
        // Holds a string resource id, shown as a hint while no node has been placed and tracking
        // reports no failure.
        val viewInSpaceTipsDescription =
            remember { mutableIntStateOf(R.string.view_in_space_tips_description) }
        val currentFrame = remember {
            mutableStateOf<Frame?>(null)
        }


        val view = rememberView(engine)

        val collisionSystem = rememberCollisionSystem(view)

        // Keyed on Unit, so it runs once per composition entry; clearing on dispose lets the next
        // entry place a fresh anchor.
        DisposableEffect(Unit) {
            onDispose {
                // Clear the placed nodes when leaving the composition
                childNodes.clear()
            }
        }

        // Plane outlines render only once a plane is detected and only while not in camera mode.
        val isCameraMode = sceneViewState.value.isCameraMode
        ARScene(
            modifier = Modifier.fillMaxSize(),
            engine = engine,
            modelLoader = modelLoader,
            onSessionConfiguration = { session, config ->

                config.depthMode =
                    if (session.isDepthModeSupported(Config.DepthMode.AUTOMATIC)) {
                        // AUTOMATIC depth is requested only when the session reports support for
                        // it; otherwise depth is disabled.
                        Config.DepthMode.AUTOMATIC
                    } else {
                        Config.DepthMode.DISABLED
                    }
                config.instantPlacementMode = Config.InstantPlacementMode.LOCAL_Y_UP
                config.lightEstimationMode = Config.LightEstimationMode.ENVIRONMENTAL_HDR
                config.planeFindingMode = Config.PlaneFindingMode.HORIZONTAL

            },
            planeRenderer = planeDetected.value && isCameraMode.not(),
            view = view,
            cameraNode = cameraNode,
            childNodes = childNodes,
            collisionSystem = collisionSystem,
            onSessionUpdated = { _, frame ->
                currentFrame.value = frame
                // Place the anchor node on the first upward facing plane
                if (childNodes.isEmpty()) {
                    // Only planes updated in this frame are checked, and the first
                    // HORIZONTAL_UPWARD_FACING one is used; the isEmpty guard means placement
                    // happens once until childNodes is cleared.
                    val plane =
                        frame.getUpdatedTrackables(Plane::class.java)
                            .firstOrNull { it.type == Plane.Type.HORIZONTAL_UPWARD_FACING }

                    if (plane != null) {
                        planeDetected.value = true
                        // The anchor sits at the plane's center pose, not where the user is
                        // looking.
                        val pose = plane.centerPose
                        // createAnchor can throw, for example when tracking is not possible;
                        // runCatching turns that into null, so this frame is skipped and the next
                        // updated plane is tried.
                        val anchor = kotlin.runCatching { plane.createAnchor(pose) }.getOrNull()
                        if (anchor != null) {
                            val anchorNode: AnchorNode = when (model) {
                                is ARModel.BitmapData -> {
                                    // Z is 0 because the image is a flat plane.
                                    val size = Float3(
                                        (scaleX?.div(100) ?: 1.0).toFloat(),
                                        (scaleY?.div(100) ?: 1.0).toFloat(),
                                        0f
                                    )
                                    // Relies on model.value being non-null; a null bitmap here
                                    // throws.
                                    createImageAnchorNode(
                                        engine,
                                        materialLoader,
                                        anchor,
                                        model.value!!,
                                        size
                                    )
                                }

                                is ARModel.ModelData -> createAnchorNode(
                                    engine,
                                    materialLoader,
                                    model.value!!.instance,
                                    anchor
                                )
                            }

                            // Clearing before adding keeps at most one anchor node in the scene.
                            childNodes.clear()
                            childNodes.add(anchorNode)
                        }
                    }

                }


            },
            onViewUpdated = {
                if (sceneViewState.value.imageRequested) {
                    // The flag is reset before the capture starts, so the following view updates
                    // do not start a second capture while the pixel copy is pending.
                    viewModel.updateImageRequested(false)
                    // This callback runs on captureImage's handler thread, not on the thread that
                    // called it.
                    it.captureImage { bitmap ->
                        if (bitmap != null) {
                            // The watermark is applied before the image is stored, and only then
                            // does the screen switch to SCREENSHOT mode.
                            val watermarkedBitmap = bitmap.applyWatermark(context = context)
                            viewModel.updateCapturedImage(watermarkedBitmap)
                            viewModel.updateScreenMode(SceneViewMode.SCREENSHOT)
                        } else {
                            Toast.makeText(context, "Error capturing image", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            },
            onTrackingFailureChanged = {
                trackingFailureReason.value = it

            }
        )
        // A null reason falls back to the tips text while nothing is placed, and to empty text
        // after placement; NONE also yields empty text. Unlisted reasons are formatted with the
        // enum value.
        val text = trackingFailureReason.value
                ?.let { trackingFailureReason ->
                    when (trackingFailureReason) {
                        TrackingFailureReason.NONE -> ""
                        TrackingFailureReason.BAD_STATE ->
                            context.getString(com.welleto.charbroil.R.string.sceneview_bad_state_message)

                        TrackingFailureReason.INSUFFICIENT_LIGHT ->
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                                context.getString(com.welleto.charbroil.R.string.sceneview_insufficient_light_message)
                            } else {
                                context.getString(com.welleto.charbroil.R.string.sceneview_insufficient_light_android_s_message)
                            }

                        TrackingFailureReason.EXCESSIVE_MOTION ->
                            context.getString(com.welleto.charbroil.R.string.sceneview_excessive_motion_message)

                        TrackingFailureReason.INSUFFICIENT_FEATURES ->
                            context.getString(com.welleto.charbroil.R.string.sceneview_insufficient_features_message)

                        TrackingFailureReason.CAMERA_UNAVAILABLE ->
                            context.getString(com.welleto.charbroil.R.string.sceneview_camera_unavailable_message)

                        else -> context.getString(
                            com.welleto.charbroil.R.string.sceneview_unknown_tracking_failure,
                            trackingFailureReason
                        )
                    }
                }
            ?:if (childNodes.isEmpty()) stringResource(viewInSpaceTipsDescription.intValue)
            else ""

        // A centered, full-width overlay; with empty text nothing is visible.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(AppTheme.spacing.medium),
            color = AppTheme.colors.COLOR_IMAGE_OVERLAY_SECONDARY_100,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.toolTip
        )
    }
}

/**
 * Needs the view to be attached and to have a non-zero size; otherwise the callback gets null at
 * once. The copy fills an ARGB_8888 bitmap the size of the view.
 */
fun ARSceneView.captureImage(callback: (Bitmap?) -> Unit) {
    if (this.isAttachedToWindow && this.width > 0 && this.height > 0) {
        val bitmap: Bitmap =
            Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)

        // A new thread is started for each capture and is quit once PixelCopy reports back, so no
        // thread outlives its request.
        val handlerThread = HandlerThread("SCREENSHOT_CAPTURE_HANDLER").apply { start() }

        PixelCopy.request(
            this,
            bitmap,
            {
                // Any result other than SUCCESS is reported as null, so the caller only sees a
                // finished bitmap or nothing.
                if (it == PixelCopy.SUCCESS) callback.invoke(bitmap) else callback.invoke(null)
                handlerThread.quitSafely()
            },
            Handler(handlerThread.looper)
        )
    } else {
        callback.invoke(null)
    }

}

/**
 * Builds an anchor whose position can be dragged, holding a model that can be edited but not
 * scaled. A hidden cube that matches the model's bounds becomes visible while either node is being
 * edited.
 */
fun createAnchorNode(
    engine: Engine,
    materialLoader: MaterialLoader,
    modelInstance: FilamentInstance,
    anchor: Anchor
): AnchorNode {
    val anchorNode = AnchorNode(engine = engine, anchor = anchor)
            .apply {
                isPositionEditable = true
            }
    val modelNode = ModelNode(modelInstance = modelInstance, centerOrigin = Float3(y = -0.5f)).apply {
                isEditable = true
                isScaleEditable = false
    }

    // Extents and bounding-box center size and place the cube so it encloses the model in the
    // model's own space.
    val modelSize = modelNode.extents
    val modelBoundingBoxCenter =
        modelNode.modelInstance.model.boundingBox.center.let { v ->
            Float3(v[0], v[1], v[2])
        }

    // Alpha is 0 here, so the transparent material is chosen and the box is never opaque; an alpha
    // of 1 would pick the opaque material.
    var color = Color.Transparent
    val boundingBoxMaterial =
        if (color.alpha == 1f) {
                materialLoader.opaqueColoredMaterial
        } else {
                materialLoader.transparentColoredMaterial
        }.createInstance()
            .also { materialLoader.materialInstances += it }

    boundingBoxMaterial.setParameter(
        "color", Colors.RgbaType.SRGB,
        color.red, color.green, color.blue, color.alpha
    )
    boundingBoxMaterial.setParameter("metallic", 0.0f)
    boundingBoxMaterial.setParameter("roughness", 0.4f)
    boundingBoxMaterial.setParameter("reflectance", 0.5f)

    // Invisible bounding box, shown only while the model is being edited
    val cubeNode =
            CubeNode(
                engine = engine,
                size = modelSize,
                center = modelBoundingBoxCenter,
                materialInstance = boundingBoxMaterial
            ).apply {
                // Hides the cube right after creation and calls updateVisibility only when the
                // state actually changes.
                if (isVisible) {
                    isVisible = false
                    updateVisibility()
                }
            }
    modelNode.addChildNode(cubeNode)
    anchorNode.addChildNode(modelNode)

    // Both the anchor and the model get the same handler, so moving the anchor or rotating the
    // model shows the box; an empty editing set hides it again.
    listOf<Node>(modelNode, anchorNode).forEach { node ->
                node.onEditingChanged = { editingTransforms: Set<Node.EditableTransform> ->
                    val editing = editingTransforms.isNotEmpty()
                    if (cubeNode.isVisible != editing) {
                        cubeNode.isVisible = editing
                        cubeNode.updateVisibility()
                    }
                }
    }

    return anchorNode
}

/**
 * Places a flat plane of imageSize textured with the bitmap under the anchor; the plane can be
 * moved and rotated but not scaled.
 */
fun createImageAnchorNode(
    engine: Engine,
    materialLoader: MaterialLoader,
    anchor: Anchor,
    bitmap: Bitmap,
    imageSize: Float3
): AnchorNode {
    val anchorNode = AnchorNode(engine = engine, anchor = anchor)
    // A new texture is built from the bitmap for each call.
    val texture = bitmap.createTexture(engine = engine)
    val textureSampler = TextureSampler2D()
    val material = materialLoader.imageTextureMaterial.createInstance()
        .also { materialLoader.materialInstances += it }
        .apply {
            setParameter("texture", texture, textureSampler)
        }
    val node = PlaneNode(engine, imageSize, material).apply {
        isEditable = true
        isRotationEditable = true
        isScaleEditable = false
    }
    anchorNode.addChildNode(node)
    return anchorNode
}

/**
 * Creates a 2D SRGB8_A8 texture matching the bitmap's size and uploads mip level 0 as RGBA
 * unsigned bytes. The buffer is sized by byteCount; an ARGB_8888 bitmap of 100 by 50 gives 20000
 * bytes, four per pixel.
 */
private fun Bitmap.createTexture(engine: Engine): Texture {
    val texture = Texture.Builder()
        .width(this.width)
        .height(this.height)
        .sampler(Texture.Sampler.SAMPLER_2D)
        .format(Texture.InternalFormat.SRGB8_A8)
        .build(engine)

    // A direct buffer is allocated so that Filament can read it through the pixel buffer
    // descriptor.
    val buffer = ByteBuffer.allocateDirect(this.byteCount)
    this.copyPixelsToBuffer(buffer)
    // copyPixelsToBuffer leaves the position at the end of the data; without rewinding, setImage
    // would read from that position.
    buffer.rewind() // Ensure the buffer is read from the start

    texture.setImage(
        engine,
        0,
        Texture.PixelBufferDescriptor(
            buffer,
            Texture.Format.RGBA,
            Texture.Type.UBYTE
        )
    )

    return texture
}
