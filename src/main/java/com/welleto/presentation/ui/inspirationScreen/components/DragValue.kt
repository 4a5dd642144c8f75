package com.welleto.presentation.ui.inspirationScreen.components

/** The two anchors of a two-position draggable. */
enum class DragValue { Start, End }
