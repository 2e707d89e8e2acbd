package app.example;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import acs.AcsServer;
import app.field.NonEmptyField;
import app.message.ChallengeRequest;
import app.message.ChallengeResponse;
import app.message.ResponseMessage;
import app.request.AuthRequestExecutor;
import atd.http.ResultCallback;
import atd.jose.JweEncryptor;
import atd.jwk.OctKeyHolder;

/**
 * Example: a challenge exchange as a caller runs it. It asks the card issuer's server (here the
 * stand-in ACS from stubs/, on this machine) for the challenge, answers the one-time code and
 * prints what comes back.
 */
public final class ChallengeExample {

    public static void main(String[] args) throws Exception {
        byte[] key = new byte[32]; // the content key agreed with the ACS for this transaction
        AcsServer acs = new AcsServer("2.2.0");
        // These ids and this one-time code must match what the two requests below send.
        acs.addTransaction("server-1", "acs-1", "sdk-1", key, "1234");

        // Both callbacks feed this one queue, so take() blocks until a result or a failure
        // arrives.
        BlockingQueue<Object> outcomes = new LinkedBlockingQueue<>();
        // The requests are encrypted with the same key that was registered with the ACS above.
        AuthRequestExecutor executor = new AuthRequestExecutor(acs.start(), new JweEncryptor(new OctKeyHolder(key)),
                new ResultCallback<ResponseMessage>() {
                    @Override
                    public void onSuccess(ResponseMessage result) {
                        outcomes.add(result);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        outcomes.add(exception);
                    }
                });

        // First message, counter 0. The answer's counter is expected to equal it.
        executor.execute(new ChallengeRequest("sdk-1", "server-1", "acs-1", "2.2.0", "0"));
        // The cast throws ClassCastException if the queue holds an exception or an error response
        // instead.
        ChallengeResponse challenge = (ChallengeResponse) outcomes.take();
        System.out.println("challenge screen: " + challenge.getUiMessage().getMessageType());

        // Second message, counter 1. It answers with the code registered above.
        executor.execute(new ChallengeRequest("sdk-1", "server-1", "acs-1", "2.2.0", "1", new NonEmptyField("1234"), null));
        ChallengeResponse result = (ChallengeResponse) outcomes.take();
        System.out.println("final response: " + result.isFinal() + ", counter " + result.getResultCode());

        acs.stop();
        // Ends the process even if server or executor threads are still running.
        System.exit(0);
    }
}
