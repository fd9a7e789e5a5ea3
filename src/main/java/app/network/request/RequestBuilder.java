/*
 * Gathers the parts of an HTTP request as parameter handlers call in. Headers and form fields go
 * straight into OkHttp builders, while query parameters need a URL builder, which is created on
 * first use by resolving the relative URL against the base.
 */
package app.network.request;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * The request under construction that the parameter handlers write into: relative URL, query
 * parameters, form fields and headers. Retrofit keeps its own class of this kind package-private.
 */
public final class RequestBuilder {
    public final HttpUrl baseUrl;
    public String relativeUrl;
    public final Headers.Builder headersBuilder = new Headers.Builder();
    public final FormBody.Builder formBuilder = new FormBody.Builder();
    /**
     * Stays null until the first query parameter is added.
     */
    private HttpUrl.Builder urlBuilder;

    public RequestBuilder(HttpUrl baseUrl, String relativeUrl) {
        this.baseUrl = baseUrl;
        this.relativeUrl = relativeUrl;
    }

    public void addHeader(String name, String value) {
        headersBuilder.add(name, value);
    }

    public void addQueryParam(String name, String value, boolean encoded) {
        if (urlBuilder == null) {
            // relativeUrl is read only here, so changing it after the first query parameter does
            // not affect this builder.
            urlBuilder = baseUrl.newBuilder(relativeUrl);
            if (urlBuilder == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + relativeUrl);
            }
        }
        // With encoded true, name and value are taken as already percent-encoded; with false,
        // OkHttp encodes them.
        if (encoded) {
            urlBuilder.addEncodedQueryParameter(name, value);
        } else {
            urlBuilder.addQueryParameter(name, value);
        }
    }

    public void addFormField(String name, String value, boolean encoded) {
        // The same encoded rule applies to form fields.
        if (encoded) {
            formBuilder.addEncoded(name, value);
        } else {
            formBuilder.add(name, value);
        }
    }
}
