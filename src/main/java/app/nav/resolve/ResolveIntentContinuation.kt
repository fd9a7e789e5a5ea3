package app.nav.resolve

import com.valdano.simulator_offline.ui.resolve.ResolveIntentViewModel
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.ObdaTecUIData
import intentdata.IntentParams
import zb.b_2

suspend fun ResolveIntentViewModel.resolveIntent(params: IntentParams) {
    try {
        // intentData is assigned before the call, so it keeps these params even if resolution
        // throws.
        intentData = params
        b_2.a.f("calling api to resolve intent")
        val intent = obdaTecRepository.resolveStaticIntent(params)
        b_2.a.f("transforming data to show on ui")

        val obdaTecUIData = ObdaTecUIData(
            paymentType = intent.paymentType,
            debitOptions = intent.debitOptions,
            merchantId = intent.merchantId,
            merchantTransactionId = intent.merchantTransactionId,
            qrCodeId = intent.qrCodeId,
        )

        statusState.j(obdaTecUIData)
    } catch (e: Exception) {
        b_2.a.c(e)
        // e.message can be null, and that null is what gets passed on.
        resultState.j(e.message)
    }
}
