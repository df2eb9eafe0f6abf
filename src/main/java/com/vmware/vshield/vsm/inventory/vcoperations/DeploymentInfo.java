package com.vmware.vshield.vsm.inventory.vcoperations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeploymentInfo {
	/**
	 * Shared by all instances; touched only inside getUniqueId, under the class lock.
	 */
	private static int DEPLOY_COUNTER = 0;

	// Id assigned on construction. Should never change.
	private int deployId;

	// Hands out the next deploy id, wrapping back to 0 on overflow
	private static synchronized int getUniqueId() {
		// The first id handed out is 1; 0 appears only after a wrap.
		int id = DEPLOY_COUNTER + 1;
		// Integer.MAX_VALUE + 1 overflows to Integer.MIN_VALUE, so the next id becomes 0 rather
		// than negative.
		if (id < 0) {
			id = 0;
		}
		DEPLOY_COUNTER = id;
		return DEPLOY_COUNTER;
	}

	// The WS moref id of the created VM/Template
	private volatile String vmId;

	// The progress value
	private volatile Integer progress;

	// The status history; the last entry is the current status
	private volatile List<DeployStatus> deployLog;

	// Saved exception when deploy failed.
	private volatile Exception exception;

	public DeploymentInfo() {
		this.deployLog = new ArrayList<DeployStatus>();
		this.deployId = getUniqueId();
		this.vmId = null;
		this.progress = null;
		// Seeding the log keeps getStatus from indexing -1 on a fresh instance.
		this.deployLog.add(DeployStatus.NotStart);
		this.exception = null;
	}

	public int getDeployId() {
		return this.deployId;
	}

	public String getVmId() {
		return vmId;
	}

	public void setVmId(String vmId) {
		this.vmId = vmId;
	}

	public Integer getProgress() {
		return progress;
	}

	public void setProgress(Integer progress) {
		this.progress = progress;
	}

	public DeployStatus getStatus() {
		return deployLog.get(deployLog.size() - 1);
	}

	/**
	 * Appends rather than replaces, so repeating a status leaves duplicate entries.
	 */
	public void setStatus(DeployStatus status) {
		deployLog.add(status);
	}

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}
	
	public List<DeployStatus> getDeployLog(){
		// Read-only view that still reflects later setStatus calls.
		return Collections.unmodifiableList(deployLog);
	}

}
