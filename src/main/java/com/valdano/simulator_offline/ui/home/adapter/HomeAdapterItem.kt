/*
 * Pairs each home menu entry's drawable icon and label with a HomeMenu constant that identifies
 * the entry.
 */
package com.valdano.simulator_offline.ui.home.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class HomeAdapterItem(
    val id: HomeMenu,
    @DrawableRes val icon: Int,
    val text: String
) {

    @Keep
    enum class HomeMenu {
        COLLECT_REQUEST,
        SETTINGS,
        TEMPLATE,
        QR_SCANNER
    }
}
