package com.vmware.vshield.vsm.task;

/**
 * FaultPolicy provides the capabilities of describing the policy for a task when it either fails or
 * times out
 *
 */
public interface FaultPolicy {

    /**
     * @return the retry limit for this fault
     */
    public int getRetryLimit();

    /**
     * @return the interval between retries when this fault occurs
     */
    public long getRetryIntervalMillis();

    /**
     * @return the type of remediation this policy applies
     */
    public Type getType();

    /**
     * Type defines different ways to interpret a failed task
     */
    enum Type {
        /**
         * These constants only label the remediation. The enum itself carries no behaviour.
         */
        RETRY,          // Retry the task
        ABORT,          // Abort the job
        ROLLBACK,       // Rollback the job
        ROLLBACK_RETRY, // Rollback and retry
        IGNORE          // Ignore this fault
    }
}
