/*
 * Builds the app's singleton component directly from the application context after writing the
 * base URL and payer VPA, then calls repository suspend functions from Java. run() bridges into
 * Kotlin coroutines: each lambda receives the continuation and passes it as the last argument of
 * the suspend call, and runBlocking waits for the result. Each test casts a provider's result to
 * the concrete repository it exercises. httpError returns the HttpException a call throws and
 * fails on any other outcome, including success.
 */
package com.valdano.simulator_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import aa.IntentParams;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.inject.SingletonComponent;
import app.model.payment.ConfirmPayment;
import app.model.payment.MandateListItem;
import app.model.payment.MandateResolveIntent;

import com.valdano.simulator_offline.data.network.collectRequest.AllCollectRequestResponse;
import com.valdano.simulator_offline.data.network.confirmStaticQRRequest.ConfirmStaticQRRequest;
import com.valdano.simulator_offline.data.network.mandate.stateUpdate.MandateStateUpdateRequest;
import com.valdano.simulator_offline.data.network.mandate.stateUpdate.MandateStateUpdateResponse;
import com.valdano.simulator_offline.model.DebitOption;
import com.valdano.simulator_offline.model.ResolveIntent;
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.PaymentType;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payment.repository.IntentDataSource;
import payment.repository.MandateRepository;
import payment.repository.UpiDataSource;

import retrofit2.HttpException;

import sandbox.SandboxServer;

/**
 * The repositories, through the client that SingletonProvider assembles, against the stand-in
 * backend: the environment setting points the base URL at it, as a run does.
 */
@RunWith(RobolectricTestRunner.class)
public class SandboxApiTest {
  private SandboxServer server;
  private SingletonComponent component;

