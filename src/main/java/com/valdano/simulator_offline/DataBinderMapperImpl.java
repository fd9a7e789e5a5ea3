/*
 * Turns the root view of an inflated data-binding layout into its generated binding object. The
 * static table gives each of 25 known layout resource ids a small index from 1 to 25.
 * getDataBinder looks up that index, checks that the root view's tag names the expected layout,
 * and builds the matching binding. collectDependencies supplies the base-adapters library mapper,
 * so that library's layouts can be resolved by its own mapper alongside this one.
 */
package com.valdano.simulator_offline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import util.Strings;

import app.binding.AmountInputBindingImpl;
import app.binding.CheckCollectReqBindingImpl;
import app.binding.CollectRequestBinding;
import app.binding.CollectRequestItemBindingImpl;
import app.binding.HomeItemBinding;
import app.binding.LottieColorBindingImpl;
import app.binding.LottieConfirmationBindingImpl;
import app.binding.MainMenuBinding;
import app.binding.MandateDetailBinding;
import app.binding.MandateIntentBindingImpl;
import app.binding.MandateListBindingImpl;
import app.binding.MandateListItemBindingImpl;
import app.binding.MpinBindingImpl;
import app.binding.OneClickPaymentBinding;
import app.binding.PaymentInfoBindingImpl;
import app.binding.PaymentInstrumentDialogBindingImpl;
import app.binding.PaymentMethodItemBindingImpl;
import app.binding.ResultStatusBindingImpl;
import app.binding.SingleRootBindingImpl;
import app.binding.CurrentTemplateItemBindingImpl;
import app.binding.TemplateInfoBindingImpl;
import app.binding.TemplateItemBindingImpl;
import app.binding.TemplateSelectBinding;
import app.binding.UpiDetailsBinding;
import app.binding.VpaDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every lookup goes through the shared static table, which is filled once
 * when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding indexes used below.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(25);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left free
    // to mean "not a layout of this module". Each index here must match the case of the same
    // number in getDataBinder.
    layoutIdMap.put(R.layout.fragment_alert, 1);
    layoutIdMap.put(R.layout.fragment_check_collect_req, 2);
    layoutIdMap.put(R.layout.fragment_collect_request, 3);
    layoutIdMap.put(R.layout.fragment_home, 4);
    layoutIdMap.put(R.layout.fragment_mandate_detail, 5);
    layoutIdMap.put(R.layout.fragment_mandate_intent, 6);
    layoutIdMap.put(R.layout.fragment_mandate_list, 7);
    layoutIdMap.put(R.layout.fragment_mpin, 8);
    layoutIdMap.put(R.layout.fragment_one_click_payment, 9);
    layoutIdMap.put(R.layout.fragment_payment_full_page_result, 10);
    layoutIdMap.put(R.layout.fragment_payment_info, 11);
    layoutIdMap.put(R.layout.fragment_payment_instrument_dialog, 12);
    layoutIdMap.put(R.layout.fragment_resolve_intent, 13);
    layoutIdMap.put(R.layout.fragment_result, 14);
    layoutIdMap.put(R.layout.fragment_static_qr_payment, 15);
    layoutIdMap.put(R.layout.fragment_template_info, 16);
    layoutIdMap.put(R.layout.fragment_template_list, 17);
    layoutIdMap.put(R.layout.fragment_upi_intent, 18);
    layoutIdMap.put(R.layout.fragment_v_p_a_dialog, 19);
    layoutIdMap.put(R.layout.item_collect_request, 20);
    layoutIdMap.put(R.layout.item_current_template, 21);
    layoutIdMap.put(R.layout.item_home, 22);
    layoutIdMap.put(R.layout.item_mandate_list, 23);
    layoutIdMap.put(R.layout.item_template_list, 24);
    // A new layout needs both a put with the next index (26) and a case 26 in the switch. If the
    // case is missing, the switch matches nothing and the lookup quietly returns null.
    layoutIdMap.put(R.layout.upi_list_item, 25);
  }

  /**
   * Returns a new one-element list on each call, holding only the base-adapters mapper from the
   * androidx data binding library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Creates the binding for a tagged root view, or returns null for unknown layouts.
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // For an id that was never registered, this yields 0 rather than throwing. For example,
    // R.layout.fragment_mpin yields 8, while an unrelated layout id yields 0 and skips straight to
    // the final return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other layouts
      // never reach the null check below.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is treated as an error, not as an unknown
      // layout. It raises a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/" plus the layout name plus "_0". Any
      // other tag raises an IllegalArgumentException whose message includes the received tag. The
      // binding classes are paired with layouts by index, not by name. For example, index 1,
      // fragment_alert, builds a LottieColorBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is placed first so that equals is called on a known string. The check uses
          // the tag object's own equality, so a tag that is not a String never matches.
          if ("layout/fragment_alert_0".equals(tag)) {
            return new LottieColorBindingImpl(view);
          }
          // Strings.concat joins the fixed text with the tag. The message therefore shows which
          // tag was found on a root that claims to be fragment_alert.
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_alert is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/fragment_check_collect_req_0".equals(tag)) {
            return new CheckCollectReqBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_check_collect_req is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/fragment_collect_request_0".equals(tag)) {
            // Not every class built here has the Impl suffix. Whatever class is named in a case is
            // the one the caller receives.
            return new CollectRequestBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_collect_request is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new MainMenuBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/fragment_mandate_detail_0".equals(tag)) {
            return new MandateDetailBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_mandate_detail is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/fragment_mandate_intent_0".equals(tag)) {
            return new MandateIntentBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_mandate_intent is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/fragment_mandate_list_0".equals(tag)) {
            return new MandateListBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_mandate_list is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/fragment_mpin_0".equals(tag)) {
            return new MpinBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_mpin is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_one_click_payment_0".equals(tag)) {
            return new OneClickPaymentBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_one_click_payment is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/fragment_payment_full_page_result_0".equals(tag)) {
            // fragment_payment_full_page_result builds a LottieConfirmationBindingImpl, not a
            // class named after the layout.
            return new LottieConfirmationBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_payment_full_page_result is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/fragment_payment_info_0".equals(tag)) {
            return new PaymentInfoBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_payment_info is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_payment_instrument_dialog_0".equals(tag)) {
            return new PaymentInstrumentDialogBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_payment_instrument_dialog is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_resolve_intent_0".equals(tag)) {
            // fragment_resolve_intent is paired with SingleRootBindingImpl.
            return new SingleRootBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_resolve_intent is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new ResultStatusBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_result is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_static_qr_payment_0".equals(tag)) {
            // fragment_static_qr_payment is paired with AmountInputBindingImpl, so a rename on
            // either side must keep this pairing.
            return new AmountInputBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_static_qr_payment is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_template_info_0".equals(tag)) {
            return new TemplateInfoBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_template_info is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_template_list_0".equals(tag)) {
            return new TemplateSelectBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_template_list is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_upi_intent_0".equals(tag)) {
            return new UpiDetailsBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_upi_intent is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_v_p_a_dialog_0".equals(tag)) {
            return new VpaDialogBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_v_p_a_dialog is invalid. Received: ", tag));
        }
        // Indexes 20 to 25 are list-item layouts. They go through the same tag check as the
        // fragment layouts.
        case  20: {
          if ("layout/item_collect_request_0".equals(tag)) {
            return new CollectRequestItemBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_collect_request is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/item_current_template_0".equals(tag)) {
            return new CurrentTemplateItemBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_current_template is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/item_home_0".equals(tag)) {
            return new HomeItemBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_home is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/item_mandate_list_0".equals(tag)) {
            return new MandateListItemBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_mandate_list is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/item_template_list_0".equals(tag)) {
            return new TemplateItemBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_template_list is invalid. Received: ", tag));
        }
        // Index 25 is the last entry in the static table. It is the upper bound any new entry must
        // continue from.
        case  25: {
          if ("layout/upi_list_item_0".equals(tag)) {
            return new PaymentMethodItemBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for upi_list_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the index is 0, meaning the layout is not registered here, or when an
    // index has no case. A null return signals that this mapper cannot supply the binding, so it
    // can be sought from another mapper such as the one returned by collectDependencies.
    return null;
  }
}
