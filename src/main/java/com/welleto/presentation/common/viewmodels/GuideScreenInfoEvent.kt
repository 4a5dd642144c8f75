package com.welleto.presentation.common.viewmodels

import com.welleto.data.network.models.enums.EExternalTrafficSource

/** What the user opens from a step's footer; each is reported with the button it came from. */
sealed class GuideScreenInfoEvent(val source: EExternalTrafficSource) {
    class OpenTips(source: EExternalTrafficSource) : GuideScreenInfoEvent(source)
    class OpenQuestion(source: EExternalTrafficSource) : GuideScreenInfoEvent(source)
}
