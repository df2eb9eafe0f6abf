package com.vmware.vcloud.valc.config;

/**
 * Query-only contract; each implementation decides where the flag comes from.
 */
public interface ValcConfigurationService {
	
	/**
	 * Returns whether catalog fast provisioning is enabled.
	 */
	boolean isCatalogFastProvisioning();
}