  @Before
  public void startServer() throws Exception {
    server = SandboxServer.start();
    keystore.AndroidKeyStoreProvider.install();
    Context context = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(context.getString(R.string.pref_key_environment), server.baseUrl())
        .putString(context.getString(R.string.pref_key_vpa), "asha@sim")
        .commit();
    // The component is created only after the commit, so the client it assembles reads the
    // server's URL.
    component = new SingletonComponent(new ApplicationContextModule(context));
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void payIntentResolvesToTheRequestsAccountsAndConfirmsWithThePayersOutcome() throws Exception {
    UpiDataSource payments = (UpiDataSource) component.paymentRepository.get();
    List<DebitOption> options = run((scope, c) -> payments.resolveIntent("MERCHANT1", "TXN1001", c));
    assertEquals(1, options.size());
    assertEquals("UPI", options.get(0).getType());
    // A single UPI group with three accounts; index 1 is the second account.
    assertEquals(3, options.get(0).getOptions().size());
    assertEquals("ICICI Bank", options.get(0).getOptions().get(1).getBankName());

    ConfirmPayment payment = run((scope, c) -> payments.confirmPayment("MERCHANT1", "TXN1001", "ACC-ICIC-5678", c));
    // The first confirm leaves the payment PENDING with a transaction id.
    assertEquals("PENDING", payment.state);
    assertNotNull(payment.transactionId);
    // Confirming the same transaction again with a different instrument gets 409 from the server.
    assertEquals(409, httpError(() -> run((scope, c) -> payments.confirmPayment("MERCHANT1", "TXN1001", "asha@sim", c))).code());
  }

  @Test
  public void staticQrScanOpensATransactionThatTheChosenAccountPays() throws Exception {
    IntentDataSource intents = (IntentDataSource) component.resolveRepository.get();
    ResolveIntent scan = run((scope, c) -> intents.resolveStaticIntent(new IntentParams("upi://pay?pa=store@sim&pn=Store&qr=QR-STORE-1"), c));
    assertEquals(PaymentType.STATIC_QR, scan.getPaymentType());
    assertEquals("MERCHANT3", scan.getMerchantId());
    // The second account of the first option group; confirming with it gives FAILED, as in the
    // static QR intent test.
    DebitOption.Option sbi = scan.getDebitOptions().get(0).getOptions().get(1);
    // The request carries the merchant, transaction and QR ids from the scan result, the chosen
    // option with its type "UPI", and the payer VPA.
    ConfirmPayment payment = run((scope, c) -> intents.confirmStaticQr(new ConfirmStaticQRRequest(12000L, scan.getMerchantId(),
        scan.getMerchantTransactionId(), scan.getQrCodeId(), new ConfirmStaticQRRequest.UserSelectedInstrument(sbi, "UPI"), "asha@sim"), c));
    assertEquals("FAILED", payment.state);
  }

  @Test
  public void mandateTakesTheNewStateAndIsListedUnderThePayersVpa() throws Exception {
    MandateRepository mandates = (MandateRepository) component.mandateRepository.get();
    MandateResolveIntent intent = run((scope, c) -> mandates.resolveMandateIntent("MERCHANT4", "MANDATE1", c));
    // The mandate amount arrives as a string.
    assertEquals("49900", intent.mandateMetadata.amount);
    assertEquals("HDFC Bank", intent.debitOption.getOptions().get(0).getBankName());

    // The state update goes through the repository's API service directly rather than a repository
    // method.
    MandateStateUpdateResponse update = run((scope, c) -> mandates.getApiService().updateMandateState(
        new MandateStateUpdateRequest("MERCHANT4", "MANDATE1", "ACTIVE"), c));
    assertEquals(MandateStateUpdateResponse.MandateRevokeState.SUCCESS, update.getState());
    List<MandateListItem> listed = run((scope, c) -> mandates.listMandates("asha@sim", c));
    // get() throws NoSuchElementException if MANDATE1 is not listed for this VPA.
    MandateListItem item = listed.stream().filter(m -> m.merchantTransactionId.equals("MANDATE1")).findFirst().get();
    assertEquals("ACTIVE", item.state);
    assertEquals("XXXXXX1234", item.maskedAccountNo);
  }

  @Test
  public void collectRequestAddedToTheServerIsListedUntilDeclined() throws Exception {
    // The added collect request targets a different VPA, which is the one queried below.
    server.post("stub/add", "{\"paymentRequests\": [{\"merchantId\": \"MERCHANT5\", \"merchantTransactionId\": \"BILL7\","
        + " \"amount\": 1500, \"collectFrom\": \"ravi@sim\", \"transactionId\": \"CR0007\"}]}");
    UpiDataSource payments = (UpiDataSource) component.paymentRepository.get();
    AllCollectRequestResponse open = run((scope, c) -> payments.getAllCollectRequests("ravi@sim", c));
    assertEquals(1, open.getData().size());
    assertEquals(1500, open.getData().get(0).getAmount());
    // Declining by merchant and transaction id removes the request from that VPA's open list.
    run((scope, c) -> payments.declineCollectRequest("MERCHANT5", "BILL7", c));
    AllCollectRequestResponse after = run((scope, c) -> payments.getAllCollectRequests("ravi@sim", c));
    assertTrue(after.getData().isEmpty());
  }

  @Test
  public void unknownTransactionFailsWithTheServersNotFound() {
    UpiDataSource payments = (UpiDataSource) component.paymentRepository.get();
    HttpException error = httpError(() -> run((scope, c) -> payments.resolveIntent("MERCHANT1", "NO-SUCH-TXN", c)));
    assertEquals(404, error.code());
    // Retrofit's HttpException message takes the form "HTTP", then the code, then the status
    // message.
    assertEquals("HTTP 404 Not Found", error.getMessage());
  }

  private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
    // runBlocking blocks the test thread until the suspend call completes, rethrowing anything it
    // throws.
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
  }

  /**
   * Lets a call declare checked exceptions, which Runnable cannot.
   */
  private interface Call {
    void run() throws Exception;
  }

  private static HttpException httpError(Call call) {
    try {
      call.run();
    } catch (HttpException e) {
      return e;
    } catch (Exception e) {
      // Any other exception fails the test with that exception as the cause.
      throw new AssertionError(e);
    }
    // Reached only when the call succeeded; fail() throws, and the return exists only so the
    // method compiles.
    fail("no HTTP error");
    return null;
  }
}
