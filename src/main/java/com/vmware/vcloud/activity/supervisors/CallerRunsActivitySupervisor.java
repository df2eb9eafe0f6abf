/*
 * Polls a single supervision request on the calling thread. Each pass wraps the request in a
 * CompletionMonitor, runs it once, then sleeps for the configured interval. The loop stops when
 * the request reports complete or the pass counter exceeds the retry limit. With the defaults (3
 * retries, 5 seconds) that means up to four passes and about 20 seconds of blocking.
 */
package com.vmware.vcloud.activity.supervisors;

import com.vmware.vcloud.activity.ActivitySupervisionRequest;
import com.vmware.vcloud.activity.ActivitySupervisor;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * {@link CallerRunsActivitySupervisor} monitors {@link ActivitySupervisionRequest}s 
 * that have been supplied to it and polls for them to be complete at the specified period of time
 * on the calling thread.
 *
 */
public class CallerRunsActivitySupervisor implements ActivitySupervisor {
    private final int retries;
    private final long amount;
    private final TimeUnit timeUnit;
    
    public CallerRunsActivitySupervisor() {
        retries = 3;
        amount = 5;
        timeUnit = TimeUnit.SECONDS;
    }
    
    public CallerRunsActivitySupervisor(long amount, TimeUnit timeUnit, int retries) {
        this.amount = amount;
        this.timeUnit = timeUnit;
        this.retries = retries;
    }
    
    @Override
    public void supervise(ActivitySupervisionRequest supervisedCompletion) throws InterruptedException {
        
        int retryCount = 0;
        // The check runs before each pass, so a request that is already complete is never run or
        // slept on.
        while (!isSupervisionComplete(supervisedCompletion, retryCount)) {
            CompletionMonitor completionMonitor = new CompletionMonitor(Collections.singletonList(supervisedCompletion));
            completionMonitor.run();
            // An interrupt during the sleep ends supervision by propagating InterruptedException
            // to the caller.
            Thread.sleep(timeUnit.toMillis(amount));
            retryCount++;
        }
    }
    
    private boolean isSupervisionComplete(ActivitySupervisionRequest supervisionRequest, int retryCount) {
        if (retryCount > retries || supervisionRequest.isComplete()) {
            return true;
        }
        return false;
    }
}
