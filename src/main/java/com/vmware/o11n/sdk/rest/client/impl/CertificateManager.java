package com.vmware.o11n.sdk.rest.client.impl;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Reads the certificate chain a TLS server presents, so that it can be trusted afterwards.
 */
public class CertificateManager {

    private final String host;
    private final int port;

    public CertificateManager(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Connects to the server and returns the certificates it presents. The chain is not checked
     * here: the caller decides whether to trust it.
     *
     * @param rootsOnly true for the root of the chain only (its self-signed certificates, or its
     *            last one when none is self-signed), false for the whole chain.
     */
    public X509Certificate[] connect(boolean rootsOnly)
            throws IOException, KeyManagementException, NoSuchAlgorithmException {
        final List<X509Certificate> presented = new ArrayList<>();
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[] { new X509TrustManager() {

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
                for (X509Certificate certificate : chain) {
                    presented.add(certificate);
                }
            }

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        } }, null);

        try (SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(host, port)) {
            socket.startHandshake();
        }
        if (presented.isEmpty()) {
            throw new IOException("No certificate was presented by " + host + ":" + port);
        }
        if (!rootsOnly) {
            return presented.toArray(new X509Certificate[0]);
        }
        List<X509Certificate> roots = new ArrayList<>();
        for (X509Certificate certificate : presented) {
            if (certificate.getSubjectX500Principal().equals(certificate.getIssuerX500Principal())) {
                roots.add(certificate);
            }
        }
        if (roots.isEmpty()) {
            roots.add(presented.get(presented.size() - 1));
        }
        return roots.toArray(new X509Certificate[0]);
    }
}
