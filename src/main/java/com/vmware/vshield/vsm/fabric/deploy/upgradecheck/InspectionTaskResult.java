/*
 * Read-only outcome of one inspection task: its status, task and module names, inspected objects
 * and overrule flag.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

import java.util.List;

public interface InspectionTaskResult {
	InspectionTaskStatus getStatus();
	String getInspectionTaskName();
	String getModuleName();
	List<InspectedObject> getInspectedObjects();
	boolean getOverrule();
}
