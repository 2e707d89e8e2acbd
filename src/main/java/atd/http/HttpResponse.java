package atd.http;

/**
 * A reply's body and its declared content type.
 */
public final class HttpResponse {

    private final byte[] body;
    private final String contentType;

    /**
     * The content type is null when the reply declares none. The body is empty when there was
     * nothing to read.
     */
    public HttpResponse(byte[] body, String contentType) {
        this.body = body;
        this.contentType = contentType;
    }

    public byte[] getBody() {
        return body;
    }

    public String getContentType() {
        return contentType;
    }
}
