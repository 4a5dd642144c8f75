/*
 * Keeps the state of a screen that shows a model either in AR or in a 3D view, and loads that
 * model from a GLB URL, with a PNG image as the fallback. The UI reads one SceneViewState flow,
 * and every change is a copy written through update. loadModel raises the loading flag, then the
 * GLB or PNG path runs on the IO dispatcher and lowers the flag once it has settled a model, an
 * image or nothing. Set the screen mode before calling loadModel: loadGlb reads it to choose which
 * field gets the model, and the instructions getter reads it too.
 */
package com.welleto.presentation.ui.sceneviewScreen

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welleto.R
import com.welleto.data.network.models.enums.SceneViewMode
import com.welleto.data.network.models.response.AugmentedRealityModelDto

import io.github.sceneview.loaders.ModelLoader

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SceneViewScreenViewModel : ViewModel() {
    /**
     * Every write goes through update, which applies each copy atomically, so coroutines on the IO
     * and main dispatchers do not overwrite each other's fields.
     */
    private val _sceneViewScreenState = MutableStateFlow(SceneViewState())
    val sceneViewScreenState: StateFlow<SceneViewState> = _sceneViewScreenState.asStateFlow()

    private val arInstructions = listOf(
        Instruction(R.drawable.view_in_space_info_action_move , R.string.view_in_space_info_action_move),
        Instruction(R.drawable.view_in_space_info_action_rotate ,  R.string.view_in_space_info_action_rotate),
    )

    private val tdInstructions = listOf(
        Instruction(R.drawable.view_in_space_info_action_rotate_3d , R.string.view_in_space_info_action_rotate),
        Instruction(R.drawable.view_in_space_info_action_zoom_out ,R.string.view_in_space_info_action_zoom_out),
        Instruction(R.drawable.view_in_space_info_action_zoom_in , R.string.view_in_space_info_action_zoom_in),
    )

    /**
     * This is computed from the current mode on each read and is not part of the flow, so
     * observers must read it again after the mode changes; any mode other than AR or 3D gives an
     * empty list.
     */
    val instructions: List<Instruction>
        get() = when (_sceneViewScreenState.value.screenMode) {
            SceneViewMode.AR -> arInstructions
            SceneViewMode.THREE_DIMENSIONAL -> tdInstructions
            else -> emptyList()
        }

    private fun loadGlb(
        modelGlb: AugmentedRealityModelDto,
        modelPng: AugmentedRealityModelDto,
        modelLoader: ModelLoader,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val glbUrl = modelGlb.url
                if (glbUrl.isNullOrBlank()) {
                    return@launch
                }
                // The PNG is the fallback both when this call throws and when onResult brings no
                // model.
                val requestedMode = _sceneViewScreenState.value.screenMode
                modelLoader.loadModelAsync(
                    fileLocation = glbUrl,
                    onResult = {asset ->
                        if (asset == null && modelPng.url.isNullOrBlank().not()) {
                            loadPng(modelPng)
                            return@loadModelAsync
                        }
                         _sceneViewScreenState.update {
                             // The model goes to the mode it was requested for, even if the mode
                             // has changed since. In any other mode the state is left unchanged,
                             // but loading is still cleared.
                             when(requestedMode){
                                 SceneViewMode.AR -> {
                                     it.copy(model = ARModel.ModelData(asset))
                                 }
                                 SceneViewMode.THREE_DIMENSIONAL -> {
                                     it.copy(tdModel = asset)
                                 }
                                 else -> it
                             }
                         }
                        updateIsLoadingState(false)
                    }
                )

            }catch (e: Exception) {
                loadPngOrStop(modelPng)
            }
        }
    }

    /** The PNG fallback: loads the PNG when it has a URL, else loading ends with no model. */
    private fun loadPngOrStop(modelPng: AugmentedRealityModelDto) {
        if (modelPng.url.isNullOrBlank().not()) {
            loadPng(modelPng)
        } else {
            updateIsLoadingState(false)
        }
    }

    private fun loadPng(model: AugmentedRealityModelDto) {

        viewModelScope.launch(Dispatchers.IO) {
            // Callers only pass a PNG with a non-blank URL, so they never reach this return.
            val imageUrl = model.url ?: return@launch
            // A bad URL or a failed connection ends the job here, touching only the loading flag.
            val inputStream = try {
                URL(imageUrl).openConnection().getInputStream()
            } catch (e: Exception) {
                updateIsLoadingState(false)
                return@launch
            }

            try {
                // use closes the stream after decoding. decodeStream returns null for data it
                // cannot decode; then the state keeps its old model and only loading is cleared.
                val bitmap = inputStream.use { input ->
                    BitmapFactory.decodeStream(input)
                }

                if (bitmap != null) {
                    _sceneViewScreenState.update {
                        // Missing sizes default to 1.0 each; for example, width 0.5 with a null
                        // height gives 0.5 by 1.0.
                        it.copy(
                            model = ARModel.BitmapData(bitmap),
                            modelWidth = model.width ?: 1.0,
                            modelHeight = model.height ?: 1.0,
                        )
                    }
                }
                updateIsLoadingState(false)
            } catch (e: Exception) {
            }
        }
    }
    /**
     * This is the public entry point. For example, a blank GLB URL and a blank PNG URL set
     * isLoading to true and then straight back to false, with no model.
     */
    fun loadModel(
        modelLoader: ModelLoader,
        modelGlb: AugmentedRealityModelDto,
        modelPng: AugmentedRealityModelDto,
    ) {
        updateIsLoadingState(true)
        if (modelGlb.url.isNullOrBlank().not()){
            loadGlb(
                modelGlb = modelGlb,
                modelLoader = modelLoader,
                modelPng = modelPng
            )
        }else {
            loadPngOrStop(modelPng)
        }
    }

    fun refreshView(){
        // This runs on the main dispatcher. It does not set shouldRefresh to true; callers do that
        // through updateShouldRefresh before calling.
        viewModelScope.launch {
            updateIsLoadingState(true)
            // isLoading stays true for at least this 100 ms before shouldRefresh is reset and
            // loading is cleared.
            delay(100)
            updateShouldRefresh(false)
            updateIsLoadingState(false)
        }
    }

    fun updateCapturedImage(value: Bitmap){
        _sceneViewScreenState.update { it.copy(capturedImage = value) }
    }

    fun updateImageRequested(value: Boolean){
        _sceneViewScreenState.update { it.copy(imageRequested = value) }
    }

    fun updateIsCameraMode(value: Boolean){
        _sceneViewScreenState.update { it.copy(isCameraMode = value) }
    }

    /**
     * This is private, so only the loading paths and refreshView change the flag.
     */
    private fun updateIsLoadingState(value: Boolean) {
        _sceneViewScreenState.update { it.copy(isLoading = value) }
    }

    fun updateScreenMode(value: SceneViewMode){
        _sceneViewScreenState.update { it.copy(screenMode = value) }
    }

    fun updateShouldRefresh(value: Boolean){
        _sceneViewScreenState.update { it.copy(shouldRefresh = value) }
    }

    fun updateShowInfo(value: Boolean){
        _sceneViewScreenState.update { it.copy(showInfo = value) }
    }


}
