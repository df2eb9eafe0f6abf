/*
 * Builds a socket registry with two schemes: "http" uses plain unencrypted sockets, and "https"
 * uses the JVM default SSLContext with the host name verifier given at construction. That one
 * verifier is kept for the life of the compiler and reused by every registry it builds.
 */
package com.vmware.vcloud.vlsi.core.internal.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * The class is used to setup connections with specific custom hostname verifier.
 */
public class VerifyingHttpConfigurationCompilerImpl extends AbstractHttpConfigurationCompiler {

    /**
     * Decides whether a server certificate matches the target host; it is not checked for null
     * here and is handed unchanged to each SSLConnectionSocketFactory.
     */
    private final HostnameVerifier hostnameVerifier;

    /**
     * The class is constructed with custom hostname verifier.
     * @param hostnameVerifier for verification of https connections
     */
    public VerifyingHttpConfigurationCompilerImpl(final HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    protected Registry<ConnectionSocketFactory> createConnectionSocketFactoryRegistry(final HttpConfiguration config) {

        SSLContext sslContext;
        try {
            sslContext = SSLContext.getDefault();
        } catch (NoSuchAlgorithmException exc) {
            throw new IllegalStateException(exc);
        }

        return RegistryBuilder
                .<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.INSTANCE)
                .register("https", new SSLConnectionSocketFactory(sslContext, hostnameVerifier))
                .build();
    }

}
