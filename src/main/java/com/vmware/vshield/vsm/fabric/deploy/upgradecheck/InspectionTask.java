/*
 * Contract for a single upgrade check that runs against the caller's parameters and reports its
 * name, module and overrule flag.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

import java.util.List;

public interface InspectionTask {
	public InspectionTaskResult execute(List<InspectionTaskParameter> userParams);

	public void cleanUp();

	public String getInspectionTaskName();

	public String getModuleName();

	public boolean getOverrule();
}
