package com.vmware.vshield.vsm.techsupport.provider;

import java.util.Map;

/**
 * This interface provider provides log for different node types
 */
public interface TechSupportBundleProvider {

	/**
	 * Method for generating the log for node represented by id.
	 * 
	 * @param id
	 *            id of the node
	 * @return fileName, file name including the path
	 */
	String generateTechSupportLog(String id);

	/**
	 * Method to provide the type of log this.
	 * 
	 * @return string type of the log, here it is
	 *         controller/manager/host
	 */
	String getTypeOfLog();

	/**
	 * Returns the node specific data.
	 * 
	 * @param serialNumber
	 *            node id
	 * @return map contain mapping of key vs name.
	 */
	Map<String, String> getNodeDataById(String serialNumber);
}
