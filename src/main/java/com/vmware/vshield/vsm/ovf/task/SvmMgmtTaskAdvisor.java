/*
 * Declares two callbacks, each receiving an AbstractSvmMgmtTask.
 */
package com.vmware.vshield.vsm.ovf.task;

public interface SvmMgmtTaskAdvisor {
	void preWork(AbstractSvmMgmtTask task);
	
	void postWork(AbstractSvmMgmtTask task);
}
