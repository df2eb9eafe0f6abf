package com.vmware.vshield.vsm.techsupport.service;

import com.vmware.vshield.vsm.techsupport.provider.TechSupportBundleProvider;

import java.util.Map;

/**
 * Interface to register a class to generate a tech support bundle.
 * 
 */

public interface TechSupportBundleRegistry {

	/**
	 * Register a tech support bundle provider
	 * 
	 * @param producerId
	 * @param provider
	 */
	public void registerTechSupportBundleProvider(String producerId, TechSupportBundleProvider provider);

	/**
	 * UnRegister a tech support bundle provider
	 * 
	 * @param producerId
	 * @param provider
	 */
	public void unregisterTechSupportBundleProvider(String producerId, TechSupportBundleProvider provider);

	/**
	 * Takes no arguments, so the bundle it reports depends only on state the implementing registry
	 * already holds.
	 */
	public String generateTechSupportBundle();

	public Map<String, String> getNodeData(String nodeId, String id);
}
