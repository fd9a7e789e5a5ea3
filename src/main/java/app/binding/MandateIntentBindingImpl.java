/*
 * Binds a mandate-intent screen to its view model. A loading flag hides the details and shows a
 * progress bar, and eight LiveData values on resultHolder fill the title, note, status, account,
 * date, limit, frequency, bank name and bank logo. Each LiveData is registered under its own local
 * field id n from 0 to 8, and a change to field n sets dirty bit 2^n through onFieldChange, while
 * bit 1024 marks the initial full bind. executeBindings snapshots the bits, re-reads and
 * re-registers only the sources whose bit is set, then writes only the views those bits select.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.mandate.intent.MandateIntentViewModel;

import app.callback.BindingCallback;
import app.nav.mandate.MandateIntentDetails;
import adapters.BindingAdapters;
import adapters.ViewUtils;

public final class MandateIntentBindingImpl extends MandateIntentBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Passed as dateText's inverse-binding (text attribute changed) listener on the initial bind.
     */
    public final BindingCallback callback = new BindingCallback(22, this);
    public long dirtyFlags = -1L;

    /**
     * cardView, noteText and progressBar are bound in this class rather than the base class, from
     * slots 1, 12 and 13.
     */
    public final MaterialCardView cardView;

    public final TextView noteText;

    public final ProgressBar progressBar;

    static {
        // Eight views without expressions go to slots 15 to 22 so mapBindings still collects them;
        // slot 15 is the included layout bound in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.phonepe_simulator, 15);
        VIEW_IDS.put(R.id.divider, 16);
        VIEW_IDS.put(R.id.autopay_logo, 17);
        VIEW_IDS.put(R.id.amount_text, 18);
        VIEW_IDS.put(R.id.frequency_text, 19);
        VIEW_IDS.put(R.id.debit_from_text, 20);
        VIEW_IDS.put(R.id.bank_logo, 21);
        VIEW_IDS.put(R.id.divider2, 22);
    }

    public MandateIntentBindingImpl(View view) {
        // The array has 23 slots: 0 to 14 from the layout's binding tags and 15 to 22 from
        // VIEW_IDS.
        this(view, ViewDataBinding.mapBindings(view, 23, VIEW_IDS));
    }

    private MandateIntentBindingImpl(View view, Object[] bindings) {
        // The slots are passed to the base class in constructor order: 11, 8, 7, 6, 9, 10, 2, 3,
        // 4, 14 and 5. Slot 0 is the root.
        super(view, (TextView) bindings[11], (TextView) bindings[8], (MaterialCardView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10],
                (AppCompatImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (MaterialButton) bindings[14], (TextView) bindings[5]);
        // Bind the included layout, if the view hierarchy contains it.
        Object included = bindings[15];
        if (included != null) {
            ViewUtils.bindIncluded((View) included);
        }
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.cardContainer.setTag(null);
        this.frequencyText.setTag(null);
        this.accountText.setTag(null);
        this.maxAmountText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.noteText = (TextView) bindings[12];
        this.noteText.setTag(null);
        this.progressBar = (ProgressBar) bindings[13];
        this.progressBar.setTag(null);
        this.bankLogo.setTag(null);
        this.dateText.setTag(null);
        this.bankNameText.setTag(null);
        this.autoPayButton.setTag(null);
        this.debitFromText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Every group mask below includes 1024, so this first pass reads, registers and writes
            // every value.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock lets a change that lands during the pass set
            // bits for the next pass.
            this.dirtyFlags = 0L;
        }
        MandateIntentViewModel viewModel = this.viewModel;
        int progressVisibility = 0;
        int contentVisibility = 0;
        String title = null;
        String status = null;
        String account = null;
        String date = null;
        String maxAmount = null;
        String frequency = null;
        String bankName = null;
        String bankLogoUrl = null;
        // 2047 covers every bit from 1 through 1024, so any pending change enters this block.
        if ((2047 & dirtyFlags) != 0) {
            // 1537 is 1024 plus 512 plus 1, where 1 is the loading flag's own bit.
            long loadingFlags = dirtyFlags & 1537;
            if (loadingFlags != 0) {
                androidx.lifecycle.MediatorLiveData mergedState = viewModel != null ? viewModel.mergedState : null;
                // Registering under field 0 makes changes to mergedState come back through
                // onFieldChange with id 0. A new or null object replaces the previous
                // registration.
                updateLiveDataRegistration(0, mergedState);
                // safeUnbox turns a null value into false, so a missing or unset flag counts as
                // not loading.
                boolean isLoading = ViewDataBinding.safeUnbox(mergedState != null ? (Boolean) mergedState.getValue() : null);
                if (loadingFlags != 0) {
                    if (isLoading) {
                        dirtyFlags |= 4096;
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 2048;
                        dirtyFlags |= 8192;
                    }
                }
                // While loading, the content is hidden and the progress bar is shown.
                contentVisibility = isLoading ? 8 : 0;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the progress bar is shown
                // only while loading.
                if (!isLoading) {
                    progressVisibility = 8;
                }
            }
            // 2046 is every bit except 1, so a change to the loading flag alone skips all eight
            // LiveData reads below.
            if ((dirtyFlags & 2046) != 0) {
                // A null view model or resultHolder leaves every value null, which blanks the
                // matching views.
                MandateIntentDetails resultLive = viewModel != null ? viewModel.resultHolder : null;
                // Each group mask is 1536 plus the field's own bit: title 2, status 4, account 8,
                // date 16, max amount 32, frequency 64, bank name 128 and bank logo 256.
                if ((dirtyFlags & 1538) != 0) {
                    androidx.lifecycle.MutableLiveData liveData = resultLive != null ? resultLive.title : null;
                    updateLiveDataRegistration(1, liveData);
                    title = liveData != null ? (String) liveData.getValue() : null;
                }
                if ((dirtyFlags & 1540) != 0) {
                    androidx.lifecycle.MutableLiveData liveData2 = resultLive != null ? resultLive.status : null;
                    updateLiveDataRegistration(2, liveData2);
                    status = liveData2 != null ? (String) liveData2.getValue() : null;
                }
                // For example, a change to field 3 sets bit 8. Since 8 & 1544 is nonzero, only
                // account is re-read here and only accountText is rewritten below.
                if ((dirtyFlags & 1544) != 0) {
                    androidx.lifecycle.MutableLiveData liveData3 = resultLive != null ? resultLive.account : null;
                    updateLiveDataRegistration(3, liveData3);
                    account = liveData3 != null ? (String) liveData3.getValue() : null;
                }
                if ((dirtyFlags & 1552) != 0) {
                    androidx.lifecycle.MutableLiveData liveData4 = resultLive != null ? resultLive.date : null;
                    updateLiveDataRegistration(4, liveData4);
                    date = liveData4 != null ? (String) liveData4.getValue() : null;
                }
                if ((dirtyFlags & 1568) != 0) {
                    androidx.lifecycle.MutableLiveData liveData5 = resultLive != null ? resultLive.maxAmount : null;
                    updateLiveDataRegistration(5, liveData5);
                    maxAmount = liveData5 != null ? (String) liveData5.getValue() : null;
                }
                if ((dirtyFlags & 1600) != 0) {
                    androidx.lifecycle.MutableLiveData liveData6 = resultLive != null ? resultLive.frequency : null;
                    updateLiveDataRegistration(6, liveData6);
                    frequency = liveData6 != null ? (String) liveData6.getValue() : null;
                }
                if ((dirtyFlags & 1664) != 0) {
                    androidx.lifecycle.MutableLiveData liveData7 = resultLive != null ? resultLive.bankName : null;
                    updateLiveDataRegistration(7, liveData7);
                    bankName = liveData7 != null ? (String) liveData7.getValue() : null;
                }
                if ((dirtyFlags & 1792) != 0) {
                    androidx.lifecycle.MutableLiveData liveData8 = resultLive != null ? resultLive.bankLogo : null;
                    updateLiveDataRegistration(8, liveData8);
                    bankLogoUrl = liveData8 != null ? (String) liveData8.getValue() : null;
                }
            }
        }
        if ((dirtyFlags & 1538) != 0) {
            BindingAdapters.setAffixedText(this.titleText, title, null, null);
            // The same title value also fills the note line, framed by the rupee prefix and the
            // first-debit suffix.
            BindingAdapters.setAffixedText(this.noteText, title, "Note: ₹", "will be paid as the first subscription debit.");
        }
        if ((dirtyFlags & 1540) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
        }
        if ((dirtyFlags & 1537) != 0) {
            // The card container, the card and the pay button share one visibility, and the
            // progress bar takes the opposite one.
            this.cardContainer.setVisibility(contentVisibility);
            this.cardView.setVisibility(contentVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.autoPayButton.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 1600) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frequencyText, frequency);
        }
        if ((dirtyFlags & 1544) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, account);
        }
        if ((dirtyFlags & 1568) != 0) {
            // The max amount feeds two views, each with its own prefix.
            BindingAdapters.setAffixedText(this.maxAmountText, maxAmount, "Max. debit limit:", null);
            BindingAdapters.setAffixedText(this.debitFromText, maxAmount, "Up to ₹", null);
        }
        if ((dirtyFlags & 1792) != 0) {
            AppCompatImageView view = this.bankLogo;
            // The account icon is the placeholder shown with the bank logo URL.
            BindingAdapters.loadImage(view, bankLogoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_baseline_account_24));
        }
        if ((dirtyFlags & 1552) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
        }
        if ((dirtyFlags & 1024) != 0) {
            // The text watcher is installed only once, on the initial bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateText, null, null, null, this.callback);
        }
        if ((dirtyFlags & 1664) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, bankName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int id) {
        // Fields 1 to 8 go to helpers that each set bit 2^n for field n, and any other field
        // returns false. Only property id 0 on a source marks the binding dirty.
        boolean result = false;
        switch (localFieldId) {
            case 0:
                if (id == 0) {
                    synchronized (this) {
                        // Field 0, the loading flag, sets bit 1.
                        dirtyFlags |= 1;
                        result = true;
                    }
                }
                return result;
            case 1:
                return onChangeFlagLiveData(id);
            case 2:
                return onChangeStatusTextLiveData(id);
            case 3:
                return onChangeSubtitleLiveData(id);
            case 4:
                return onChangeNoteLiveData(id);
            case 5:
                return onChangeLimitLiveData(id);
            case 6:
                return onChangeIconLiveData(id);
            case 7:
                return onChangeStatusLiveData(id);
            case 8:
                return onChangeFooterLiveData(id);
            default:
                return false;
        }
    }

    /**
     * Field 1 is the title LiveData. Bit 2 refreshes titleText and noteText, and true is returned
     * only for property id 0, which asks for a rebind.
     */
    public final boolean onChangeFlagLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6 is the frequency LiveData; bit 64 refreshes frequencyText.
     */
    public final boolean onChangeIconLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 is the status LiveData; bit 4 refreshes statusText.
     */
    public final boolean onChangeStatusTextLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3 is the account LiveData; bit 8 refreshes accountText.
     */
    public final boolean onChangeSubtitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5 is the max amount LiveData; bit 32 refreshes maxAmountText and debitFromText.
     */
    public final boolean onChangeLimitLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8 is the bank logo LiveData; bit 256 reloads bankLogo.
     */
    public final boolean onChangeFooterLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4 is the date LiveData; bit 16 refreshes dateText.
     */
    public final boolean onChangeNoteLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 is the bank name LiveData; bit 128 refreshes bankNameText.
     */
    public final boolean onChangeStatusLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
}
