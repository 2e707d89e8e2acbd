/*
 * Sends one authentication request over HTTP and turns the reply into a checked ResponseMessage.
 * createCallable returns a Callable that runs fetchResult, which builds the request (encrypting
 * challenge requests as JWE), sends it through the inherited send method and passes the reply to
 * parseResponse; the Callable then hands the result to checkResponse. parseResponse decrypts JOSE
 * bodies, requires JSON otherwise and rejects unencrypted final responses. checkResponse compares
 * the reply's version and transaction ids with the request's. The endpoint URL and the
 * JweEncryptor are fixed per instance and shared by every Callable it creates.
 */
package app.request;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.error.ThreeDsException;
import app.message.AuthenticationRequest;
import app.message.ChallengeResponse;
import app.message.ResponseMessage;

import atd.http.BaseRequestTask;
import atd.http.ContentTypeParser;
import atd.http.HttpRequest;
import atd.http.HttpResponse;
import atd.enums.ErrorCode;
import atd.enums.ProtocolMessageType;
import atd.protocol.ContentTypes;
import atd.protocol.JsonPayload;
import atd.jose.JsonWebSignature;
import atd.jose.JweEncryptor;
import atd.strings.StringDecoder;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

class AuthRequestTask extends BaseRequestTask {
	/**
	 * Both timeouts are 10 seconds, that is 10000 ms, and are returned through the getReadTimeout
	 * and getConnectTimeout overrides.
	 */
	private static final int readTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(10);
	private static final int connectTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(10);
	/**
	 * Default charset for serialising requests and for decoding any response that declares no
	 * charset.
	 */
	private static final Charset CHARSET = com.adyen.threeds2.internal.b.a;

	private final String endpointUrl;
	private final JweEncryptor jweEncryptor;

	public AuthRequestTask(String endpointUrl, JweEncryptor jweEncryptor) {
		this.endpointUrl = endpointUrl;
		this.jweEncryptor = jweEncryptor;
	}

