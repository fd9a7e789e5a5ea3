package com.valdano.simulator_offline.ui.alert.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.parcelize.Parcelize

/** What the global alert shows: a message on a background of [color]. */
@Parcelize
data class AlertInitArgs(
    val message: String,
    @ColorRes val color: Int
) : Parcelable
