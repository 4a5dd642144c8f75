/*
 * Acts as one four-argument function whose body is chosen by classId. Ids 1 to 11 forward to
 * navigation composables in the app nav host file, and ids 12 to 14 forward to those in the main
 * app nav file. Each of these receives an AnimatedContentScope, a NavBackStackEntry, a Composer
 * and an Int. Id 0 and every other id only cast two motion events, an optional Node and an
 * optional Float2, then return Unit. The instance holds no state but classId.
 */
package io.github.sceneview

import android.view.MotionEvent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.welleto.presentation.navigation.`ComposableSingletons$AppNavHostKt`
import com.welleto.presentation.navigation.`ComposableSingletons$MainAppNavKt`
import dev.romainguy.kotlin.math.Float2
import io.github.sceneview.node.Node

/* Several lambdas merged into one class; classId selects the body. */
class SceneLambda40(val classId: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "WARNINGS")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // No id appears in two branches, so listing 0 after 14 changes nothing. An id below 0 or
        // above 14 falls through to else.
        return when (classId) {
            1 -> {
                // The forwarded function's return value goes back to the caller unchanged. A wrong
                // argument type throws ClassCastException before the call is made.
                `ComposableSingletons$AppNavHostKt`.`$r8$lambda$MH4QrApdSogYsaWO4NmAqP6s_0Y`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            2 -> {
                `ComposableSingletons$AppNavHostKt`.`$r8$lambda$pr4n9o_ZjxSrLZooWTH2usW1WNY`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            3 -> {
                `ComposableSingletons$AppNavHostKt`.`$r8$lambda$oOb9g7RQZaUke_KHbBdA6rNIiO4`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            4 -> {
                `ComposableSingletons$AppNavHostKt`.`$r8$lambda$bKTv4MyDk_55YDe9f3kNbNFdKnI`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            5 -> {
                `ComposableSingletons$AppNavHostKt`.`$r8$lambda$unlUb2mS7HOzKRj_SEBkqqN3TA4`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            6 -> {
                `ComposableSingletons$AppNavHostKt`.`$r8$lambda$CvPKbJ0g_JQzl9OiW4J4bk2WQRQ`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            7 -> {
                `ComposableSingletons$AppNavHostKt`.`$r8$lambda$a58WqITQBG3BCiF5b_v09oLGCYs`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            8 -> {
                `ComposableSingletons$AppNavHostKt`.`$r8$lambda$y6xerzyiaqw07kXCzZtTpu8gEzU`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            9 -> {
                `ComposableSingletons$AppNavHostKt`.`$r8$lambda$2RMK_W1IXWN_jpOYO4s1nwEKN9E`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            10 -> {
                `ComposableSingletons$AppNavHostKt`.`$r8$lambda$udF4ee1u5pinYEKGxkzbvgY_UNA`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            11 -> {
                `ComposableSingletons$AppNavHostKt`.`$r8$lambda$e9zNHT_3n5M8aj_8LD63rk4SBcI`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            12 -> {
                `ComposableSingletons$MainAppNavKt`.`$r8$lambda$eMzpJZkh0bGQlqlzhhW2XtVfU9w`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            13 -> {
                `ComposableSingletons$MainAppNavKt`.`$r8$lambda$lRHjaarO_I0TUB7WDYHYdn9Nkss`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            14 -> {
                `ComposableSingletons$MainAppNavKt`.`$r8$lambda$QjT2TEMMWwYrhzLsrk0CdB8bFNw`(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, p4 as Int)
            }
            0 -> {
                // The first event may be null while the second may not. The cast of p2 throws on
                // null, as does any mismatched type.
                p1 as MotionEvent?
                p2 as MotionEvent
                p3 as Node?
                p4 as Float2?
                Unit
            }
            else -> {
                // Uses the same casts as id 0, so both branches behave alike: the values are
                // checked and then dropped.
                p1 as MotionEvent?
                p2 as MotionEvent
                p3 as Node?
                p4 as Float2?
                Unit
            }
        }
    }
}