	private HttpRequest buildRequest(AuthenticationRequest request) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
		HttpRequest.Builder builder = new HttpRequest.Builder().url(endpointUrl);
		// Only challenge requests are encrypted. Both branches cast to JsonPayload, so a request
		// that does not implement it throws ClassCastException.
		if (request.isChallengeRequest()) {
			builder
					.contentType(ContentTypes.joseContentType())
					.body(encryptPayload(serializePayload((JsonPayload) request)));
		} else {
			builder
					.contentType(ContentTypes.jsonContentType())
					.body(serializePayload((JsonPayload) request));
		}
		return builder.build();
	}

	private ResponseMessage parseResponse(HttpResponse response) throws ThreeDsException {
		byte[] body = response.getBody();
		// An absent or empty body yields null, which checkResponse accepts only when the request
		// itself has the ERROR type.
		if (body == null || body.length <= 0) {
			return null;
		}

		// If the parser returns null, mediaType and charset stay null, and the JSON check below
		// then rejects the reply.
		ContentTypeParser.ParsedContentType contentType = ContentTypeParser.parse(response.getContentType());

		ContentTypeParser.MediaType mediaType = contentType != null ? contentType.getMediaType() : null;
		Charset charset = contentType != null ? contentType.getCharset() : null;
		boolean encrypted = mediaType == ContentTypeParser.MediaType.APPLICATION_JOSE;
		if (encrypted) {
			// Payload is encrypted
			try {
				// The decrypted bytes replace the body, so the JSON parsing below handles both
				// paths the same way.
				body = decryptPayload(body, charset);
			} catch (GeneralSecurityException e) {
				throw new ThreeDsException(StringDecoder.decode(-90340133805608L), e, ErrorCode.DATA_DECRYPTION_FAILURE);
			}
		}

		// A plain reply must be declared application/json; any other media type, including none,
		// is rejected.
		if (!encrypted && mediaType != ContentTypeParser.MediaType.APPLICATION_JSON) {
			throw new ThreeDsException(StringDecoder.decode(-94527726919208L), ErrorCode.MESSAGE_RECEIVED_INVALID);
		}

		JSONObject json;
		try {
			json = parseJson(body, charset);
		} catch (JSONException e) {
			throw new ThreeDsException(StringDecoder.decode(-90206989819432L), e, ErrorCode.MESSAGE_RECEIVED_INVALID);
		}
		ResponseMessage responseMessage = ResponseMessage.fromJson(json);
		// ChallengeResponse is final, so an unencrypted one stops here, while an unencrypted
		// ErrorResponse passes.
		if (!encrypted && responseMessage.isFinal()) {
			// Final response must be encrypted
			throw new ThreeDsException(StringDecoder.decode(-94351633260072L), ErrorCode.MESSAGE_RECEIVED_INVALID);
		}
		return responseMessage;
	}

	private ResponseMessage checkResponse(ResponseMessage response, AuthenticationRequest request) throws ThreeDsException {
		// A null response is allowed only when the request has the ERROR type.
		if (response == null && !ProtocolMessageType.ERROR.equals(request.getProtocolMessageType())) {
			throw new ThreeDsException(StringDecoder.decode(-94033805680168L), ErrorCode.MESSAGE_RECEIVED_INVALID);
		}
		// Replies of ERROR type are returned without the matching checks below.
		if (response != null && !ProtocolMessageType.ERROR.equals(response.getProtocolMessageType())) {
			// Check response attributes
			if (!request.getMessageVersion().equals(response.getMessageVersion())) {
				// Reached when the versions differ; the error message lists the supported
				// versions, joined with a decoded separator.
				String supportedVersions = TextUtils.join(StringDecoder.decode(-93977971105320L), com.adyen.threeds2.internal.d.a());
				String message = String.format(StringDecoder.decode(-93986561039912L), response.getMessageVersion(), supportedVersions);
				throw new ThreeDsException(message, ErrorCode.MESSAGE_VERSION_NOT_SUPPORTED);
			}
			// The three transaction ids are compared ignoring case, and each mismatch gives
			// TRANSACTION_ID_NOT_RECOGNIZED.
			if (!request.getThreeDsServerTransactionId().equalsIgnoreCase(response.getThreeDsServerTransactionId())) {
				throw new ThreeDsException(StringDecoder.decode(-93685913329192L), ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED);
			}
			if (!request.getSdkTransactionId().equalsIgnoreCase(response.getSdkTransactionId())) {
				throw new ThreeDsException(StringDecoder.decode(-93544179408424L), ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED);
			}
			if (!request.getAcsTransactionId().equalsIgnoreCase(response.getAcsTransactionId())) {
				throw new ThreeDsException(StringDecoder.decode(-93449690127912L), ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED);
			}
			// For a challenge response, the result code must equal the one the request expects.
			if (response instanceof ChallengeResponse && request.getExpectedResultCode() != ((ChallengeResponse) response).getResultCode()) {
				throw new ThreeDsException(StringDecoder.decode(-93320841109032L), ErrorCode.DATA_DECRYPTION_FAILURE);
			}
		}
		return response;
	}

	private byte[] serializePayload(JsonPayload payload) throws JSONException {
		return payload.toJson().toString().getBytes(CHARSET);
	}

	private byte[] encryptPayload(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		return jweEncryptor.encrypt(data).getCompactSerialization().getBytes(CHARSET);
	}

	private byte[] decryptPayload(byte[] data, Charset charset) throws ThreeDsException, GeneralSecurityException {
		// Uses the declared charset when present and CHARSET otherwise; parseJson applies the same
		// fallback.
		String payload = new String(data, charset != null ? charset : CHARSET);
		JsonWebSignature jwe = JsonWebSignature.parse(payload);
		return jweEncryptor.decrypt(jwe);
	}

	private JSONObject parseJson(byte[] data, Charset charset) throws JSONException {
		String str = new String(data, charset != null ? charset : CHARSET);
		return new JSONObject(str);
	}

	private ResponseMessage fetchResult(AuthenticationRequest request) throws ThreeDsException {
		HttpRequest httpRequest;
		try {
			httpRequest = buildRequest(request);
		} catch (JSONException | GeneralSecurityException e) {
			// Failures while building or encrypting the request are made unchecked here, so they
			// leave the Callable as a RuntimeException rather than a ThreeDsException.
			throw new RuntimeException(e);
		}

		HttpResponse response;
		try {
			response = send(httpRequest);
		} catch (SocketTimeoutException e) {
			throw new ThreeDsException(StringDecoder.decode(-90533407333928L), e, ErrorCode.TRANSACTION_TIMED_OUT);
		} catch (IOException e) {
			throw new ThreeDsException(StringDecoder.decode(-90473277791784L), e, ErrorCode.SYSTEM_CONNECTION_FAILURE);
		}

		return parseResponse(response);
	}

	@Override
	public int getReadTimeout() {
		return readTimeoutMillis;
	}

	@Override
	public int getConnectTimeout() {
		return connectTimeoutMillis;
	}

	/**
	 * Each call builds a new Callable bound to this request; nothing is sent until an executor
	 * runs it.
	 */
	public final Callable<ResponseMessage> createCallable(AuthenticationRequest request) {
		return new Callable<ResponseMessage>() {
			@Override
			@SuppressLint("SyntheticAccessor")
			public ResponseMessage call() throws ThreeDsException {
				ResponseMessage result = fetchResult(request);
				return checkResponse(result, request);
			}
		};
	}
}
