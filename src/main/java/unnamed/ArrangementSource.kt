/*
 * Maps the stored arrangement choices to Compose's Arrangement values. Each data object serves
 * columns, rows or both, and gives its display name through arrangementStyle. Top and Bottom serve
 * columns only, through getSlotState. Start and End serve rows only, through getSlotSpacing.
 * Center, SpaceAround and SpaceBetween implement both interfaces, so one stored object can fill
 * either slot.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a row spaces its children (its slot spacing), with the arrangement's name. Stored polymorphically (AppJson). */
interface HorizontalArrangementSource {
    fun getSlotSpacing(): Arrangement.Horizontal

    fun getStyle(): LayerStyle
}

/** How a column spaces its children (its slot state), with the arrangement's name. Stored polymorphically (AppJson). */
interface VerticalArrangementSource {
    fun getSlotState(): Arrangement.Vertical

    fun getStyle(): LayerStyle
}

/**
 * Looks up the arrangement's display name by StringKeyProvider case number. The result is cast to
 * LayerStyle, so a case that yields another type throws ClassCastException when getStyle is
 * called.
 */
private fun arrangementStyle(case: Int) = StringKeyProvider(case).invoke() as LayerStyle

/**
 * The serial name is what stored data carries for this object, so renaming it stops data written
 * earlier from decoding to it.
 */
@Serializable
@SerialName("io.github.exampledev.sukko.core.model.basic.ArrangementSource.Top")
data object ArrangementSourceTop : VerticalArrangementSource {
    /**
     * Top is ColdColumnLayer's default verticalArrangement, so a column stored without one stacks
     * its children from the top.
     */
    override fun getSlotState() = Arrangement.Top
    override fun getStyle() = arrangementStyle(15)
}

@Serializable
@SerialName("example.sukko.core.model.basic.ArrangementSource.Bottom")
data object ArrangementSourceBottom : VerticalArrangementSource {
    override fun getSlotState() = Arrangement.Bottom
    override fun getStyle() = arrangementStyle(3)
}

@Serializable
@SerialName("io.github.exampledev.sukko.core.model.basic.ArrangementSource.Start")
data object ArrangementSourceStart : HorizontalArrangementSource {
    override fun getSlotSpacing() = Arrangement.Start
    override fun getStyle() = arrangementStyle(14)
}

@Serializable
@SerialName("example.sukko.core.model.basic.ArrangementSource.End")
data object ArrangementSourceEnd : HorizontalArrangementSource {
    override fun getSlotSpacing() = Arrangement.End
    override fun getStyle() = arrangementStyle(5)
}

@Serializable
@SerialName("example.sukko.core.model.basic.ArrangementSource.Center")
data object ArrangementSourceCenter : HorizontalArrangementSource, VerticalArrangementSource {
    override fun getSlotSpacing() = Arrangement.Center
    override fun getSlotState() = Arrangement.Center
    override fun getStyle() = arrangementStyle(4)
}

@Serializable
@SerialName("io.github.exampledev.sukko.core.model.basic.ArrangementSource.SpaceAround")
data object SpaceAround : HorizontalArrangementSource, VerticalArrangementSource {
    override fun getSlotSpacing() = Arrangement.SpaceAround
    override fun getSlotState() = Arrangement.SpaceAround
    override fun getStyle() = arrangementStyle(7)
}

@Serializable
@SerialName("io.github.exampledev.sukko.core.model.basic.ArrangementSource.SpaceBetween")
data object SpaceBetween : HorizontalArrangementSource, VerticalArrangementSource {
    override fun getSlotSpacing() = Arrangement.SpaceBetween
    override fun getSlotState() = Arrangement.SpaceBetween
    override fun getStyle() = arrangementStyle(8)
}
