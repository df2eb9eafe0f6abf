package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.ActivitySupervisionRequest;

import java.util.concurrent.ExecutionException;

/**
 * Provides access to the internal implementation of {@link ActivityExecutionState}
 * to the framework, but does not expose this to {@link com.vmware.vcloud.activity.Activity}s.
 */
public interface FrameworkActivityExecutionState<V> extends ActivityExecutionState<V>, ActivityFutureTaskPopulator {

    /**
     * Key used to store activitySupervisionRequest as parameter.
     */
    String STORED_FUTURES_PARAMETER_KEY = "activitySupervisionRequest";

    /**
     * Returns the ActivitySupervisionRequest.
     */
    ActivitySupervisionRequest getActivitySupervisionRequest();

    /**
     * Sets any non-recoverable exception during the execution.
     *
     * @param executionException Non-recoverable exception during the execution.
     */
    void setExecutionException(ExecutionException executionException);

    /**
     * Sets any partial failures.
     *
     * @param partialFailure partial failures occurred during the execution
     */
    void setPartialFailure(ExecutionException partialFailure);

    /**
     * Sets the progress.
     *
     * @param progress The progress.
     */
    void setProgress(int progress);

    /**
     * Sets the result.
     *
     * @param result the result
     */
    void setResult(V result);

    /**
     * Store a record of the {@link com.vmware.vcloud.activity.ActivitySupervisionRequest}
     * this request is waiting on.
     *
     * @param activitySupervisionRequest the supervision request to be stored.
     */
    void setActivitySupervisionRequest(ActivitySupervisionRequest activitySupervisionRequest);
}
