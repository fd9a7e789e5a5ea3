/*
 * Groups a list of Template entries under a single flow name.
 */
package com.valdano.simulator_offline.data.network.template

import androidx.annotation.Keep

@Keep
data class TemplateResponse(
	val flowName: String, val templates: List<Template>
)
