/*
 * Maps each TaskStatus.Status constant's ordinal to a fixed case number from 1 to 6, so a switch
 * over a status can branch on these numbers; the table is filled once, when the class is first
 * initialized.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.vshield.vsm.task.service.TaskStatus;

class SvmInstanceMgmtApiImpl$2 {
	/**
	 * Sized by the enum's constant count at run time; any slot not set below stays 0, which
	 * matches no case.
	 */
	static final int[] $SwitchMap$com$vmware$vshield$vsm$task$service$TaskStatus$Status = new int[TaskStatus.Status.values().length];

	static {
		// Each entry is guarded on its own, so a constant missing from the enum raises
		// NoSuchFieldError, which is ignored and leaves only that slot at 0 while the rest are
		// still filled.
		try {
			$SwitchMap$com$vmware$vshield$vsm$task$service$TaskStatus$Status[TaskStatus.Status.EXECUTING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$vmware$vshield$vsm$task$service$TaskStatus$Status[TaskStatus.Status.COMPLETED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$vmware$vshield$vsm$task$service$TaskStatus$Status[TaskStatus.Status.FAILED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$vmware$vshield$vsm$task$service$TaskStatus$Status[TaskStatus.Status.FAILED_ABORT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$vmware$vshield$vsm$task$service$TaskStatus$Status[TaskStatus.Status.FAILED_ALREADY_RUNNING.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$vmware$vshield$vsm$task$service$TaskStatus$Status[TaskStatus.Status.FAILED_IGNORE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
	}
}
