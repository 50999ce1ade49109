/*
 * Maps each style to the Material Components DynamicScheme built from a seed colour. schemeFor
 * converts the packed ARGB seed into HCT and passes it, with the dark flag, to that style's scheme
 * constructor.
 */
package unnamed

import com.google.android.material.color.utilities.DynamicScheme
import com.google.android.material.color.utilities.Hct
import com.google.android.material.color.utilities.SchemeContent
import com.google.android.material.color.utilities.SchemeExpressive
import com.google.android.material.color.utilities.SchemeFidelity
import com.google.android.material.color.utilities.SchemeFruitSalad
import com.google.android.material.color.utilities.SchemeMonochrome
import com.google.android.material.color.utilities.SchemeNeutral
import com.google.android.material.color.utilities.SchemeRainbow
import com.google.android.material.color.utilities.SchemeTonalSpot
import com.google.android.material.color.utilities.SchemeVibrant

/** Stands for materialkolor's PaletteStyle: each style hands on to Material Components' scheme of that name. */
enum class PaletteStyle(private val scheme: (Hct, Boolean) -> DynamicScheme) {
    /**
     * Every entry passes a contrast level of 0.0, the standard contrast, so styles differ only in
     * how they derive tones from the seed.
     */
    TonalSpot({ h, d -> SchemeTonalSpot(h, d, 0.0) }),
    Neutral({ h, d -> SchemeNeutral(h, d, 0.0) }),
    Vibrant({ h, d -> SchemeVibrant(h, d, 0.0) }),
    Expressive({ h, d -> SchemeExpressive(h, d, 0.0) }),
    Rainbow({ h, d -> SchemeRainbow(h, d, 0.0) }),
    FruitSalad({ h, d -> SchemeFruitSalad(h, d, 0.0) }),
    Monochrome({ h, d -> SchemeMonochrome(h, d, 0.0) }),
    Fidelity({ h, d -> SchemeFidelity(h, d, 0.0) }),
    Content({ h, d -> SchemeContent(h, d, 0.0) });

    /**
     * A new scheme is built on every call; nothing is cached, so callers that reuse a scheme
     * should keep it.
     */
    fun schemeFor(sourceArgb: Int, dark: Boolean): DynamicScheme = scheme(Hct.fromInt(sourceArgb), dark)
}
