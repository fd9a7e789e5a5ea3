/*
 * Request body wrapping one QR code ID for static intent resolution.
 */
package com.valdano.simulator_offline.data.network.obdaTec

import androidx.annotation.Keep

@Keep
data class StaticIntentResolveRequest(private val qrCodeId: String)
