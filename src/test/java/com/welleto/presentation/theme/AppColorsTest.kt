/*
 * Checks that getColors maps each flavour name to its light palette and copies every colour into
 * the AppColors property of the same name. The comparison walks ColorPalette's getters by
 * reflection, so a newly added colour is checked without editing the test.
 */
package com.welleto.presentation.theme

import com.welleto.presentation.theme.colorPalettes.CharBroilLight
import com.welleto.presentation.theme.colorPalettes.ColorPalette
import com.welleto.presentation.theme.colorPalettes.HapeQuadrillaLight
import com.welleto.presentation.theme.colorPalettes.JrInventorLight
import com.welleto.presentation.theme.colorPalettes.MakeItRealLight
import com.welleto.presentation.theme.colorPalettes.MarbleGeniusLight
import com.welleto.presentation.theme.colorPalettes.PixBrixLight
import com.welleto.presentation.theme.colorPalettes.PlusPlusLight
import com.welleto.presentation.theme.colorPalettes.ThreeDoodlerLight
import com.welleto.presentation.theme.colorPalettes.WelletoLight
import org.junit.Assert.assertEquals
import org.junit.Test

class AppColorsTest {
    /** Every colour of AppColors, read through its getter, must be the palette's colour of that name. */
    private fun assertSameColors(flavor: String, palette: ColorPalette) {
        // Only the light theme is checked.
        val colors = getColors(flavor, isLightTheme = true)
        // Each getter name must also exist on AppColors with no parameters, or getMethod throws
        // and the test fails.
        for (getter in ColorPalette::class.java.methods) {
            // The message names both the flavour and the getter, so a failure shows which slot got
            // a wrong colour.
            assertEquals("$flavor ${getter.name}", getter.invoke(palette), AppColors::class.java.getMethod(getter.name).invoke(colors))
        }
    }

    @Test
    fun eachFlavourGetsItsPaletteWithEveryColourInItsOwnSlot() {
        assertSameColors("HapeQuadrilla", HapeQuadrillaLight)
        assertSameColors("HapeJrInventor", JrInventorLight)
        assertSameColors("PlusPlus", PlusPlusLight)
        assertSameColors("Welleto", WelletoLight)
        assertSameColors("CharBroil", CharBroilLight)
        assertSameColors("PixBrix", PixBrixLight)
        assertSameColors("3Doodler", ThreeDoodlerLight)
        assertSameColors("MakeItReal", MakeItRealLight)
        assertSameColors("MarbleGenius", MarbleGeniusLight)
        // A name that matches no flavour is expected to fall back to the same palette as one of
        // the named flavours above.
        assertSameColors("unknown", WelletoLight)
    }
}
