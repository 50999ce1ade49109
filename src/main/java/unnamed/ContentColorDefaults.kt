@file:JvmName("ContentColorDefaults")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Stands for material3's TopAppBarDefaults.topAppBarColors(containerColor = ...), the colour a packed long. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun forContainer(containerColor: Long): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))
