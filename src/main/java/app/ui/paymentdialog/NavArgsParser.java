package app.ui.paymentdialog;

import android.os.Bundle;

import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;

/** Reads the payment instrument sheet's navigation argument ("paymentInfo") as its initArgs. */
public final class NavArgsParser {
  public final CollectReqInitArgs initArgs;

  private NavArgsParser(CollectReqInitArgs initArgs) {
    this.initArgs = initArgs;
  }

  public static NavArgsParser instrumentDialogArgs(Bundle arguments) {
    return new NavArgsParser(PaymentInstrumentDialogArgs.fromBundle(arguments).paymentInfo);
  }
}
