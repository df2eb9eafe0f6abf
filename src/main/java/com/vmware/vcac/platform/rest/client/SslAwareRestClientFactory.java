package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;
import com.vmware.vcac.platform.security.ThumbprintTrustManager;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;
import java.security.cert.X509Certificate;

/**
 * Opens REST clients to a service over TLS, trusting the service by its certificate.
 */
public class SslAwareRestClientFactory implements RestClientFactory {

    private final URI uri;
    private final X509Certificate certificate;

    /**
     * @param uri the service's root.
     * @param certificate the certificate the service is trusted by.
     */
    public SslAwareRestClientFactory(URI uri, X509Certificate certificate) {
        Assert.notNull(uri, "uri cannot be null.");
        this.uri = uri;
        this.certificate = certificate;
    }

    /**
     * @return a client that trusts the service only when it shows the given certificate.
     */
    @Override
    public RestClient newRestClient(Authentication authentication) {
        return new RestClientImpl(uri, authentication, new ThumbprintTrustManager(certificate), new ConnectionConfiguration());
    }
}
