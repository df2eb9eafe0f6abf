/*
 * Read and create operations that a CSR entity exposes, as implemented by Csr.
 */
package com.vmware.vshield.vsm.truststore.model;

public interface CsrEntity {
	
	public String getSubject();
	public String getAlgorithm();
	public String getKeySize();
	public String getCsr();
	public String create();
	public String getPrivate();
}
