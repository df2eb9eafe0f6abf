/*
 * Exposes a CRL's lazily decoded X509CRL list and a method that replaces its PEM content.
 */
package com.vmware.vshield.vsm.truststore.model;

import java.security.cert.X509CRL;
import java.util.List;

public interface CrlEntity {
	public List<X509CRL> getX509Crls();
	public void update(String pemEncoding);
}
