/*
 * Extends the RabbitMQ client's connection factory with a no-argument SSL setup that builds a
 * TLSv1.2 context and passes it to the inherited useSslProtocol(SSLContext).
 */
package com.vmware.vshield.vsm.messaging.rabbitmq;

import com.rabbitmq.client.ConnectionFactory;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class CustomConnectionFactory extends ConnectionFactory {

	private static final String DEFAULT_SSL_PROTOCOL = "TLSv1.2";
 
	public CustomConnectionFactory() {
		super();
	}
	
	/**
	 * The no-argument form pins TLSv1.2 instead of leaving the choice to the RabbitMQ client's
	 * default.
	 */
	public void useSslProtocol() throws NoSuchAlgorithmException,
			KeyManagementException {
		SSLContext sslContext = SSLContext.getInstance(DEFAULT_SSL_PROTOCOL);
		// Null key managers, trust managers and random source make JSSE use its default keystore,
		// truststore and SecureRandom.
		sslContext.init(null, null, null);
		useSslProtocol(sslContext);
	}
}
