/*
 * Acts as one no-argument function whose body is chosen by classId. Id 0 creates an EGL context
 * through SceneView. Ids 1 to 15 call a function on a NavItem object, ids 16 and 17 call one on a
 * SubGraph object, and ids 18 to 20 call into AppColorsKt, SpacingKt and TypographyKt. Ids 21 to
 * 28 call into screen component files, and any other id calls the default finishing content
 * function. Each call's return value is passed back as Any?, so the caller must know which type
 * its id yields.
 */
package io.github.sceneview

import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.navigation.SubGraph
import com.welleto.presentation.theme.AppColorsKt
import com.welleto.presentation.theme.SpacingKt
import com.welleto.presentation.theme.TypographyKt
import com.welleto.presentation.ui.creativeGalleryScreen.components.CreativeGalleryKt
import com.welleto.presentation.ui.galleryScreen.GalleryScreenKt
import com.welleto.presentation.ui.galleryScreen.components.GalleryPickerKt
import com.welleto.presentation.ui.galleryScreen.components.expanded.CommentItemKt
import com.welleto.presentation.ui.homeScreen.components.MenuDisplayKt
import com.welleto.presentation.ui.inboxScreen.InboxScreenKt
import com.welleto.presentation.ui.inspirationScreen.InspirationScreenKt
import com.welleto.presentation.ui.stepsScreen.components.steps.DefaultFinishingContentKt

/* Several no-argument lambdas merged into one class; classId selects the body. */
class SceneLambda8(val classId: Int) : Function0<Any?> {
    @Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "WARNINGS")
    override operator fun invoke(): Any? {
        // No id is range-checked: an id outside 0 to 28, including a negative one, quietly runs
        // the else branch instead of failing.
        return when (classId) {
            0 -> SceneView.createEglContext()
            // Ids are fixed numbers held by callers, so renumbering a branch changes which body
            // every existing instance with that id runs.
            1 -> NavItem.ForgotPassword.`$r8$lambda$JHC2uJP962_Qb7iuLELZ_ot2FI4`()
            2 -> NavItem.GalleryScreen.`$r8$lambda$NreVe3yyIda355gGqVkfD6Au0wM`()
            3 -> NavItem.HomeScreen.`$r8$lambda$op07tRZZpwAcrJ0lchC51gKvqvM`()
            4 -> NavItem.InboxScreen.`$r8$lambda$Xi8dX0sVr8unp3cd3ml3qtq6hCs`()
            5 -> NavItem.InspirationScreen.`$r8$lambda$_dUxZ3JefXC91dpYIPoZe_Kkk2s`()
            6 -> NavItem.IntroductionStep.`$r8$lambda$lqpnER74xH_WUEcaezY1ScocDwU`()
            7 -> NavItem.Locations.`$r8$lambda$CfzCfW5J5VnZn7bVTgx5tZsHZy0`()
            8 -> NavItem.Login.`$r8$lambda$klaTLO_QZRPeqDEOFqlCdRP45x4`()
            9 -> NavItem.MainApp.`$r8$lambda$hQ17meG0rlMvYTyqfApNXokN0Q4`()
            10 -> NavItem.MapsScreen.`$r8$lambda$Z_sgCh6wuhCas6VgdBG5cwO3J1k`()
            11 -> NavItem.ProfileScreen.`$r8$lambda$Ah6dHJBHopp8xmD7tfkLAKTiUHk`()
            12 -> NavItem.RegularGuideList.`$r8$lambda$WOWU2DX_giVZFoac_92F0AQgTxY`()
            13 -> NavItem.RequestPermissions.`$r8$lambda$bCZ6cl42rZPaeACBTZgBUGziFnc`()
            14 -> NavItem.Splash.`$r8$lambda$2KLktgPaP2iWp0EfgrXlhG52MAs`()
            15 -> NavItem.Steps.`$r8$lambda$wblJ1DaJ45QEiVvb2l7fEkTqyuI`()
            16 -> SubGraph.Auth.`$r8$lambda$UzIwduZp4o9Kx4Ce0yqIKWYLC2w`()
            17 -> SubGraph.MainApp.`$r8$lambda$q3jr6heGVYjTAXTsEDbmysLQ8Kg`()
            18 -> AppColorsKt.`$r8$lambda$lHbGYRDUZJd_QKOdA9bhwxcX51I`()
            19 -> SpacingKt.`$r8$lambda$e4_WaTIrH7ik07yYLbPVxUKikq8`()
            20 -> TypographyKt.`$r8$lambda$E4mz4waL4qR7pIpEnY6Phnd8CQ4`()
            21 -> CreativeGalleryKt.`$r8$lambda$969tJo_vfPjtNaZU4aIdxpPfFtg`()
            22 -> GalleryScreenKt.`$r8$lambda$TCMdR0z9qoHdkamwewAEV5VFC0U`()
            // Ids 23 and 24 both call into GalleryPickerKt but reach two distinct functions, so
            // swapping them changes behavior.
            23 -> GalleryPickerKt.`$r8$lambda$NfsLu97Wd1P4sxf_2007EnIIffo`()
            24 -> GalleryPickerKt.`$r8$lambda$97l7_bvBu02ipIi9pVKBTFq10Bk`()
            25 -> CommentItemKt.`$r8$lambda$0HcT7L_svl3LeWp4Jdhuj4BmfN8`()
            26 -> MenuDisplayKt.`$r8$lambda$I_tNJEQWHToiO7L2HZ_L_Zy8e3A`()
            27 -> InboxScreenKt.`$r8$lambda$nih81TLBd2I4RsQCjIWpGYR9C7U`()
            28 -> InspirationScreenKt.`$r8$lambda$V3LjEpT6w7mV_Cq_LzwYMyJ1DtU`()
            else -> DefaultFinishingContentKt.`$r8$lambda$9uJ_VMNFREskSdlvMiSssQmMO9s`()
        }
    }
}
