package com.vmware.vshield.vsm.task;

/**
 * With the no-argument constructor the policy means no retries, an interval of -1 and type IGNORE.
 */
public class FaultPolicyImpl implements FaultPolicy {

    /**
     * Constructor
     */
    public FaultPolicyImpl() {

    }

    /**
     * Create a new instance of a fault policy
     *
     * @param limit the maximum number of retries
     * @param millis time between attempts to retry
     * @param type Type of remediation
     */
    public FaultPolicyImpl(int limit, long millis, Type type) {
        this.retryLimit = limit;
        this.retryIntervalMillis = millis;
        this.type = type;
    }

    @Override
    public int getRetryLimit() {
        return retryLimit;
    }

    @Override
    public long getRetryIntervalMillis() {
        return retryIntervalMillis;
    }

    @Override
    public Type getType() {
        return type;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public void setRetryIntervalMillis(long retryIntervalMillis) {
        this.retryIntervalMillis = retryIntervalMillis;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * These defaults apply only with the no-argument constructor. The three-argument one
     * overwrites all of them, including with a null type.
     */
    private int retryLimit = 0;
    private long retryIntervalMillis = -1L;
    private Type type = Type.IGNORE;
}
