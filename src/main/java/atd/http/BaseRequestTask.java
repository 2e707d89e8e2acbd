/*
 * Sends an HttpRequest as a POST over HttpURLConnection and buffers the whole reply in memory.
 * Subclasses supply the connect and read timeouts in milliseconds, and send applies them before
 * anything is sent. send then writes the body and reads the success or error stream according to
 * the status. The finally block disconnects on every path, including failures.
 */
package atd.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a request and reads the whole reply, with the task's timeouts.
 */
public abstract class BaseRequestTask {

    public abstract int getReadTimeout();

    public abstract int getConnectTimeout();

    public HttpResponse send(HttpRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(getConnectTimeout());
            connection.setReadTimeout(getReadTimeout());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.getContentType());
            // Closing the output stream completes the upload before getResponseCode waits for the
            // reply.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getBody());
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and above are read from the error stream, so an error reply's body
            // is still returned. getErrorStream may give null, which leaves the body empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            // The status code is not kept, so callers get only the bytes and the reply's
            // Content-Type header, which may be null.
            return new HttpResponse(body.toByteArray(), connection.getContentType());
        } finally {
            connection.disconnect();
        }
    }
}
