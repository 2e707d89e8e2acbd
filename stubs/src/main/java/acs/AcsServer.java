/*
 * Stand-in for a card issuer's access control server (ACS): the challenge endpoint of 3-D Secure 2,
 * served on this machine. It knows the transactions registered with it (as the authentication step
 * through the directory server would), decrypts each challenge request with its transaction's key,
 * asks for a one-time code, checks the cardholder's answer and replies with the transaction's own ids
 * and its own message version, encrypted the same way. A request it cannot decrypt or place gets an
 * error message. The fields the SDK reads under hidden names are written under the same opaque
 * names, taken from the SDK's own StringDecoder.
 */
package acs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import atd.jose.JsonWebSignature;
import atd.jose.JweEncryptor;
import atd.jwk.OctKeyHolder;
import atd.strings.StringDecoder;

public final class AcsServer {

    private static final class Transaction {
        final String acsTransId;
        final String sdkTransId;
        final JweEncryptor jwe;
        final String oneTimeCode;

        Transaction(String acsTransId, String sdkTransId, byte[] key, String oneTimeCode) {
            this.acsTransId = acsTransId;
            this.sdkTransId = sdkTransId;
            this.jwe = new JweEncryptor(new OctKeyHolder(key));
            this.oneTimeCode = oneTimeCode;
        }
    }

    private final String messageVersion;
    private final Map<String, Transaction> transactions = new ConcurrentHashMap<>();
    private HttpServer server;

    public AcsServer(String messageVersion) {
        this.messageVersion = messageVersion;
    }

    public void addTransaction(String threeDsServerTransId, String acsTransId, String sdkTransId, byte[] key, String oneTimeCode) {
        transactions.put(threeDsServerTransId, new Transaction(acsTransId, sdkTransId, key, oneTimeCode));
    }

    /** Starts on a free port of this machine and returns the challenge URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/challenge", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/challenge";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String compact = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        try {
            for (Map.Entry<String, Transaction> entry : transactions.entrySet()) {
                JSONObject request;
                try {
                    request = new JSONObject(new String(entry.getValue().jwe.decrypt(JsonWebSignature.parse(compact)), StandardCharsets.UTF_8));
                } catch (GeneralSecurityException wrongKey) {
                    continue;
                }
                String threeDsServerTransId = request.optString("threeDSServerTransID");
                Transaction transaction = transactions.get(threeDsServerTransId);
                if (transaction == null) {
                    send(exchange, "application/json", error("301", threeDsServerTransId));
                    return;
                }
                JSONObject response = answer(request, threeDsServerTransId, transaction);
                send(exchange, "application/jose; charset=UTF-8",
                        transaction.jwe.encrypt(response.toString().getBytes(StandardCharsets.UTF_8)).getCompactSerialization().getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, "application/json", error("302", ""));
        } catch (JSONException | GeneralSecurityException | RuntimeException e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    // First request: the code-entry screen. With an answer: the final result (Y when the code matches).
    private JSONObject answer(JSONObject request, String threeDsServerTransId, Transaction transaction) throws JSONException {
        JSONObject response = new JSONObject()
                .put("messageType", "CRes")
                .put("messageVersion", messageVersion)
                .put("threeDSServerTransID", threeDsServerTransId)
                .put("acsTransID", transaction.acsTransId)
                .put("sdkTransID", transaction.sdkTransId)
                .put(StringDecoder.decode(-96417512529448L), Integer.parseInt(request.optString("sdkCounterStoA", "0")));
        String answer = request.optString(StringDecoder.decode(-92904229281320L), null);
        if (answer == null) {
            return response
                    .put(StringDecoder.decode(-96353088020008L), "N")
                    .put(StringDecoder.decode(-96340203118120L), "01")
                    .put(StringDecoder.decode(-96168404426280L), "01")
                    .put(StringDecoder.decode(-92599286603304L), 1)
                    .put(StringDecoder.decode(-92393128173096L), 1)
                    .put(StringDecoder.decode(-92401718107688L), "N")
                    .put("submitAuthenticationLabel", "Continue");
        }
        return response
                .put(StringDecoder.decode(-96353088020008L), "Y")
                .put(StringDecoder.decode(-96219944033832L), "01")
                .put(StringDecoder.decode(-96176994360872L), "01")
                .put("transStatus", answer.equals(transaction.oneTimeCode) ? "Y" : "N");
    }

    private byte[] error(String code, String threeDsServerTransId) throws JSONException {
        return new JSONObject()
                .put("messageType", "Erro")
                .put("messageVersion", messageVersion)
                .put(StringDecoder.decode(-95644418416168L), code)
                .put(StringDecoder.decode(-95549929135656L), messageVersion)
                .put(StringDecoder.decode(-95485504626216L), code)
                .put(StringDecoder.decode(-95412490182184L), code)
                .put(StringDecoder.decode(-95429670051368L), threeDsServerTransId)
                .toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
