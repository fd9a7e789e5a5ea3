package aa

import android.net.Uri

/**
 * A payment intent URL (upi://pay?..., ppesim://pay?...) read by its query parameters. A
 * merchant's pay intent names its transaction (mid, the merchant id, and tr, the merchant
 * transaction id); a static QR code's URL names the code (qr) and no transaction. Holds the members
 * that StaticIntentRepository reads; the screens' readers join it with their jobs.
 */
class IntentParams(val url: String) {
    private val uri: Uri = Uri.parse(url)

    /** 2 for a merchant's pay intent, 1 for a static QR code. */
    fun mode(): Int = if (uri.getQueryParameter("tr") != null) MODE_INTENT else MODE_STATIC_QR

    /** The merchant id of a pay intent, or the QR code id of a static QR code. */
    fun id(): String = uri.getQueryParameter(if (mode() == MODE_INTENT) "mid" else "qr") ?: ""

    /** The merchant transaction id of a pay intent. */
    fun token(): String = uri.getQueryParameter("tr") ?: ""

    /** A query parameter of the URL (am: the amount, pn: the payee's name), or null. */
    fun getParameter(name: String): String? = uri.getQueryParameter(name)

    /** The screens' name for id(): the merchant id, or the QR code id of a static QR code. */
    fun getMobileNumber(): String = id()

    /** The screens' name for token(): the merchant transaction id. */
    fun getReference(): String = token()

    /** The screens' name for mode(). */
    fun getInputType(): Int = mode()

    /** A mandate intent's merchant id (mid). */
    val mandateId: String get() = uri.getQueryParameter("mid") ?: ""

    /** A mandate intent's merchant transaction id (tr). */
    val intentId: String get() = token()

    /** The payee's name (pn), if the URL gives one. */
    val payeeName: String? get() = uri.getQueryParameter("pn")

    companion object {
        const val MODE_INTENT = 2
        const val MODE_STATIC_QR = 1
    }
}
