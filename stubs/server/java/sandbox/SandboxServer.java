package sandbox;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for the sandbox payment backend (https://api.sandbox.example/enterprise-sandbox/),
 * which cannot be reached here. It serves every call of the app's API interface (api.DataStore)
 * on 127.0.0.1 from state kept in memory: debit accounts (each with the outcome a payment from it
 * gives), payment requests by merchant id and merchant transaction id (a collect request is one
 * with a payer VPA), static QR codes, mandates and their states, template flows, templates and
 * each merchant's chosen template per flow. The state is loaded from stubs/server/data.json and
 * grows through POST /stub/add, which takes the same shape; every answer is computed from the state
 * and the request (a JSON body, also for calls whose answer the app ignores). Unknown ids give 404,
 * a transaction in the wrong state 409, a bad request 400.
 */
public final class SandboxServer {
  public static final Path DATA = Paths.get("stubs", "server", "data.json");

  private static final Gson GSON = new GsonBuilder().serializeNulls().create();

  private final List<JsonObject> accounts = new ArrayList<>();
  private final List<JsonObject> paymentRequests = new ArrayList<>();
  private final List<JsonObject> qrCodes = new ArrayList<>();
  private final List<JsonObject> mandates = new ArrayList<>();
  private final List<JsonObject> templateFlows = new ArrayList<>();
  private final List<JsonObject> templates = new ArrayList<>();
  private final Map<String, JsonObject> merchantTemplates = new LinkedHashMap<>();
  private int transactions;
  private final HttpServer http;

  private SandboxServer(HttpServer http) {
    this.http = http;
  }

  /** Starts a server on a free loopback port with the state of stubs/server/data.json. */
  public static SandboxServer start() throws IOException {
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    SandboxServer server = new SandboxServer(http);
    try (Reader reader = Files.newBufferedReader(DATA, StandardCharsets.UTF_8)) {
      server.add(JsonParser.parseReader(reader).getAsJsonObject());
    }
    http.createContext("/", server::handle);
    http.start();
    return server;
  }

  /** The base URL to give the app's environment setting. */
  public String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  public void stop() {
    http.stop(0);
  }

  /** Adds to the state through the server's own call, as a run or a test would. */
  public void post(String path, String json) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = connection.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    int code = connection.getResponseCode();
    connection.disconnect();
    if (code >= 300) {
      throw new IOException("POST " + path + " gave " + code);
    }
  }

  /** An answer other than 200: its status and message. */
  private static final class Failure extends RuntimeException {
    final int status;

    Failure(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    int status = 200;
    JsonElement answer;
    try {
      String method = exchange.getRequestMethod();
      URI uri = exchange.getRequestURI();
      String[] path = uri.getPath().replaceAll("^/+|/+$", "").split("/");
      JsonObject body = null;
      if ("POST".equals(method) || "PUT".equals(method)) {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
      }
      answer = route(method, path, query(uri), body, exchange.getRequestHeaders().getFirst("X-Payer-Vpa"));
    } catch (Failure failure) {
      status = failure.status;
      JsonObject error = new JsonObject();
      error.addProperty("message", failure.getMessage());
      answer = error;
    } catch (RuntimeException e) {
      status = 400;
      JsonObject error = new JsonObject();
      error.addProperty("message", String.valueOf(e));
      answer = error;
    }
    byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private JsonElement route(String method, String[] p, Map<String, String> query, JsonObject body, String payerVpa) {
    String route = method + " " + String.join("/", p);
    switch (route) {
      case "POST intents/resolve": return resolveIntent(body);
      case "POST static-qr/resolve": return resolveStaticIntent(body);
      case "POST payments/confirm": return confirmPayment(body, payerVpa);
      case "POST static-qr/confirm": return confirmStaticQr(body);
      case "GET mandates": return listMandates(need(query.get("token"), "token"));
      case "POST mandates/resolve": return resolveMandate(body);
      case "POST mandates/state": return updateMandateState(body, payerVpa);
      case "GET collect-requests": return collectRequests(need(query.get("vpa"), "vpa"));
      case "POST collect-requests/decline": return declineCollectRequest(body);
      case "GET template-flows": return array(templateFlows);
      case "POST stub/add": add(body); return counts();
      default:
    }
    if (p.length == 3 && p[0].equals("template-flows") && p[2].equals("templates") && method.equals("GET")) {
      return flowTemplates(p[1]);
    }
    if (p.length == 3 && p[0].equals("merchants") && p[2].equals("templates")) {
      if (method.equals("GET")) {
        return configuredTemplates(p[1]);
      }
      if (method.equals("PUT")) {
        return setTemplate(p[1], text(body, "templateName"));
      }
    }
    throw new Failure(404, "No such call: " + route);
  }

  /** Merges a document shaped like data.json into the state. */
  private synchronized void add(JsonObject data) {
    addAll(data, "accounts", accounts);
    addAll(data, "paymentRequests", paymentRequests);
    addAll(data, "qrCodes", qrCodes);
    addAll(data, "mandates", mandates);
    addAll(data, "templateFlows", templateFlows);
    addAll(data, "templates", templates);
    if (data.has("merchantTemplates")) {
      for (Map.Entry<String, JsonElement> merchant : data.getAsJsonObject("merchantTemplates").entrySet()) {
        JsonObject chosen = merchantTemplates.computeIfAbsent(merchant.getKey(), k -> new JsonObject());
        for (Map.Entry<String, JsonElement> flow : merchant.getValue().getAsJsonObject().entrySet()) {
          chosen.add(flow.getKey(), flow.getValue());
        }
      }
    }
    for (JsonObject request : paymentRequests) {
      if (!request.has("state")) {
        request.addProperty("state", "CREATED");
      }
      if (request.has("collectFrom") && !request.has("transactionId")) {
        request.addProperty("transactionId", "CR" + (10000 + paymentRequests.indexOf(request)));
      }
    }
  }

  private JsonObject counts() {
    JsonObject counts = new JsonObject();
    counts.addProperty("accounts", accounts.size());
    counts.addProperty("paymentRequests", paymentRequests.size());
    counts.addProperty("qrCodes", qrCodes.size());
    counts.addProperty("mandates", mandates.size());
    counts.addProperty("templateFlows", templateFlows.size());
    counts.addProperty("templates", templates.size());
    return counts;
  }

  private static void addAll(JsonObject data, String key, List<JsonObject> into) {
    if (data.has(key)) {
      for (JsonElement item : data.getAsJsonArray(key)) {
        into.add(item.getAsJsonObject().deepCopy());
      }
    }
  }

  // Payments

  private JsonElement resolveIntent(JsonObject body) {
    JsonObject request = openPayment(body);
    JsonObject answer = new JsonObject();
    answer.add("debitOptions", debitOptions(request));
    answer.addProperty("success", true);
    answer.addProperty("type", text(request, "type"));
    answer.add("paymentType", request.has("paymentType") ? request.get("paymentType") : JsonNull.INSTANCE);
    return answer;
  }

  /** A scan of a static QR code opens a new transaction of its merchant, for the amount the payer enters. */
  private JsonElement resolveStaticIntent(JsonObject body) {
    String qrCodeId = text(body, "qrCodeId");
    JsonObject qr = find(qrCodes, "QR code " + qrCodeId, "qrCodeId", qrCodeId);
    long scans = paymentRequests.stream().filter(r -> qrCodeId.equals(opt(r, "qrCodeId"))).count();
    JsonObject request = new JsonObject();
    request.addProperty("merchantId", text(qr, "merchantId"));
    request.addProperty("merchantTransactionId", qrCodeId + "-" + (scans + 1));
    request.addProperty("qrCodeId", qrCodeId);
    request.addProperty("type", text(qr, "type"));
    request.add("accounts", qr.get("accounts"));
    request.addProperty("state", "CREATED");
    paymentRequests.add(request);
    JsonObject answer = new JsonObject();
    answer.add("debitOptions", debitOptions(request));
    answer.addProperty("success", true);
    answer.addProperty("type", text(qr, "type"));
    answer.addProperty("merchantId", text(qr, "merchantId"));
    answer.addProperty("qrCodeId", qrCodeId);
    answer.addProperty("merchantTransactionId", text(request, "merchantTransactionId"));
    return answer;
  }

  private JsonElement confirmStaticQr(JsonObject body) {
    JsonObject request = openPayment(body);
    if (!text(body, "qrCodeId").equals(opt(request, "qrCodeId"))) {
      throw new Failure(400, "Transaction " + text(body, "merchantTransactionId") + " is not of QR code " + text(body, "qrCodeId"));
    }
    long amount = body.get("amount").getAsLong();
    if (amount <= 0) {
      throw new Failure(400, "Amount must be positive");
    }
    request.addProperty("amount", amount);
    JsonElement instrument = body.get("userSelectedInstrument");
    String payer = instrument != null && instrument.isJsonObject()
        ? text(instrument.getAsJsonObject().getAsJsonObject("option"), "accountId") : text(body, "vpa");
    return confirm(request, payer);
  }

  /** The payer's account (named by id or VPA) decides the outcome, which the transaction keeps. */
  private JsonElement confirm(JsonObject request, String payer) {
    JsonObject account = payerAccount(payer);
    String outcome = text(account, "outcome");
    transactions++;
    request.addProperty("state", outcome);
    request.addProperty("payer", text(account, "accountId"));
    request.addProperty("transactionId", "T" + (100000 + transactions));
    request.addProperty("upiTransactionId", String.format("%012d", 400000000000L + transactions));
    JsonObject data = new JsonObject();
    data.addProperty("transactionId", text(request, "transactionId"));
    data.addProperty("upiTransactionId", text(request, "upiTransactionId"));
    JsonObject answer = new JsonObject();
    answer.addProperty("state", outcome);
    answer.add("data", data);
    return answer;
  }

  /**
   * A payment request, or a mandate still CREATED, paid from the payer's account. A mandate whose
   * payment succeeds becomes ACTIVE and is filed under the payer's VPA; otherwise it stays CREATED.
   */
  private JsonElement confirmPayment(JsonObject body, String payerVpa) {
    JsonObject mandate = mandates.stream()
        .filter(m -> text(body, "merchantId").equals(opt(m, "merchantId"))
            && text(body, "merchantTransactionId").equals(opt(m, "merchantTransactionId")))
        .findFirst().orElse(null);
    if (mandate == null) {
      return confirm(openPayment(body), text(body, "vpa"));
    }
    if (!"CREATED".equals(opt(mandate, "state"))) {
      throw new Failure(409, "Mandate " + text(mandate, "merchantTransactionId") + " is already " + opt(mandate, "state"));
    }
    JsonObject answer = (JsonObject) confirm(mandate.deepCopy(), text(body, "vpa"));
    if ("SUCCESS".equals(text(answer, "state"))) {
      mandate.addProperty("state", "ACTIVE");
      if (opt(mandate, "payerVpa") == null && payerVpa != null) {
        mandate.addProperty("payerVpa", payerVpa);
      }
    }
    return answer;
  }

  /** The payment request named by the body, which must still be open. */
  private JsonObject openPayment(JsonObject body) {
    String merchantId = text(body, "merchantId");
    String merchantTransactionId = text(body, "merchantTransactionId");
    JsonObject request = paymentRequests.stream()
        .filter(r -> merchantId.equals(opt(r, "merchantId")) && merchantTransactionId.equals(opt(r, "merchantTransactionId")))
        .findFirst().orElseThrow(() -> new Failure(404, "No transaction " + merchantTransactionId + " of merchant " + merchantId));
    if (!"CREATED".equals(opt(request, "state"))) {
      throw new Failure(409, "Transaction " + merchantTransactionId + " is already " + opt(request, "state"));
    }
    return request;
  }

  private JsonObject payerAccount(String payer) {
    for (JsonObject account : accounts) {
      if (payer.equals(opt(account, "accountId")) || payer.equals(opt(account, "vpa"))) {
        return account;
      }
    }
    throw new Failure(404, "No debit account for " + payer);
  }

  /** The request's debit accounts (all accounts when it names none), grouped by type. */
  private JsonArray debitOptions(JsonObject holder) {
    List<JsonObject> chosen = new ArrayList<>();
    if (holder.has("accounts") && holder.get("accounts").isJsonArray()) {
      for (JsonElement id : holder.getAsJsonArray("accounts")) {
        chosen.add(find(accounts, "debit account " + id.getAsString(), "accountId", id.getAsString()));
      }
    } else {
      chosen.addAll(accounts);
    }
    Map<String, JsonArray> byType = new LinkedHashMap<>();
    for (JsonObject account : chosen) {
      JsonObject option = new JsonObject();
      for (String key : new String[] {"accountHolderName", "accountId", "bankCode", "bankName", "maskedAccountNo", "versionType"}) {
        option.addProperty(key, text(account, key));
      }
      byType.computeIfAbsent(text(account, "type"), k -> new JsonArray()).add(option);
    }
    JsonArray groups = new JsonArray();
    byType.forEach((type, options) -> {
      JsonObject group = new JsonObject();
      group.add("options", options);
      group.addProperty("type", type);
      groups.add(group);
    });
    return groups;
  }

  // Collect requests: payment requests that name the payer's VPA, listed while open

  private JsonElement collectRequests(String vpa) {
    JsonArray data = new JsonArray();
    for (JsonObject request : paymentRequests) {
      if (vpa.equals(opt(request, "collectFrom")) && "CREATED".equals(opt(request, "state"))) {
        JsonObject item = new JsonObject();
        item.add("amount", request.get("amount"));
        item.addProperty("merchantId", text(request, "merchantId"));
        item.addProperty("merchantTransactionId", text(request, "merchantTransactionId"));
        item.addProperty("transactionId", text(request, "transactionId"));
        data.add(item);
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("data", data);
    return answer;
  }

  private JsonElement declineCollectRequest(JsonObject body) {
    JsonObject request = openPayment(body);
    if (opt(request, "collectFrom") == null) {
      throw new Failure(400, "Transaction " + text(body, "merchantTransactionId") + " is not a collect request");
    }
    request.addProperty("state", "DECLINED");
    JsonObject answer = new JsonObject();
    answer.addProperty("merchantTransactionId", text(request, "merchantTransactionId"));
    answer.addProperty("state", "DECLINED");
    return answer;
  }

  // Mandates

  private JsonElement listMandates(String payerVpa) {
    JsonArray answer = new JsonArray();
    for (JsonObject mandate : mandates) {
      if (payerVpa.equals(opt(mandate, "payerVpa"))) {
        JsonObject item = new JsonObject();
        item.add("debitOptions", debitOptions(mandate));
        item.add("mandateMetadata", metadata(mandate, "amount", "date", "frequency", "merchantId", "merchantTransactionId", "state", "maxAmount"));
        answer.add(item);
      }
    }
    return answer;
  }

  private JsonElement resolveMandate(JsonObject body) {
    JsonObject mandate = mandate(body);
    JsonObject answer = new JsonObject();
    answer.add("mandateMetadata", metadata(mandate, "merchantId", "amount", "frequency", "maxAmount"));
    answer.add("debitOptions", debitOptions(mandate));
    return answer;
  }

  /**
   * A revoked mandate stays revoked (FAILED). Otherwise the outcome of the mandate's first debit
   * account decides: SUCCESS takes the new state (and files the mandate under the payer's VPA when
   * it has no payer yet), PENDING leaves it as it was, and FAILED is answered as an error.
   */
  private JsonElement updateMandateState(JsonObject body, String payerVpa) {
    JsonObject mandate = mandate(body);
    String newState = text(body, "subscriptionState");
    String outcome;
    if ("REVOKED".equals(opt(mandate, "state"))) {
      outcome = "FAILED";
    } else {
      JsonArray options = debitOptions(mandate).get(0).getAsJsonObject().getAsJsonArray("options");
      outcome = text(payerAccount(text(options.get(0).getAsJsonObject(), "accountId")), "outcome");
    }
    if (outcome.equals("SUCCESS")) {
      mandate.addProperty("state", newState);
      if (opt(mandate, "payerVpa") == null && payerVpa != null) {
        mandate.addProperty("payerVpa", payerVpa);
      }
    } else if (outcome.equals("FAILED")) {
      throw new Failure(422, "Mandate " + text(mandate, "merchantTransactionId") + " could not be set " + newState);
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("state", outcome);
    return answer;
  }

  private JsonObject mandate(JsonObject body) {
    String merchantId = text(body, "merchantId");
    String merchantTransactionId = text(body, "merchantTransactionId");
    return mandates.stream()
        .filter(m -> merchantId.equals(opt(m, "merchantId")) && merchantTransactionId.equals(opt(m, "merchantTransactionId")))
        .findFirst().orElseThrow(() -> new Failure(404, "No mandate " + merchantTransactionId + " of merchant " + merchantId));
  }

  private static JsonObject metadata(JsonObject mandate, String... keys) {
    JsonObject metadata = new JsonObject();
    for (String key : keys) {
      metadata.addProperty(key, text(mandate, key));
    }
    return metadata;
  }

  // Templates

  private JsonElement flowTemplates(String flowKey) {
    JsonObject flow = find(templateFlows, "template flow " + flowKey, "flowKey", flowKey);
    JsonArray list = new JsonArray();
    for (JsonObject template : templates) {
      if (flowKey.equals(opt(template, "flowKey"))) {
        list.add(template(template));
      }
    }
    JsonObject response = new JsonObject();
    response.addProperty("flowName", text(flow, "flowName"));
    response.add("templates", list);
    JsonObject answer = new JsonObject();
    answer.add(flowKey, response);
    return answer;
  }

  /** The merchant's choice for the template's own flow becomes that template. */
  private JsonElement setTemplate(String merchantId, String templateKey) {
    JsonObject template = find(templates, "template " + templateKey, "key", templateKey);
    merchantTemplates.computeIfAbsent(merchantId, k -> new JsonObject()).addProperty(text(template, "flowKey"), templateKey);
    return configuredTemplates(merchantId);
  }

  private JsonElement configuredTemplates(String merchantId) {
    JsonObject answer = new JsonObject();
    JsonObject chosen = merchantTemplates.getOrDefault(merchantId, new JsonObject());
    for (Map.Entry<String, JsonElement> flow : chosen.entrySet()) {
      answer.add(flow.getKey(), template(find(templates, "template " + flow.getValue().getAsString(), "key", flow.getValue().getAsString())));
    }
    return answer;
  }

  private JsonObject template(JsonObject template) {
    JsonObject item = new JsonObject();
    item.addProperty("key", text(template, "key"));
    item.addProperty("name", opt(template, "name"));
    item.addProperty("description", opt(template, "description"));
    item.addProperty("flowName", text(find(templateFlows, "template flow", "flowKey", text(template, "flowKey")), "flowName"));
    return item;
  }

  // Helpers

  private static JsonObject find(List<JsonObject> items, String what, String key, String value) {
    for (JsonObject item : items) {
      if (value.equals(opt(item, key))) {
        return item;
      }
    }
    throw new Failure(404, "No " + what);
  }

  private static JsonArray array(List<JsonObject> items) {
    JsonArray array = new JsonArray();
    items.forEach(array::add);
    return array;
  }

  private static String opt(JsonObject object, String key) {
    JsonElement value = object.get(key);
    return value == null || value.isJsonNull() ? null : value.getAsString();
  }

  private static String text(JsonObject object, String key) {
    return need(opt(object, key), key);
  }

  private static String need(String value, String name) {
    if (value == null) {
      throw new Failure(400, "Missing " + name);
    }
    return value;
  }

  private static Map<String, String> query(URI uri) {
    Map<String, String> query = new LinkedHashMap<>();
    if (uri.getRawQuery() != null) {
      for (String pair : uri.getRawQuery().split("&")) {
        int eq = pair.indexOf('=');
        if (eq > 0) {
          query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
              URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
      }
    }
    return query;
  }
}
