/*
 * Binds a mandate's details from mandateDetailArgs onto the detail screen's views and sends its
 * three click targets to the fragment callback. The constructor maps the inflated layout into view
 * references, creates three click listeners numbered 1 to 3, marks the binding dirty and requests
 * a rebind. executeBindings then reads the args once, derives texts, colours, logo alpha and
 * visibilities from the state string, and applies them. Dirty bits in mDirtyFlags, guarded by the
 * instance lock, decide which blocks run. Clicks arrive in _internalCallbackOnClick, which passes
 * the current args and a target state string to navigateToMpin.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.mandate.fragment.mandateDetail.MandateDetailArgs;
import com.valdano.simulator_offline.ui.mandate.fragment.mandateDetail.MandateDetailFragment;

import checks.ArgumentChecks;

import adapters.BindingAdapters;

import mandatedetail.MandateFragmentCallback;

import androidx.databinding.generated.callback.OnClickListener;

public final class MandateDetailBinding extends MandateDetailBase implements OnClickListener.Listener {
   /**
    * Maps layout ids to slots in the array returned by mapBindings; the six ids listed here take
    * slots 22 to 27, which the constructor does not read.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Bit 1 marks args changed, bit 2 the callback and bit 4 the first full bind. executeBindings
    * reacts only to bits 1 and 4.
    */
   public long mDirtyFlags = -1L;
   public final Button actionButton;
   public final RadioButton activeRadio;
   public final RadioButton pausedRadio;
   /**
    * Listener ids choose the branch in _internalCallbackOnClick: 1 is the active radio, 2 the
    * paused radio and 3 the action button, so the numeric suffixes of the field names do not
    * follow the id order.
    */
   public final OnClickListener mCallback44;
   public final OnClickListener mCallback46;
   public final OnClickListener mCallback45;

   static {
      VIEW_IDS.put(R.id.cl_auto_status, 22);
      VIEW_IDS.put(R.id.divider2, 23);
      VIEW_IDS.put(R.id.cl_settings, 24);
      VIEW_IDS.put(R.id.tv_auto_pay_settings, 25);
      VIEW_IDS.put(R.id.divider3, 26);
      VIEW_IDS.put(R.id.tv_debit_from, 27);
   }

   public MandateDetailBinding(View view) {
      // mapBindings walks the inflated tree and fills an array of 28 slots; slot 0 is the root
      // ConstraintLayout and the others are cast to the view types the base constructor expects,
      // so the slot numbers must stay in step with the layout.
      this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 28, VIEW_IDS));
   }

   // Receives the views mapped from the layout so they can be handed to the base constructor.
   private MandateDetailBinding(View view, Object[] bindings) {
      super(view, (View) bindings[4], (ImageView) bindings[18], (ImageView) bindings[1], (RadioGroup) bindings[7],
            (TextView) bindings[20], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[11],
            (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[15],
            (TextView) bindings[17], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[5],
            (TextView) bindings[2], (TextView) bindings[3]);
      // Mapped views have their layout tags cleared once they have been picked up.
      this.statusDivider.setTag(null);
      this.bankLogo.setTag(null);
      this.merchantLogo.setTag(null);
      this.statusGroup.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.actionButton = (Button) bindings[21];
      this.actionButton.setTag(null);
      this.activeRadio = (RadioButton) bindings[8];
      this.activeRadio.setTag(null);
      this.pausedRadio = (RadioButton) bindings[9];
      this.pausedRadio.setTag(null);
      this.accountNumberText.setTag(null);
      this.accountLabel.setTag(null);
      this.maxAmountText.setTag(null);
      this.lastDebitText.setTag(null);
      this.bankAccountLabel.setTag(null);
      this.bankLabel.setTag(null);
      this.bankNameText.setTag(null);
      this.frequencyLabel.setTag(null);
      this.frequencyText.setTag(null);
      this.mandateStateText.setTag(null);
      this.statusTitleText.setTag(null);
      this.statusSubtitleText.setTag(null);
      this.merchantIdText.setTag(null);
      this.merchantTransactionIdText.setTag(null);
      // Storing the binding under R.id.dataBinding on the root lets data binding find this
      // instance again from the view.
      view.setTag(R.id.dataBinding, this);
      this.mCallback44 = new OnClickListener(this, 1);
      this.mCallback46 = new OnClickListener(this, 3);
      this.mCallback45 = new OnClickListener(this, 2);
      synchronized (this) {
         // Starting at 4 makes the first executeBindings run both the args-dependent block and the
         // action button listener.
         this.mDirtyFlags = 4L;
      }
      // requestRebind schedules a later executeBindings pass instead of filling the views
      // immediately.
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and clearing the flags under the lock means a bit set by a setter during this pass
      // stays in mDirtyFlags for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      MandateDetailArgs args = this.mandateDetailArgs;
      long argsDirty = dirtyFlags & 5L;
      String merchantTransactionId;
      String state;
      int accountLabelColor;
      float bankLogoAlpha;
      int transactionIdVisibility;
      int maxAmountColor;
      int frequencyColor;
      boolean isPaused;
      boolean isActive;
      String maskedAccountNo;
      String merchantId;
      String maxAmount;
      String bankCode;
      String frequency;
      int frequencyLabelColor;
      int bankNameColor;
      String bankName;
      int bankLabelColor;
      int bankAccountLabelColor;
      String lastDebitMessage;
      // When neither bit 1 nor bit 4 is set, the else branch gives every local a default so Java's
      // definite-assignment rule holds; the view updates below are skipped in that case.
      if (argsDirty != 0L) {
         String date;
         String amount;
         // With null args every field becomes null, and a null state counts as neither active nor
         // paused.
         if (args != null) {
            maskedAccountNo = args.getMaskedAccountNo();
            bankName = args.getBankName();
            date = args.getDate();
            merchantTransactionId = args.getMerchantTransactionId();
            amount = args.getAmount();
            frequency = args.getFrequency();
            maxAmount = args.getMaxAmount();
            bankCode = args.getBankCode();
            state = args.getState();
            merchantId = args.getMerchantId();
         } else {
            merchantId = null;
            maskedAccountNo = null;
            bankName = null;
            state = null;
            date = null;
            merchantTransactionId = null;
            amount = null;
            frequency = null;
            maxAmount = null;
            bankCode = null;
         }
         float parsedAmount = Float.parseFloat(amount);
         if (frequency == null) {
            frequency = null;
         }
         // State matching is exact and case-sensitive: "ACTIVE" and "PAUSED" each set one flag,
         // and any other value, such as "REVOKED" or "active", leaves both false.
         if (state != null) {
            isPaused = state.equals("PAUSED");
            isActive = state.equals("ACTIVE");
         } else {
            isActive = false;
            isPaused = false;
         }
         if (argsDirty != 0L) {
            long stateFlags;
            long extraFlag;
            if (isActive) {
               stateFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x100000L | 0x400000L;
               extraFlag = 16777216L;
            } else {
               stateFlags = dirtyFlags | 8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x80000L | 0x200000L;
               extraFlag = 8388608L;
            }
            dirtyFlags = stateFlags | extraFlag;
         }
         // The amount arrives in paise.
         float amountInRupees = parsedAmount / 100.0F;
         // Each text colour resolves to black when active and to colorFillSecondary otherwise, so
         // a paused mandate is drawn in the same dimmed colour as every other non-active state.
         TextView frequencyView = this.frequencyText;
         frequencyColor = isActive ? androidx.databinding.ViewDataBinding.getColorFromResource(frequencyView, R.color.black)
               : androidx.databinding.ViewDataBinding.getColorFromResource(frequencyView, R.color.colorFillSecondary);
         TextView bankAccountLabelView = this.bankAccountLabel;
         bankAccountLabelColor = isActive ? androidx.databinding.ViewDataBinding.getColorFromResource(bankAccountLabelView, R.color.black)
               : androidx.databinding.ViewDataBinding.getColorFromResource(bankAccountLabelView, R.color.colorFillSecondary);
         TextView bankNameView = this.bankNameText;
         bankNameColor = isActive ? androidx.databinding.ViewDataBinding.getColorFromResource(bankNameView, R.color.black)
               : androidx.databinding.ViewDataBinding.getColorFromResource(bankNameView, R.color.colorFillSecondary);
         // Non-active mandates show the bank logo at 40% opacity.
         bankLogoAlpha = isActive ? 1.0F : 0.4F;
         // 0 and 8 are View.VISIBLE and View.GONE: the merchant transaction id is shown only for
         // an active mandate, and GONE also frees its space in the layout.
         transactionIdVisibility = isActive ? 0 : 8;
         TextView frequencyLabelView = this.frequencyLabel;
         frequencyLabelColor = isActive ? androidx.databinding.ViewDataBinding.getColorFromResource(frequencyLabelView, R.color.black)
               : androidx.databinding.ViewDataBinding.getColorFromResource(frequencyLabelView, R.color.colorFillSecondary);
         TextView bankLabelView = this.bankLabel;
         bankLabelColor = isActive ? androidx.databinding.ViewDataBinding.getColorFromResource(bankLabelView, R.color.black)
               : androidx.databinding.ViewDataBinding.getColorFromResource(bankLabelView, R.color.colorFillSecondary);
         if (isActive) {
            accountLabelColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.accountLabel, R.color.black);
         } else {
            accountLabelColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.accountLabel, R.color.colorFillSecondary);
         }
         if (isActive) {
            maxAmountColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.maxAmountText, R.color.black);
         } else {
            maxAmountColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.maxAmountText, R.color.colorFillSecondary);
         }
         // For amount "12345", parseFloat gives 12345.0, the division gives 123.45, and %.2f
         // prints "123.45" using the default locale's decimal separator.
         String formattedAmount = String.format("%.2f", Float.valueOf(amountInRupees));
         // The date fills the first format specifier of the resource string and the formatted
         // amount fills the second.
         lastDebitMessage = String.format(this.lastDebitText.getResources()
               .getString(R.string.last_autopay_debit_made_on), date, formattedAmount);
      } else {
         frequency = null;
         maxAmountColor = 0;
         lastDebitMessage = null;
         merchantId = null;
         isActive = false;
         bankCode = null;
         bankLabelColor = 0;
         bankAccountLabelColor = 0;
         maskedAccountNo = null;
         bankName = null;
         maxAmount = null;
         frequencyLabelColor = 0;
         bankNameColor = 0;
         isPaused = false;
         accountLabelColor = 0;
         merchantTransactionId = null;
         state = null;
         frequencyColor = 0;
         bankLogoAlpha = 0.0F;
         transactionIdVisibility = 0;
      }
      long statusDirty = dirtyFlags & 5L;
      int statusViewsVisibility;
      // The divider, radio group, action button, title and subtitle are visible only for ACTIVE or
      // PAUSED; state "REVOKED", for example, gives showStatusViews false and visibility 8, which
      // hides all of them.
      if (statusDirty != 0L) {
         boolean showStatusViews;
         if (isActive) {
            showStatusViews = true;
         } else {
            showStatusViews = isPaused;
         }
         if (statusDirty != 0L) {
            dirtyFlags |= showStatusViews ? 262144L : 131072L;
         }
         statusViewsVisibility = showStatusViews ? 0 : 8;
      } else {
         statusViewsVisibility = 0;
      }
      // Every view update sits behind the same bit 1 or bit 4 test, so a pass triggered only by
      // setViewModel (bit 2) touches no view.
      if ((dirtyFlags & 5L) != 0L) {
         this.statusDivider.setVisibility(statusViewsVisibility);
         ImageView logoView = this.bankLogo;
         ArgumentChecks.checkNotNull("<this>", logoView);
         ArgumentChecks.checkNotNull("bankCode", bankCode);
         // The bank logo address is built from a fixed image path plus bankCode and ".png" and
         // loaded with Glide, so bankCode alone selects the picture; the merchant logo is left to
         // BindingAdapters.loadMerchantLogo.
         com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(logoView);
         String logoUrl = "https://img.bank-logos.example/images/banks/64/64/" + bankCode + ".png";
         requestManager.load(logoUrl).into(logoView);
         BindingAdapters.loadMerchantLogo(this.merchantLogo, merchantId);
         this.statusGroup.setVisibility(statusViewsVisibility);
         this.actionButton.setVisibility(statusViewsVisibility);
         // The checked state is written only when it differs from the radio's current one.
         if (this.activeRadio.isChecked() != isActive) {
            this.activeRadio.setChecked(isActive);
         }
         this.activeRadio.setOnClickListener(this.mCallback44);
         // Each radio is clickable only in the opposite state: while paused the active radio can
         // be tapped (id 1, sends "ACTIVE"), while active the paused radio can (id 2, sends
         // "PAUSED"), and in any other state neither responds.
         this.activeRadio.setClickable(isPaused);
         if (this.pausedRadio.isChecked() != isPaused) {
            this.pausedRadio.setChecked(isPaused);
         }
         this.pausedRadio.setOnClickListener(this.mCallback45);
         this.pausedRadio.setClickable(isActive);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberText, maskedAccountNo);
         this.accountLabel.setTextColor(accountLabelColor);
         this.maxAmountText.setTextColor(maxAmountColor);
         BindingAdapters.setAmountText(this.maxAmountText, maxAmount, "Up to \u20b9", null);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastDebitText, lastDebitMessage);
         this.bankAccountLabel.setTextColor(bankAccountLabelColor);
         this.bankLabel.setTextColor(bankLabelColor);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, bankName);
         this.bankNameText.setTextColor(bankNameColor);
         this.frequencyLabel.setTextColor(frequencyLabelColor);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frequencyText, frequency);
         this.frequencyText.setTextColor(frequencyColor);
         BindingAdapters.setMandateState(this.mandateStateText, state);
         this.statusTitleText.setVisibility(statusViewsVisibility);
         this.statusSubtitleText.setVisibility(statusViewsVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantIdText, merchantId);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantTransactionIdText, merchantTransactionId);
         this.merchantTransactionIdText.setVisibility(transactionIdVisibility);
         // View.setAlpha needs API 11, so older devices skip the dimming.
         if (androidx.databinding.ViewDataBinding.SDK_INT >= 11) {
            this.bankLogo.setAlpha(bankLogoAlpha);
         }
      }
      if ((dirtyFlags & 4L) != 0L) {
         // The action button listener is attached only on passes with bit 4, which the constructor
         // sets; the listener object never changes and reads viewModel at click time.
         this.actionButton.setOnClickListener(this.mCallback46);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reports pending work for any set bit, including bit 2 alone, even though that bit changes
      // no view.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void setViewModel(MandateFragmentCallback viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }

   @Override
   public final void _internalCallbackOnClick(int id, View callbackArg_0) {
      // The id picks the target state: 1 sends "ACTIVE", 2 "PAUSED" and 3 "REVOKED", and any other
      // id does nothing. Args and callback are read at click time, a null viewModel makes the
      // click a no-op, and the callback must be a MandateDetailFragment for the cast to succeed.
      if (id != 1) {
         if (id != 2) {
            if (id == 3) {
               MandateFragmentCallback callback = this.viewModel;
               MandateDetailArgs args = this.mandateDetailArgs;
               boolean hasCallback;
               if (callback != null) {
                  hasCallback = true;
               } else {
                  hasCallback = false;
               }

               if (hasCallback) {
                  ((MandateDetailFragment)callback).navigateToMpin(args, "REVOKED");
               }
            }
         } else {
            MandateFragmentCallback callback = this.viewModel;
            MandateDetailArgs args = this.mandateDetailArgs;
            boolean hasCallback;
            if (callback != null) {
               hasCallback = true;
            } else {
               hasCallback = false;
            }

            if (hasCallback) {
               ((MandateDetailFragment)callback).navigateToMpin(args, "PAUSED");
            }
         }
      } else {
         MandateFragmentCallback callback = this.viewModel;
         MandateDetailArgs args = this.mandateDetailArgs;
         boolean hasCallback;
         if (callback != null) {
            hasCallback = true;
         } else {
            hasCallback = false;
         }

         if (hasCallback) {
            ((MandateDetailFragment)callback).navigateToMpin(args, "ACTIVE");
         }
      }
   }
}
