package com.vmware.vshield.vsm.vsmconfig.service;

import com.vmware.vshield.vsm.vsmconfig.model.CustomerInfo;

/**
 * Service handles processing of Customer Information data
 */

public interface CustomerInfoService {
	/**
	 * Returns the customer information structure
	 *
	 * @return {@link CustomerInfo}
	 */
	public CustomerInfo getCustomerInfo();
	
	/**
	 * saves a customer object which contains a set of attributes
	 * 
	 * @param customerInfo
	 */
	public void save(CustomerInfo customerInfo);
	
	/**
	 *  Updates the current ntp server
	 *  
	 * @param ntpServer
	 */
	public void updateNTPServer(String ntpServer);
	
	/**
	 * Updates the current time zone
	 * 
	 * @param timezone
	 */
	public void updateTimeZone(String timezone);
	
	/**
	 * updates the current vsm license key
	 * @param key
	 */
	public void updateLicenseKey(String key);
}
