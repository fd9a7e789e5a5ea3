/*
 * Describes one template with a required key and an optional name, description and flow name.
 */
package com.valdano.simulator_offline.data.network.template

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Template(
    val key: String, val name: String?, val description: String?, val flowName: String?
) : Serializable
