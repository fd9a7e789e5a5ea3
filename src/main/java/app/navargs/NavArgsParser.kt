package app.navargs

import android.os.Bundle
import android.os.Parcelable
import b7.ComponentFactoryWrapper
import app.collect.request.CollectReqArgs
import c6.Component
import c6.ComponentRegistrarProcessor
import com.google.android.gms.internal.measurement.v6_2
import com.google.android.gms.internal.measurement.x6_2
import com.google.firebase.components.ComponentRegistrar
import com.valdano.simulator_offline.data.network.template.Template
import com.valdano.simulator_offline.ui.alert.model.AlertInitArgs
import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs
import com.valdano.simulator_offline.ui.collect.result.PaymentFullPageInitArgs
import com.valdano.simulator_offline.ui.mandate.fragment.mandateDetail.MandateDetailArgs
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultInitArgs
import java.io.IOException
import com.airbnb.lottie.parser.moshi.JsonReader
import d9.CollectDialogArgs
import app.ui.paymentdialog.PaymentInstrumentDialogArgs
import f9.PaymentFullPageArgs
import g4.FlagRegistry
import g4.ValueSupplier
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.ResponseBody
import ib.HttpUtil
import j0.SessionData
import k9.MandateDetailFragmentArgs
import n6.FeatureFlags
import n6.Settings
import n6.SettingsJsonTransform
import org.json.JSONException
import org.json.JSONObject
import templatelist.TemplateListFragmentArgs
import retrofit2.Converter
import app.ui.result.ResultFragmentArgs
import y8.AlertFragmentArgs
import java.io.Serializable

class NavArgsParser() : ValueParser, SettingsJsonTransform, ComponentRegistrarProcessor, ValueSupplier, Converter<Any?, Any?> {

    /**
     * variant is not stored, so every instance behaves the same.
     */
    constructor(variant: Int) : this()

    override fun get(): Any {
        // Reading the registry loads its class before the flag is read.
        FlagRegistry.flags
        // Only the call and the cast check run here; the cast result is discarded. A value of
        // another type throws ClassCastException.
        v6_2.s.a() as x6_2
        // Throws ClassCastException if b() does not return a Long.
        return x6_2.m.b() as Long
    }

    /**
     * Returns a new list in the registrar's order. Unnamed components pass through unchanged.
     * Named ones are rebuilt with every field kept except the factory.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component> {
        val list = ArrayList<Component>()
        for (registered in registrar.components as List<Component>) {
            var component = registered
            val name = component.name
            if (name != null) {
                // Named components get a wrapped factory.
                val factory = ComponentFactoryWrapper(1, component, name)
                component = Component(name, component.providedInterfaces, component.dependencies,
                    component.instantiation, component.type, factory, component.publishedEvents)
            }
            list.add(component)
        }
        return list
    }

    @Throws(JSONException::class)
    override fun buildFromJson(timeProvider: NavArgsParser, json: JSONObject): Settings {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionData: SessionData
        // "session" is optional. Without it, max_custom_exception_events falls back to 8. The
        // other two SessionData values are fixed at 4 and 1 in both branches.
        if (json.has("session")) {
            val maxCustomExceptionEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            sessionData = SessionData(maxCustomExceptionEvents, 4, 1)
        } else {
            val maxCustomExceptionEvents = JSONObject().optInt("max_custom_exception_events", 8)
            sessionData = SessionData(maxCustomExceptionEvents, 4, 1)
        }
        // "features" is required; getJSONObject throws JSONException when it is absent. Within it,
        // collect_reports defaults to true and collect_anrs to false.
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs)
        // The value is widened to Long before it is multiplied by 1000, so a large cache_duration
        // cannot overflow Int arithmetic.
        val cacheDurationSeconds = cacheDuration.toLong()
        val expiresAt: Long
        if (json.has("expires_at")) {
            // expires_at is used as-is, with no link to cache_duration. optLong returns 0 when the
            // value cannot be read as a number.
            expiresAt = json.optLong("expires_at")
        } else {
            // With the default cache_duration of 3600, this is 3600 * 1000 = 3,600,000 ms after
            // the current time.
            expiresAt = cacheDurationSeconds * 1000L + System.currentTimeMillis()
        }
        return Settings(expiresAt, sessionData, featureFlags, onDemandUploadRatePerMinute, onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds)
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader, scale: Float): Any? {
        // The scale is passed through unchanged; a malformed value surfaces as IOException.
        return JsonUtils.readScaledValue(reader, scale)
    }

    override fun convert(value: Any?): Any? {
        // null passes through; any other type than ResponseBody throws ClassCastException.
        return value as ResponseBody?
    }

    companion object {
        /**
         * These are three distinct instances that hold no state, so they differ only in identity.
         */
        @JvmField
        val INSTANCE = NavArgsParser()

        @JvmField
        val DEFAULT_INSTANCE = NavArgsParser()

        @JvmField
        val SHARED_INSTANCE = NavArgsParser()

