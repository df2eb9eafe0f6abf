/*
 * Builds one Jersey WebResource for a base URL. Both public constructors delegate to the private
 * one, which creates a Client from a ClientConfig, adds basic authentication to every request and
 * binds the resource to the host. The truststore constructor first loads that keystore file into
 * an SSL context whose trust managers come from it.
 */
package com.vmware.aurora.rest.client;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.api.client.filter.HTTPBasicAuthFilter;
import com.sun.jersey.client.urlconnection.HTTPSProperties;

/**
 * Sets up the Jersey client for RestResourceClient: the base resource at the given URL, with
 * basic authentication, and for the secured form an SSL context that trusts the given truststore.
 */
public class RestResourceClientHelper {

	private final WebResource webResource;

	public RestResourceClientHelper(String host, String username, String password) {
		this(new DefaultClientConfig(), host, username, password);
	}

	public RestResourceClientHelper(String host, String username, String password, String truststorePath,
			String truststorePassword) {
		this(secureConfig(truststorePath, truststorePassword), host, username, password);
	}

	private RestResourceClientHelper(ClientConfig config, String host, String username, String password) {
		Client client = Client.create(config);
		client.addFilter(new HTTPBasicAuthFilter(username, password));
		webResource = client.resource(host);
	}

	private static ClientConfig secureConfig(String truststorePath, String truststorePassword) {
		// A null password stays null, which KeyStore.load accepts; it then loads the store without
		// checking its integrity.
		char[] storePassword = truststorePassword == null ? null : truststorePassword.toCharArray();
		try (InputStream in = new FileInputStream(truststorePath)) {
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			trustStore.load(in, storePassword);
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(trustStore);
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// With null key managers the client presents no certificate of its own, and null takes
			// the default random source.
			sslContext.init(null, tmf.getTrustManagers(), null);
			ClientConfig config = new DefaultClientConfig();
			// Hands the SSL context to Jersey's URLConnection client through its HTTPS property,
			// with no hostname verifier of its own.
			config.getProperties().put(HTTPSProperties.PROPERTY_HTTPS_PROPERTIES, new HTTPSProperties(null, sslContext));
			return config;
		} catch (IOException | GeneralSecurityException e) {
			// A failure to read the file or to set up TLS becomes unchecked, so construction fails
			// with the path in the message.
			throw new IllegalStateException("Cannot load truststore " + truststorePath, e);
		}
	}

	public WebResource getWebResource() {
		return webResource;
	}
}
