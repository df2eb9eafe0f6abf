/*
 * Declares how to start a tech support bundle job from a request, then read its status, cancel it
 * or delete it, none of which take an identifier.
 */
package com.vmware.vshield.vsm.techsupport.service;

import com.vmware.vshield.vsm.techsupport.model.TechSupportBundleRequest;
import com.vmware.vshield.vsm.techsupport.model.TechSupportBundleStatus;

public interface TechSupportBundleService {

	public void generateTechSupportBundle(TechSupportBundleRequest jobRequest);
	
	public TechSupportBundleStatus getTechSupportBundleStatus();
	
	public String cancelTechSupportBundle();
	
	public String deleteTechSupportBundle();

}
