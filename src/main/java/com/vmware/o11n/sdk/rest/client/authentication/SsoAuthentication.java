/*
 * Signs outgoing HTTP requests with SAML tokens. postProcessRequest wraps the request and its body
 * in the SSO library's Request view, has an RSA-SHA512 AuthCalculator compute Authorization header
 * values from the holder-of-key token and the private key, and adds them. When a delegated token
 * is present it is also sent, gzip-compressed and Base64-encoded, in a VCOAuthorization header.
 */
package com.vmware.o11n.sdk.rest.client.authentication;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.http.AuthCalculator;
import com.vmware.vim.sso.http.AuthCalculatorFactory;
import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.PrivateKey;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.http.HttpRequest;
import org.apache.http.impl.client.RequestWrapper;

/**
 * SSO-based authentication.
 */
public final class SsoAuthentication extends Authentication {

    /**
     * Required: computeHeaders calls toXml on it for every request.
     */
    private final SamlToken hokToken;
    /**
     * May be null, in which case only the Authorization header is added.
     */
    private final SamlToken delegatedToken;
    /**
     * Signs each request together with the holder-of-key token.
     */
    private final PrivateKey key;

    public SsoAuthentication(SamlToken hokToken, SamlToken delegatedToken,
            PrivateKey key) {
        this.hokToken = hokToken;
        this.delegatedToken = delegatedToken;
        this.key = key;
    }

    public SamlToken getHokToken() {
        return hokToken;
    }

    public SamlToken getDelegatedToken() {
        return delegatedToken;
    }

    @Override
    public void postProcessRequest(HttpRequest request, final InputStream body) {
        try {
            final String[] hok = computeHeaders(hokToken,
                    makeRequest(request, body));
            appendHeader(request, "Authorization", hok);
        } catch (final IOException e) {
            // Ignored; the request is sent without the Authorization header.
        }

        if (delegatedToken != null) {
            // The header value is the token XML as UTF-8 bytes, gzipped, then Base64-encoded
            // without line breaks, so it stays on one header line.
            String gzippedAndEncodedToken = gzipAndEncode(delegatedToken
                    .toXml());
            request.addHeader("VCOAuthorization", gzippedAndEncodedToken);
        }
    }

    private String gzipAndEncode(String samlTokenAsString) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            GZIPOutputStream gz = new GZIPOutputStream(baos);
            gz.write(samlTokenAsString.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer into baos, so it must happen before
            // toByteArray or the compressed data would be cut short. Base64(0) sets the line
            // length to zero, which turns off line chunking.
            IOUtils.closeQuietly(gz);
            return new Base64(0).encodeToString(baos.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void appendHeader(HttpRequest request, String headerName,
            String[] headerValues) {
        // A null array adds nothing; otherwise each value becomes its own header under the same
        // name.
        if (headerValues != null) {
            for (final String header : headerValues) {
                request.addHeader(headerName, header);
            }
        }
    }

    private Request makeRequest(final HttpRequest request,
            final InputStream body) {
        return new Request() {

            @Override
            public Method method() {
                // Enum.valueOf throws IllegalArgumentException for a verb that the SSO
                // Request.Method enum lacks.
                return Method.valueOf(request.getRequestLine().getMethod());
            }

            @Override
            public String requestURI() {
                return getURI().toString();
            }

            @Override
            public String hostName() {
                return getURI().getHost();
            }

            @Override
            public int port() {
                return getURI().getPort();
            }

            @Override
            public InputStream payload() {
                return body;
            }

            private URI getURI() {
                try {
                    // For a RequestWrapper, the URI comes from the original request's request line
                    // instead of the wrapper's, so the signed URI, host and port follow what the
                    // original request held.
                    if (request instanceof RequestWrapper) {
                        final RequestWrapper req = (RequestWrapper) request;

                        return new URI(req.getOriginal().getRequestLine()
                                .getUri());
                    }

                    return new URI(request.getRequestLine().getUri());
                } catch (final URISyntaxException e) {
                    throw new RuntimeException(e);
                }
            }
        };
    }

    private String[] computeHeaders(SamlToken token, Request req)
            throws IOException {
        final AuthCalculator calc = AuthCalculatorFactory
                .instance(SignatureAlgorithm.RSA_SHA512);
        return calc.computeToken(req, key, token.toXml());
    }

}
