/*
 * Handles each value from ResultViewModel.mandateStatus for ResultFragment when the use case is
 * UPDATE_MANDATE_STATE. The status ordinal picks one of three branches. One needs data, hides the
 * loading group, shows the back warning and launches ResultObserveCoroutine. One shows the failure
 * group and heading, then launches ResultMandateObserveCoroutine. The third sets the pending
 * heading and hides the result groups and the back warning. Both coroutines run in the fragment's
 * lifecycle scope, not the view's, so they are tied to the fragment instance.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.result;

import android.view.View;

import com.valdano.simulator_offline.util.AnalyticsLogger;
import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.ResultStatusBinding;

import checks.ArgumentChecks;

import enums.EnumOrdinals;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import payment.model.Resource;

import app.reflect.Lambda;

import app.ui.result.ResultMandateObserveCoroutine;
import app.ui.result.ResultObserveCoroutine;

import strings.StringSupport;

public final class ResultStatusCallback extends Lambda implements Function1 {

    public final ResultFragment fragment;
    public ResultStatusCallback(ResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final Resource it = (Resource)obj;
        ArgumentChecks.checkNotNullExpressionValue("it", it);
        AnalyticsLogger.logger.d(StringSupport.builderOf("confirm payment resource status : ", StringSupport.statusName(it.status), "\ndata = ").append(it.data).append("\nmessage = ").append(it.message).toString());
        // An ordinal outside 0 to 2 matches no case; nothing changes and Unit is returned.
        switch (EnumOrdinals.ordinal(it.status)) {
            case 0:
                final  Object data = it.data;
                // The data is only checked for null and never read here; when it is missing, a
                // checked Exception is thrown through sneakyThrow before any view changes.
                if(data== null){
                    throw sneakyThrow(new Exception("confirm payment response was null"));
                }
                final ResultStatusBinding binding = fragment.binding;
                if(binding==null){
                    ArgumentChecks.throwUninitializedPropertyAccessException("binding");
                }
                else {
                    binding.loadingGroup.setVisibility(View.INVISIBLE);
                    binding.doNotPressBackText.setVisibility(View.VISIBLE);
                    // Launched after the views are updated, so the coroutine starts with the
                    // loading group already hidden.
                    ArgumentChecks.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new ResultObserveCoroutine(fragment,null), 3);
                }
                break;
            case 1:
                final ResultStatusBinding binding1 = fragment.binding;
                if(binding1==null){
                    ArgumentChecks.throwUninitializedPropertyAccessException("binding");
                }
                else {
                    binding1.loadingGroup.setVisibility(View.INVISIBLE);
                    binding1.failureGroup.setVisibility(View.VISIBLE);
                    binding1.doNotPressBackText.setVisibility(View.VISIBLE);
                    final ResultInitArgs initArgs = fragment.initArgs;
                    if(initArgs ==null){
                        ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
                    }
                    else {
                        final String failureHeading = initArgs.getUiConfig().getFailureHeading();
                        binding1.headingText.setText(failureHeading);
                        // Launched only after the failure heading is set, and only when initArgs
                        // is present.
                        ArgumentChecks.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new ResultMandateObserveCoroutine(fragment,null), 3);
                    }
                }
                break;
            case 2:
                final ResultStatusBinding binding2 = fragment.binding;
                if(binding2==null){
                    ArgumentChecks.throwUninitializedPropertyAccessException("binding");
                }
                else {
                    final ResultInitArgs initArgs = fragment.initArgs;
                    if (initArgs == null) {
                        ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
                    } else {
                        final String pendingHeading = initArgs.getUiConfig().getPendingHeading();
                        binding2.headingText.setText(pendingHeading);
                        binding2.successGroup.setVisibility(View.GONE);
                        binding2.failureGroup.setVisibility(View.GONE);
                        // No coroutine is started in this branch and the loading group is left as
                        // it was.
                        binding2.doNotPressBackText.setVisibility(View.GONE);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the checked Exception escape undeclared; the RuntimeException
        // return type only allows callers to write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
