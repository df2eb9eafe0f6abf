package com.vmware.vshield.vsm.task;

import com.vmware.vshield.vsm.usermgmt.model.UserInfo;

/**
 * This class should be extended to create custom task attributes.
 *
 */
public class TaskAttributesImpl implements TaskAttributes {

	/** Required to implement Serializable */
	private static final long serialVersionUID = 1L;

	/**
	 * Default Constructor
	 */
	public TaskAttributesImpl() {

	}

	/**
	 * Create a new set of attributes based on input.
	 */
	public TaskAttributesImpl(

	UserInfo owner,

	// Basic attributes
	int priority, long timeoutMillis, boolean visible, boolean systemTask,

	// failure policy
	FaultPolicy.Type failureType,

	// failure retry count if applicable
	int failureRetryLimit,

	// failure time between retries
	long failureRetryIntervalMillis,

	// timeout policy
	FaultPolicy.Type timeoutType, int timeoutRetryLimit,
			long timeoutRetryIntervalMillis

	) {
		this.priority = priority;
		this.timeoutMillis = timeoutMillis;
		this.visible = visible;
		this.systemTask = systemTask;

		// Each policy gets its own FaultPolicyImpl, so changing one never affects the other. A
		// null type is stored as given.
		this.failurePolicy = new FaultPolicyImpl(failureRetryLimit,
				failureRetryIntervalMillis, failureType);
		this.timeoutPolicy = new FaultPolicyImpl(timeoutRetryLimit,
				timeoutRetryIntervalMillis, timeoutType);

	}

	/**
	 * Without the full constructor the defaults are priority 5, NO_TIMEOUT, visible, and a system
	 * task.
	 */
	@Override
	public int getPriority() {
		return priority;
	}

	@Override
	public long getTimeoutMillis() {
		return timeoutMillis;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public boolean isSystemTask() {
		return systemTask;
	}

	/**
	 * This is null when built with the no-argument constructor and no setter has been called.
	 */
	@Override
	public FaultPolicy getTimeoutPolicy() {
		return timeoutPolicy;
	}

	@Override
	public FaultPolicy getFailurePolicy() {
		return failurePolicy;
	}

	/**
	 * This setter and those for visible and systemTask exist only on this class. Code holding a
	 * TaskAttributes reference cannot call them.
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}

	@Override
	public void setTimeoutMillis(long timeout) {
		this.timeoutMillis = timeout;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setSystemTask(boolean systemTask) {
		this.systemTask = systemTask;
	}

	@Override
	public void setTimeoutPolicy(FaultPolicy timeoutPolicy) {
		this.timeoutPolicy = timeoutPolicy;
	}

	@Override
	public void setFailurePolicy(FaultPolicy failurePolicy) {
		this.failurePolicy = failurePolicy;
	}

	/** Priority of a task */
	private int priority = 5;

	/** Timeout millis for this job */
	private long timeoutMillis = NO_TIMEOUT;

	/** Visibility of the task */
	private boolean visible = true;

	/** Set to true if this is a system task */
	private boolean systemTask = true;

	/** Timeout policy */
	private FaultPolicy timeoutPolicy;

	/** Failure policy */
	private FaultPolicy failurePolicy;

}
