/*
 * Request body that names the template to configure by its template name.
 */
package com.valdano.simulator_offline.data.network.template

import androidx.annotation.Keep

@Keep
data class ConfigureTemplateRequest(
    val templateName: String
)
