/*
 * JPA entity describing how a task reacts to a fault: a FaultPolicy type, a retry limit and a wait
 * between retries in milliseconds.
 */
package com.vmware.vshield.vsm.task.model;

import com.vmware.vshield.vsm.task.FaultPolicy;

import javax.persistence.Entity;

@Entity
public class TaskPolicy extends TaskModelBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Saved by ordinal, so FaultPolicy.Type constants must keep their order.
	 */
	private FaultPolicy.Type policyType;

	private int retryLimit;

	private long retryIntervalMillis;

	public FaultPolicy.Type getPolicyType() {
		return policyType;
	}

	public void setPolicyType(FaultPolicy.Type policyType) {
		this.policyType = policyType;
	}

	public int getRetryLimit() {
		return retryLimit;
	}

	public void setRetryLimit(int retryLimit) {
		this.retryLimit = retryLimit;
	}

	public long getRetryIntervalMillis() {
		return retryIntervalMillis;
	}

	public void setRetryIntervalMillis(long retryIntervalMillis) {
		this.retryIntervalMillis = retryIntervalMillis;
	}

}
