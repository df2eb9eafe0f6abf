package com.vmware.vcloud.activity.supervisors;

import com.vmware.vcloud.activity.ActivitySupervisionRequest;

import java.util.ArrayList;
import java.util.Collection;

/**
 * {@link CompletionMonitor} is a {@link Runnable} that polls a collection of
 * {@link ActivitySupervisionRequest}s by running each of them once.
 *
 */
final class CompletionMonitor implements Runnable {
    private final Collection<ActivitySupervisionRequest> supervisionRequests = new ArrayList<ActivitySupervisionRequest>();
    
    public CompletionMonitor(Collection<ActivitySupervisionRequest> completions) {
        // The requests are copied into this monitor's own list, so later changes to the passed
        // collection do not change what is polled.
        supervisionRequests.addAll(completions);
    }

    @Override
    public void run() {
        for (ActivitySupervisionRequest supervisionRequest : supervisionRequests) {
            // Each request is caught on its own so one failure does not skip the rest of the pass.
            // Only Exception is caught; Errors still propagate.
            try {
                supervisionRequest.run();
            } catch (Exception e) {
                // ignore non-fatal exceptions during polling
            }
        }
    }
}
