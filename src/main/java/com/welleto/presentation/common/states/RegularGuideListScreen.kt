package com.welleto.presentation.common.states

import kotlinx.serialization.Serializable

/** Which kind of guide list a NavItem.RegularGuideList route opens; its kinds come with the list screens. */
@Serializable
enum class RegularGuideListScreen