        @JvmStatic
        fun fromBundlePaymentInfoArray(bundle: Bundle): CollectReqArgs {
            // The class loader is set before any value is read, so Parcelable values can be
            // unmarshalled as the app's own classes.
            bundle.classLoader = CollectReqArgs::class.java.classLoader
            val __paymentInfo : Array<CollectReqInitArgs>?
            if (bundle.containsKey("paymentInfo")) {
                val paymentInfoArray = bundle.getParcelableArray("paymentInfo")

                // An element of any other type throws ClassCastException.
                __paymentInfo = paymentInfoArray?.map { it as CollectReqInitArgs }?.toTypedArray()

            } else {
                throw IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue")
            }
            return CollectReqArgs(__paymentInfo ?: throw IllegalArgumentException("Argument \"paymentInfo\" is marked as non-null but was passed a null value."))
        }

        @JvmStatic
        fun fromBundlePaymentInfo(bundle: Bundle): CollectDialogArgs {
            bundle.classLoader = CollectDialogArgs::class.java.classLoader
            val __paymentInfo : CollectReqInitArgs?
            if (bundle.containsKey("paymentInfo")) {
                // The test depends only on the declared type, so it gives the same result on every
                // call.
                if (Parcelable::class.java.isAssignableFrom(CollectReqInitArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CollectReqInitArgs::class.java)) {
                    // A stored value of a different type throws ClassCastException.
                    __paymentInfo = bundle.get("paymentInfo") as CollectReqInitArgs?
                } else {
                    throw UnsupportedOperationException(CollectReqInitArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue")
            }
            return CollectDialogArgs(__paymentInfo ?: throw IllegalArgumentException("Argument \"paymentInfo\" is marked as non-null but was passed a null value."))
        }

        @JvmStatic
        fun fromBundleCollectInfo(bundle: Bundle): PaymentInstrumentDialogArgs {
            bundle.classLoader = PaymentInstrumentDialogArgs::class.java.classLoader
            val __paymentInfo : CollectReqInitArgs?
            if (bundle.containsKey("paymentInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CollectReqInitArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CollectReqInitArgs::class.java)) {
                    __paymentInfo = bundle.get("paymentInfo") as CollectReqInitArgs?
                } else {
                    throw UnsupportedOperationException(CollectReqInitArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue")
            }
            return PaymentInstrumentDialogArgs(__paymentInfo ?: throw IllegalArgumentException("Argument \"paymentInfo\" is marked as non-null but was passed a null value."))
        }

        @JvmStatic
        fun fromBundlePaymentFullPage(bundle: Bundle): PaymentFullPageArgs {
            bundle.classLoader = PaymentFullPageArgs::class.java.classLoader
            val __paymentInfo : PaymentFullPageInitArgs?
            if (bundle.containsKey("paymentInfo")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentFullPageInitArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentFullPageInitArgs::class.java)) {
                    __paymentInfo = bundle.get("paymentInfo") as PaymentFullPageInitArgs?
                } else {
                    throw UnsupportedOperationException(PaymentFullPageInitArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue")
            }
            return PaymentFullPageArgs(__paymentInfo ?: throw IllegalArgumentException("Argument \"paymentInfo\" is marked as non-null but was passed a null value."))
        }

        @JvmStatic
        fun fromBundleMandateDetail(bundle: Bundle): MandateDetailFragmentArgs {
            bundle.classLoader = MandateDetailFragmentArgs::class.java.classLoader
            val __mandateDetail : MandateDetailArgs?
            if (bundle.containsKey("mandateDetail")) {
                if (Parcelable::class.java.isAssignableFrom(MandateDetailArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(MandateDetailArgs::class.java)) {
                    __mandateDetail = bundle.get("mandateDetail") as MandateDetailArgs?
                } else {
                    throw UnsupportedOperationException(MandateDetailArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mandateDetail\" is missing and does not have an android:defaultValue")
            }
            return MandateDetailFragmentArgs(__mandateDetail ?: throw IllegalArgumentException("Argument \"mandateDetail\" is marked as non-null but was passed a null value."))
        }

        @JvmStatic
        fun fromBundleFlowTemplate(bundle: Bundle): TemplateListFragmentArgs {
            bundle.classLoader = TemplateListFragmentArgs::class.java.classLoader
            val __flowKey : String
            if (bundle.containsKey("flowKey")) {
                val __flowKeyCandidate = bundle.getString("flowKey")
                if (__flowKeyCandidate != null) {
                    __flowKey = __flowKeyCandidate
                } else {
                    throw IllegalArgumentException("Argument \"flowKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowKey\" is missing and does not have an android:defaultValue")
            }
            val __selectedTemplate : Template?
            if (bundle.containsKey("selectedTemplate")) {
                if (Parcelable::class.java.isAssignableFrom(Template::class.java) ||
                    Serializable::class.java.isAssignableFrom(Template::class.java)) {
                    __selectedTemplate = bundle.get("selectedTemplate") as Template?
                } else {
                    throw UnsupportedOperationException(Template::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedTemplate\" is missing and does not have an android:defaultValue")
            }
            // A null selectedTemplate is passed through, unlike the required arguments in the
            // other methods.
            return TemplateListFragmentArgs(__flowKey, __selectedTemplate)
        }

        @JvmStatic
        fun fromBundleResultInit(bundle: Bundle): ResultFragmentArgs {
            bundle.classLoader = ResultFragmentArgs::class.java.classLoader
            val __resultInitArgs : ResultInitArgs?
            if (bundle.containsKey("resultInitArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ResultInitArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(ResultInitArgs::class.java)) {
                    __resultInitArgs = bundle.get("resultInitArgs") as ResultInitArgs?
                } else {
                    throw UnsupportedOperationException(ResultInitArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultInitArgs\" is missing and does not have an android:defaultValue")
            }
            return ResultFragmentArgs(__resultInitArgs ?: throw IllegalArgumentException("Argument \"resultInitArgs\" is marked as non-null but was passed a null value."))
        }

        @JvmStatic
        fun fromBundleAlertInit(bundle: Bundle): AlertFragmentArgs {
            bundle.classLoader = AlertFragmentArgs::class.java.classLoader
            val __alertInitArgs : AlertInitArgs?
            if (bundle.containsKey("alertInitArgs")) {
                if (Parcelable::class.java.isAssignableFrom(AlertInitArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(AlertInitArgs::class.java)) {
                    __alertInitArgs = bundle.get("alertInitArgs") as AlertInitArgs?
                } else {
                    throw UnsupportedOperationException(AlertInitArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alertInitArgs\" is missing and does not have an android:defaultValue")
            }
            return AlertFragmentArgs(__alertInitArgs ?: throw IllegalArgumentException("Argument \"alertInitArgs\" is marked as non-null but was passed a null value."))
        }

        // Index of the first character at or after startIndex that is one of characters, or the length.
        @JvmStatic
        fun indexOfElement(startIndex: Int, value: String, characters: String): Int {
            for (i in startIndex until value.length) {
                if (characters.contains(value[i])) {
                    return i
                }
            }
            return value.length
        }

        @JvmStatic
        fun parseCacheControl(headers: Headers): CacheControl {
            // namesAndValues holds names and values alternately, so it has two entries per header.
            // For example, 6 entries make 3 headers.
            val size = headers.namesAndValues.size / 2
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            // -1 marks a numeric directive that was not seen.
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            for (i in 0 until size) {
                val name = headers.name(i)
                val value = headers.value(i)

                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        // More than one Cache-Control header: the raw value can't be reused.
                        canUseHeaderValue = false
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    // Pragma directives are parsed too, but the raw value can't be reused.
                    canUseHeaderValue = false
                } else {
                    continue
                }

                var pos = 0
                while (pos < value.length) {
                    val tokenStart = pos
                    pos = indexOfElement(pos, value, "=,;")
                    val directive = value.substring(tokenStart, pos).trim()
                    val parameter: String?

                    if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                        pos++ // Consume ',' or ';' (if necessary).
                        parameter = null
                    } else {
                        pos++ // Consume '='.
                        // Skip spaces and tabs before the parameter.
                        while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                            pos++
                        }

                        if (pos < value.length && value[pos] == '"') {
                            // Quoted string.
                            pos++
                            val parameterStart = pos
                            val closingQuote = indexOfElement(pos, value, "\"")
                            parameter = value.substring(parameterStart, closingQuote)
                            // After a quoted parameter, pos sits just past the closing quote. A
                            // following ',' then yields an empty directive that matches nothing,
                            // and the next pass consumes it.
                            pos = closingQuote + 1
                        } else {
                            // Unquoted string.
                            val parameterStart = pos
                            pos = indexOfElement(pos, value, ",;")
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    }

                    when {
                        "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                        "no-store".equals(directive, ignoreCase = true) -> noStore = true
                        "max-age".equals(directive, ignoreCase = true) ->
                            maxAgeSeconds = HttpUtil.toNonNegativeInt(parameter, -1)
                        "s-maxage".equals(directive, ignoreCase = true) ->
                            sMaxAgeSeconds = HttpUtil.toNonNegativeInt(parameter, -1)
                        "private".equals(directive, ignoreCase = true) -> isPrivate = true
                        "public".equals(directive, ignoreCase = true) -> isPublic = true
                        "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                        "max-stale".equals(directive, ignoreCase = true) ->
                            maxStaleSeconds = HttpUtil.toNonNegativeInt(parameter, Integer.MAX_VALUE)
                        "min-fresh".equals(directive, ignoreCase = true) ->
                            minFreshSeconds = HttpUtil.toNonNegativeInt(parameter, -1)
                        "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                        "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                        "immutable".equals(directive, ignoreCase = true) -> immutable = true
                    }
                }
            }

            val rawValue = if (canUseHeaderValue) headerValue else null
            return CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, rawValue)
        }
    }
}
