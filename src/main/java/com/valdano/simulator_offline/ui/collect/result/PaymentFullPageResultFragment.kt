/*
 * Shows a collect payment's progress and then its outcome on one full-page screen. The view
 * model's confirmation and error LiveData both drive a single show method, which swaps the
 * animation, the two texts and the keep-app-open notice. The observers are registered before
 * confirm is called. Since the view model starts the call only once, a recreated view simply
 * observes again and receives the outcome it already holds.
 */
package com.valdano.simulator_offline.ui.collect.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.LottieConfirmationBinding
import base.InjectedFragment
import com.valdano.simulator_offline.R
import paymentresult.PaymentResultInjector

/**
 * The collect payment's full-page result: the payment is confirmed from the user's VPA while a
 * progress animation runs, then its outcome is shown (success with the transaction id, pending,
 * or failure with the reason).
 */
class PaymentFullPageResultFragment : InjectedFragment() {

    val viewModel: PaymentFullPageResultViewModel by viewModels()

    lateinit var binding: LottieConfirmationBinding

    override fun inject(component: Any) {
        (component as PaymentResultInjector).javaClass
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_full_page_result, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = requireArguments()
        // The bundle needs this class loader to unparcel PaymentFullPageInitArgs; requireNotNull
        // then stops with the quoted message when the key is absent.
        arguments.classLoader = PaymentFullPageInitArgs::class.java.classLoader
        val args = requireNotNull(arguments.getParcelable<PaymentFullPageInitArgs>("paymentInfo")) {
            "Required argument \"paymentInfo\" is missing"
        }
        // Until the view model posts a value, the progress animation runs with the amount and
        // merchant id, and the do-not-close notice stays visible.
        show(R.raw.anim_loading, getString(R.string.processing_payment),
            getString(R.string.collect_paying, args.amount, args.merchantId), inProgress = true)
        viewModel.confirmation.observe(viewLifecycleOwner) {
            // Only the exact states SUCCESS and PENDING get their own screens; any other state,
            // null included, shows as a failure, still with the transaction id.
            when (it.state) {
                "SUCCESS" -> show(R.raw.anim_success, getString(R.string.payment_successful),
                    getString(R.string.collect_transaction_id, it.transactionId), inProgress = false)
                "PENDING" -> show(R.raw.anim_loading, getString(R.string.payment_pending),
                    getString(R.string.collect_transaction_id, it.transactionId), inProgress = false)
                else -> show(R.raw.anim_failure, getString(R.string.payment_failed),
                    getString(R.string.collect_transaction_id, it.transactionId), inProgress = false)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            show(R.raw.anim_failure, getString(R.string.payment_failed), it, inProgress = false)
        }
        viewModel.confirm(args)
    }

    private fun show(animation: Int, heading: String, detail: String?, inProgress: Boolean) {
        binding.lottieAnim.setAnimation(animation)
        binding.lottieAnim.playAnimation()
        binding.confirmationText.text = heading
        binding.secondaryText.text = detail
        binding.doNotCloseAppText.visibility = if (inProgress) View.VISIBLE else View.GONE
    }
}
