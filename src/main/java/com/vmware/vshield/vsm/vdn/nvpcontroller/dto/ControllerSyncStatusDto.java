/*
 * Reports a sync status with its current job id and, where applicable, the last job's id, status
 * and timestamp, all held as strings. XStream serializes it as controllerSyncStatus.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * NVP controller sync status
 * 
 *
 */

@XStreamAlias("controllerSyncStatus")
public class ControllerSyncStatusDto implements Serializable {

	private static final long	serialVersionUID	= 1L;
	private String status;
	private String jobId;
	/**
	 * The last job id if applicable.
	 */
	private String lastJobId;
	/**
	 * The last job status if applicable.
	 */
	private String lastJobStatus;
	/**
	 * The last job timestamp if applicable.
	 */
	private String lastJobTimestamp;

	/**
	 * The status and jobId fields are accessed through setSyncStatus/getSyncStatus and
	 * setSyncJobId/getSyncJobId, so the bean property names differ from the field names. XStream
	 * reads fields, so it still writes the elements as status and jobId.
	 */
	public void setSyncStatus(String status) {
		this.status = status;
	}

	public String getSyncStatus() {
		return status;
	}
	
	public void setSyncJobId(String jobId) {
		this.jobId = jobId;
	}
	
	public String getSyncJobId() {
		return jobId;
	}

	public String getLastJobId() {
		return lastJobId;
	}

	public void setLastJobId(String lastJobId) {
		this.lastJobId = lastJobId;
	}

	public String getLastJobStatus() {
		return lastJobStatus;
	}

	public void setLastJobStatus(String lastJobStatus) {
		this.lastJobStatus = lastJobStatus;
	}

	public String getLastJobTimestamp() {
		return lastJobTimestamp;
	}

	public void setLastJobTimestamp(String lastJobTimestamp) {
		this.lastJobTimestamp = lastJobTimestamp;
	}

}
