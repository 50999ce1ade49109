package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A size in sp (a text style's font size): fixed, an sp global of the widget (through StyleResolver), or a script. */
@Serializable
sealed interface ScriptableSp : Invoker {
    /** The size of now. */
    suspend fun resolve(request: Request, session: Session): TextUnit = invoke(request, session, emptySet()) as TextUnit

    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableSp.Constant")
    data class Constant(val value: Float) : ScriptableSp {
        override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any = value.sp

        override fun getResult(): Any = value.sp
    }

    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableSp.Global")
    data class Global(override val id: Long) : ScriptableSp, StyleResolver {
        override suspend fun loadStyle(session: Session) = Session.findGlobal(session.sps, id)

        override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any =
            super<StyleResolver>.invoke(request, session, visiting)

        /** What a global met again on its own path gives: no value of this kind. */
        override fun getResult(): Any = Unit
    }

    /** The number the script gives, in sp. */
    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableSp.Script")
    data class Script(val script: String) : ScriptableSp {
        override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any =
            evaluateNumber(script, request.scriptEvaluator()).toFloat().sp

        override fun getResult(): Any = TextUnit.Unspecified
    }
}
