/*
 * Shows merchant payment details from PaymentInfoViewModel.uiState. Each of its four
 * MutableLiveData fields owns one observer slot and one dirty bit: message has slot 0 and 0x1,
 * merchantVpa slot 1 and 0x2, merchantImageURL slot 2 and 0x4, merchantName slot 3 and 0x8. When a
 * LiveData changes, onFieldChange maps its slot to the bit. The next executeBindings then rereads
 * and rebinds only the values whose mask contains a set bit. Bit 0x20 marks the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.collect.paymentInfo.PaymentInfoViewModel;

import app.adapters.BindingAdapters;
import app.common.ViewCallback;
import payment.model.MerchantPaymentScreenData;

public final class PaymentInfoBindingImpl extends PaymentInfoBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final ViewCallback callback = new ViewCallback(20, this);
	public long dirtyFlags = -1L;
	public final TextView subtitleView;
	public final TextView titleView;

	static {
		sViewsWithIds.put(R.id.proceedToPay, 5);
	}

	public PaymentInfoBindingImpl(View view) {
		this(view, ViewDataBinding.mapBindings(view, 6, sViewsWithIds));
	}

	private PaymentInfoBindingImpl(View view, Object[] objArray) {
		super(view, (AppCompatImageView) objArray[1], (TextView) objArray[2], (MaterialButton) objArray[5]);
		((RelativeLayout) objArray[0]).setTag(null);
		subtitleView = (TextView) objArray[3];
		subtitleView.setTag(null);
		titleView = (TextView) objArray[4];
		titleView.setTag(null);
		iconView.setTag(null);
		nameView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Only the first-pass bit is seeded. Every mask in executeBindings() includes 0x20, so
			// the first pass binds all four values.
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flag;
		synchronized (this) {
			flag = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		PaymentInfoViewModel viewModel_ = this.viewModel;
		String message;
		String msisdn;
		String merchantImageURL;
		String merchantName;
		// Mask 0x3F covers every bit, so with nothing marked the view model is not read at all.
		// Each per-value mask below joins that value's bit with 0x30. For example, a change to
		// message alone leaves flag as 0x1: only the 0x31 branch passes, titleView text is reset,
		// and slots 1 to 3 keep their registrations.
		if ((flag & 0x3FL) != 0L) {
			MerchantPaymentScreenData uiState;
			if (viewModel_ != null) {
				uiState = viewModel_.uiState;
			} else {
				uiState = null;
			}
			if ((flag & 0x31L) != 0L) {
				MutableLiveData messageData;
				if (uiState != null) {
					messageData = uiState.message;
				} else {
					messageData = null;
				}
				// Slot indexes 0 to 3 used here line up with the localFieldId branches in onFieldChange.
				updateLiveDataRegistration(0, messageData);
				if (messageData != null) {
					// getValue may be null before the LiveData is first set. That null then
					// reaches the view unchanged.
					message = (String) messageData.getValue();
				} else {
					message = null;
				}
			} else {
				message = null;
			}
			if ((flag & 0x32L) != 0L) {
				MutableLiveData msisdnData;
				if (uiState != null) {
					msisdnData = uiState.merchantVpa;
				} else {
					msisdnData = null;
				}
				// Re-registering on each pass keeps slot 1 observing whichever merchantVpa the
				// current uiState holds. A null uiState passes null here, and the slot then
				// observes nothing.
				updateLiveDataRegistration(1, msisdnData);
				if (msisdnData != null) {
					msisdn = (String) msisdnData.getValue();
				} else {
					msisdn = null;
				}
			} else {
				msisdn = null;
			}
			if ((flag & 0x34L) != 0L) {
				MutableLiveData imageData;
				if (uiState != null) {
					imageData = uiState.merchantImageURL;
				} else {
					imageData = null;
				}
				updateLiveDataRegistration(2, imageData);
				if (imageData != null) {
					merchantImageURL = (String) imageData.getValue();
				} else {
					merchantImageURL = null;
				}
			} else {
				merchantImageURL = null;
			}
			if ((flag & 0x38L) != 0L) {
				MutableLiveData nameData;
				if (uiState != null) {
					nameData = uiState.merchantName;
				} else {
					nameData = null;
				}
				updateLiveDataRegistration(3, nameData);
				if (nameData != null) {
					merchantName = (String) nameData.getValue();
				} else {
					merchantName = null;
				}
			} else {
				merchantName = null;
			}
		} else {
			// No bit is set, so all four values stay null. None of the view updates below runs,
			// since each is guarded by a mask inside 0x3F.
			merchantName = null;
			message = null;
			msisdn = null;
			merchantImageURL = null;
		}
		if ((flag & 0x32L) != 0L) {
			BindingAdapters.bindText(subtitleView, msisdn, null, null);
		}
		if ((flag & 0x31L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, message);
		}
		// Registers callback through setTextWatcher only when 0x20 is set, which only the
		// constructor seeds, so later message updates do not register it again.
		if ((flag & 0x20L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(titleView, null, null, null, callback);
		}
		if ((flag & 0x34L) != 0L) {
			// The drawable resolved from the icon's own context is passed with the URL every time
			// the icon is rebound, including when the URL is null.
			BindingAdapters.loadImage(iconView, merchantImageURL, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_baseline_account_24));
		}
		if ((flag & 0x38L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, merchantName);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object observer, int fieldId) {
		// Only notifications with fieldId 0 mark anything. Any other fieldId returns false, and
		// slots outside 0 to 3 are ignored.
		boolean flagCheck = false;
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					if (localFieldId != 3) {
						return false;
					}
					MutableLiveData liveData = (MutableLiveData) observer;
					return onChangeViewModelTitle(fieldId);
				}
				MutableLiveData liveData = (MutableLiveData) observer;
				return onChangeViewModelIcon(fieldId);
			}
			MutableLiveData liveData = (MutableLiveData) observer;
			return onChangeViewModelSubtitle(fieldId);
		}
		// Slot 0 is message, so it sets 0x1 and the next pass rebinds titleView text.
		MutableLiveData liveData = (MutableLiveData) observer;
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
				flagCheck = true;
			}
		}
		return flagCheck;
	}

	/**
	 * Marks 0x2, which executeBindings() uses to bind msisdn to subtitleView.
	 */
	public final boolean onChangeViewModelSubtitle(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Marks 0x4, which executeBindings() uses to rebind iconView from merchantImageURL.
	 */
	public final boolean onChangeViewModelIcon(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Marks 0x8, which executeBindings() uses to bind merchantName to nameView.
	 */
	public final boolean onChangeViewModelTitle(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}
}
