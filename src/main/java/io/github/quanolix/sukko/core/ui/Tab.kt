package io.github.quanolix.sukko.core.ui

import androidx.annotation.StringRes
import io.github.quanolix.sukko.R

/** The tabs of the home scene, in page order. */
enum class Tab(@StringRes val title: Int) {
    Widgets(R.string.home_tab_widgets),
    Presets(R.string.common_my_presets),
}
