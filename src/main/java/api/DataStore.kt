package api

import com.valdano.simulator_offline.data.network.collectRequest.AllCollectRequestResponse
import com.valdano.simulator_offline.data.network.collectRequest.decline.DeclineCollectRequest
import com.valdano.simulator_offline.data.network.confirmPayment.ConfirmPaymentRequest
import com.valdano.simulator_offline.data.network.confirmPayment.ConfirmPaymentResponse
import com.valdano.simulator_offline.data.network.confirmStaticQRRequest.ConfirmStaticQRRequest
import com.valdano.simulator_offline.data.network.mandate.list.MandateListResponse
import com.valdano.simulator_offline.data.network.mandate.resolve.MandateResolveIntentRequest
import com.valdano.simulator_offline.data.network.mandate.resolve.MandateResolveIntentResponse
import com.valdano.simulator_offline.data.network.mandate.stateUpdate.MandateStateUpdateRequest
import com.valdano.simulator_offline.data.network.mandate.stateUpdate.MandateStateUpdateResponse
import com.valdano.simulator_offline.data.network.obdaTec.ResolveIntentRequest
import com.valdano.simulator_offline.data.network.obdaTec.ResolveIntentResponse
import com.valdano.simulator_offline.data.network.obdaTec.StaticIntentResolveRequest
import com.valdano.simulator_offline.data.network.obdaTec.StaticIntentResolveResponse
import com.valdano.simulator_offline.data.network.template.ConfigureTemplateRequest
import com.valdano.simulator_offline.data.network.template.Template
import com.valdano.simulator_offline.data.network.template.TemplateFlowResponse
import com.valdano.simulator_offline.data.network.template.TemplateResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The sandbox backend's API (SimulationService), which Retrofit implements. Paths are relative
 * to the environment's base URL. A call
 * that the backend rejects (an unknown transaction, QR code, mandate or template) throws
 * retrofit2.HttpException, whose message the repositories' callers show.
 */
interface DataStore {

    @POST("intents/resolve")
    suspend fun resolveIntent(@Body request: ResolveIntentRequest): ResolveIntentResponse

    /** Resolving a static QR code opens a new merchant transaction on it. */
    @POST("static-qr/resolve")
    suspend fun resolveStaticIntent(@Body request: StaticIntentResolveRequest): StaticIntentResolveResponse

    /** `vpa` names the payer: a VPA or a debit account id; its account decides the outcome. */
    @POST("payments/confirm")
    suspend fun confirmPayment(@Body request: ConfirmPaymentRequest): ConfirmPaymentResponse

    @POST("static-qr/confirm")
    suspend fun confirmStaticQr(@Body request: ConfirmStaticQRRequest): ConfirmPaymentResponse

    /** The mandates of a payer; the token is the payer's VPA. */
    @GET("mandates")
    suspend fun listMandates(@Query("token") token: String): MandateListResponse

    @POST("mandates/resolve")
    suspend fun resolveMandateIntent(@Body request: MandateResolveIntentRequest): MandateResolveIntentResponse

    @POST("mandates/state")
    suspend fun updateMandateState(@Body request: MandateStateUpdateRequest): MandateStateUpdateResponse

    /** The collect requests still open for a VPA. */
    @GET("collect-requests")
    suspend fun getAllCollectRequests(@Query("vpa") vpa: String): AllCollectRequestResponse

    @POST("collect-requests/decline")
    suspend fun declineCollectRequest(@Body request: DeclineCollectRequest)

    /** A flow's templates, keyed by the flow key asked for. */
    @GET("template-flows/{flowKey}/templates")
    suspend fun getTemplate(@Path("flowKey") templateID: String): Map<String, TemplateResponse>

    /** Makes the named template the merchant's choice for the template's flow. */
    @PUT("merchants/{merchantId}/templates")
    suspend fun setTemplate(@Path("merchantId") merchantId: String, @Body request: ConfigureTemplateRequest)

    @GET("template-flows")
    suspend fun getTemplateFlows(): TemplateFlowResponse

    /** The merchant's chosen templates, keyed by flow key. */
    @GET("merchants/{merchantId}/templates")
    suspend fun getConfiguredTemplates(@Path("merchantId") merchantId: String): Map<String, Template>
}
