/*
 * Runs challenge requests through AuthRequestExecutor against an in-process ACS test server that
 * holds one registered transaction. Requests go through a JWE encryptor over a 32-byte symmetric
 * key that the server also holds. Each outcome, a response or an exception, arrives on the
 * callback and is queued so the test thread can wait for it. The tests cover a correctly answered
 * text challenge and the protocol errors for an unknown transaction ID or message version.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import acs.AcsServer;
import app.error.ThreeDsException;
import app.field.NonEmptyField;
import app.message.ChallengeRequest;
import app.message.ChallengeResponse;
import app.message.ResponseMessage;
import app.message.TextChallengeData;
import atd.enums.ErrorCode;
import atd.http.ResultCallback;
import atd.jose.JweEncryptor;
import atd.jwk.OctKeyHolder;

@RunWith(RobolectricTestRunner.class)
public class AuthRequestExecutorTest {

    /**
     * Shared by the server transaction and the encryptor. setUp sets its first byte to 7 before
     * handing it to either. Being static, the same array serves every test.
     */
    private static final byte[] KEY = new byte[32];

    private final AcsServer acs = new AcsServer("2.2.0");
    /**
     * Holds both successes and failures, so send returns whichever arrives and each test casts it
     * to the type it expects.
     */
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();
    private AuthRequestExecutor executor;

    @Before
    public void setUp() throws Exception {
        KEY[0] = 7;
        // Registers the server, ACS and SDK transaction IDs with the key, plus the string the
        // second request later submits as its text answer.
        acs.addTransaction("server-1", "acs-1", "sdk-1", KEY, "1234");
        // The executor targets what acs.start() returns; the callback turns each asynchronous
        // result into a queue entry.
        executor = new AuthRequestExecutor(acs.start(), new JweEncryptor(new OctKeyHolder(KEY)), new ResultCallback<ResponseMessage>() {
            @Override
            public void onSuccess(ResponseMessage result) {
                results.add(result);
            }

            @Override
            public void onFailure(Exception exception) {
                results.add(exception);
            }
        });
    }

    @After
    public void tearDown() {
        acs.stop();
    }

    /**
     * Waits up to 20 seconds for the callback. On timeout poll returns null, the caller's cast
     * still succeeds, and its next call fails with a NullPointerException.
     */
    private Object send(ChallengeRequest request) throws InterruptedException {
        executor.execute(request);
        return results.poll(20, TimeUnit.SECONDS);
    }

    @Test
    public void aTextChallengeAnsweredReachesTheFinalResponse() throws Exception {
        // Message counter "0" opens the challenge, and the ACS answers with a text challenge
        // screen.
        ChallengeResponse first = (ChallengeResponse) send(new ChallengeRequest("sdk-1", "server-1", "acs-1", "2.2.0", "0"));
        assertTrue(first.getUiMessage() instanceof TextChallengeData);

        // Counter "1" carries the answer "1234". A final response has no UI message and result
        // code 1.
        ChallengeResponse last = (ChallengeResponse) send(new ChallengeRequest("sdk-1", "server-1", "acs-1", "2.2.0", "1",
                new NonEmptyField("1234"), null));
        assertTrue(last.isFinal());
        assertEquals(null, last.getUiMessage());
        assertEquals(1, last.getResultCode());
    }

    @Test
    public void aWrongTransactionIdOrVersionIsAProtocolError() throws Exception {
        // acs-2 was never registered with the server.
        ThreeDsException wrongId = (ThreeDsException) send(new ChallengeRequest("sdk-1", "server-1", "acs-2", "2.2.0", "0"));
        assertEquals(ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED, wrongId.getErrorCode());

        // The server was built for 2.2.0, so 2.1.0 is refused.
        ThreeDsException wrongVersion = (ThreeDsException) send(new ChallengeRequest("sdk-1", "server-1", "acs-1", "2.1.0", "0"));
        assertEquals(ErrorCode.MESSAGE_VERSION_NOT_SUPPORTED, wrongVersion.getErrorCode());
    }
}
