/*
 * Holds a POST request that is built through the nested Builder. Set url, contentType and body in
 * any order, then build copies the three references into final fields. BaseRequestTask reads them
 * through the getters when it sends.
 */
package atd.http;

/**
 * A POST request: where it goes, its content type and its body.
 */
public final class HttpRequest {

    private final String url;
    private final String contentType;
    private final byte[] body;

    private HttpRequest(Builder builder) {
        url = builder.url;
        contentType = builder.contentType;
        // The body array is stored as given, not copied, so changes made to it after build show in
        // the request.
        body = builder.body;
    }

    public String getUrl() {
        return url;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getBody() {
        return body;
    }

    public static final class Builder {
        private String url;
        private String contentType;
        private byte[] body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder contentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder body(byte[] body) {
            this.body = body;
            return this;
        }

        /**
         * Fields that were never set stay null, because build does not check them.
         */
        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
