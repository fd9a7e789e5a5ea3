/*
 * Builds the account-choice screen from the fragment's arguments and moves on to the MPIN screen
 * with the account the user picks. The account groups are flattened into two parallel lists, which
 * the inner adapter reads for rows and proceed reads for the chosen account and its type. A row
 * tap calls select, which records the index, redraws the old and new rows and enables the button.
 * The button calls proceed, which adds static QR data only when the arguments carry a QR code id.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaymentMethodItemBinding;
import app.binding.PaymentMethodItemBindingImpl;
import app.binding.UpiDetailsBase;
import app.obdatec.navigation.ActionObdaTecFragmentToMpinFragment;

import base.BaseFragment;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.data.network.confirmStaticQRRequest.ConfirmStaticQRRequest;
import com.valdano.simulator_offline.model.DebitOption;
import com.valdano.simulator_offline.model.StaticQRData;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.ObdaTecFragmentArgs;

import java.util.ArrayList;
import java.util.List;

import payment.model.PaymentMethodItem;

/**
 * The account choice of a payment: shows the merchant and the amount, lists the payer's bank
 * accounts (upi_list_item rows) and, once one is picked, goes on to the MPIN with it. A static QR
 * code's payment carries the amount, the code and the chosen account on as StaticQRData.
 */
public final class ObdaTecFragment extends BaseFragment {
    public UpiDetailsBase binding;
    public ObdaTecFragmentArgs args;
    /** The accounts in list order, each with the group type it came in. */
    public final List<DebitOption.Option> accounts = new ArrayList<>();
    /**
     * Parallel to accounts: index i holds the group type of accounts[i]; both are filled together
     * in onCreateView and must stay the same length.
     */
    public final List<String> accountTypes = new ArrayList<>();
    /**
     * Index into accounts of the picked row, or NO_POSITION (-1) before any pick; proceed does
     * nothing while it is unset.
     */
    public int selected = RecyclerView.NO_POSITION;

    public ObdaTecFragment() {
        super(2);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upi_intent, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        args = app.network.request.SharedDefaults.obdaTecArgsFrom(requireArguments()).initArgs;
        // The merchant image name is the part of the merchant id before the first @, so
        // "shop@bank" gives "shop"; an id without @ is used whole.
        String merchantCode = args.getMerchantId().split("@")[0];
        binding.setImageUrl("https://img.payments.example/images/merchants/64/64/" + merchantCode + ".png");
        binding.setTitle(args.getMerchantName());
        binding.setDescription("₹" + args.getAmount());
        // Proceed stays disabled until select runs.
        binding.setActionEnabled(false);
        if (args.getUpiListItem() != null) {
            // Groups are flattened in order: group A with a1, a2 and group B with b1 give accounts
            // a1, a2, b1 and types A, A, B. A null list leaves both lists empty and the screen
            // without rows.
            for (DebitOption option : args.getUpiListItem()) {
                for (DebitOption.Option account : option.getOptions()) {
                    accounts.add(account);
                    accountTypes.add(option.getType());
                }
            }
        }
        binding.recyclerView.setAdapter(new AccountAdapter());
        binding.actionButton.setOnClickListener(v -> proceed());
        return binding.getRoot();
    }

    /** Picks the account at {@code position}; the Proceed button is enabled from then on. */
    public void select(int position) {
        int previous = selected;
        selected = position;
        RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
        // The previous row is redrawn to drop its highlight, then the new row to gain it; with no
        // earlier pick, only the new row changes.
        if (previous != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(position);
        binding.setActionEnabled(true);
    }

    /** To the MPIN with the chosen account; without a choice nothing happens. */
    public void proceed() {
        if (selected == RecyclerView.NO_POSITION) {
            return;
        }
        DebitOption.Option account = accounts.get(selected);
        StaticQRData staticQRData = null;
        if (args.getQrCodeId() != null) {
            // Only a static QR payment (non-null QR code id) gets this. Its amount is parsed as a
            // whole number, so "250" becomes 250L, and the chosen account goes with the group type
            // from the same index.
            staticQRData = new StaticQRData(Long.parseLong(args.getAmount()), args.getQrCodeId(),
                    new ConfirmStaticQRRequest.UserSelectedInstrument(account, accountTypes.get(selected)));
        }
        MpinInitArgs mpinInitArgs = new MpinInitArgs(account.getBankName(), args.getAmount(), args.getMerchantName(),
                args.getMerchantId(), args.getMerchantTransactionId(), args.getPaymentUseCase(), null, staticQRData);
        NavHostFragment.findNavController(this).navigate(new ActionObdaTecFragmentToMpinFragment(mpinInitArgs));
    }

    /** The accounts as upi_list_item rows: bank name, masked account number, bank logo. */
    final class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.Row> {
        final class Row extends RecyclerView.ViewHolder {
            final PaymentMethodItemBindingImpl rowBinding;

            Row(PaymentMethodItemBindingImpl rowBinding) {
                super(rowBinding.getRoot());
                this.rowBinding = rowBinding;
            }
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PaymentMethodItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.upi_list_item, parent, false);
            return new Row((PaymentMethodItemBindingImpl) row);
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            DebitOption.Option account = accounts.get(position);
            PaymentMethodItemBindingImpl row = holder.rowBinding;
            row.item = new PaymentMethodItem(account.getAccountId(), account.getBankName(), account.getMaskedAccountNo(),
                    "https://img.bank-logos.example/images/banks/64/64/" + account.getBankCode() + ".png");
            synchronized (row) {
                row.dirtyFlags |= 0x1L;
            }
            row.executePendingBindings();
            // Both states are set on every bind, so a recycled row never keeps another row's
            // highlight.
            row.getRoot().setActivated(position == selected);
            row.getRoot().setSelected(position == selected);
            // The position is read when the row is tapped, not when it was bound, so the pick
            // stays right after rows move.
            row.getRoot().setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }
    }
}
