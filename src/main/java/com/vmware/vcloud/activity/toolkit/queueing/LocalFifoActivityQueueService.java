/*
 * Keeps queue entries in one list in insertion order, so claimNextRunnableActivity hands out the
 * oldest waiting entry for a given framework token. Entries are keyed by activity class name,
 * execution-state client URI and framework token, and insert returns an existing match instead of
 * adding a duplicate. An entry goes through insert, then claim (which only stamps claimedAt), then
 * removal by its generated id through delete or by token through deleteAll. Every method locks on
 * the service instance around the shared list, and insert calls findByUniqueKey while already
 * holding that lock.
 */
package com.vmware.vcloud.activity.toolkit.queueing;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.persistence.ActivityQueueService;
import com.vmware.vcloud.activity.queueing.ElementData;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * Keeps an in-memory, non-thread safe FIFO queueing management table (ArrayList).
 *
 */
public class LocalFifoActivityQueueService implements ActivityQueueService {

    /**
     * The list order is the FIFO order, and every operation is a linear scan, so each costs time
     * proportional to the number of entries.
     */
    private final ArrayList<DefaultElementData> dataTable = new ArrayList<DefaultElementData>();
    
    @Override
    public synchronized ElementData insert(
            Activity<?> activity,ActivityExecutionState<?> activityExecutionState, String frameworkToken) {
        String activityName = activity.getClass().getName(); 
        URI activityHandle = activityExecutionState.getClientURI();
        
        DefaultElementData data = findByUniqueKey(
                activity, activityExecutionState, frameworkToken);
        if (data == null) {
            data = new DefaultElementData();    
            // The id is a random UUID string parsed as a relative URI; delete finds entries by
            // comparing these ids with equals.
            data.setId(URI.create(UUID.randomUUID().toString()));
            data.setActivityName(activityName);
            data.setActivityExecutionStateHandle(activityHandle);
            data.setFrameworkToken(frameworkToken);
            data.setEnqueuedAt(System.currentTimeMillis());
            dataTable.add(data);
        }
        
        return data;
    }

    @Override
    public synchronized ElementData delete(URI id) {
        Iterator<DefaultElementData> iter = dataTable.iterator();
        while (iter.hasNext()) {
            DefaultElementData data = iter.next();
            if (data.getId().equals(id)) {
                // Removing through the iterator avoids a ConcurrentModificationException, and the
                // method returns at the first match.
                iter.remove();
                return data;
            }
        }
        return null;
    }

    @Override
    public synchronized ElementData claimNextRunnableActivity(String frameworkToken) {
        Iterator<DefaultElementData> iter = dataTable.iterator();
        while (iter.hasNext()) {
            DefaultElementData data = iter.next();
            // Claiming only stamps claimedAt and leaves the entry in the list. Later claims skip
            // it until it is deleted. Returns null when no entry of this framework token is
            // waiting.
            if (!data.isRunning() && data.getFrameworkToken().equals(frameworkToken)) {
                data.setClaimedAt(System.currentTimeMillis());
                return data;
            }
        }
        return null;
    }

    public synchronized int deleteAll(String frameworkToken) {
        Iterator<DefaultElementData> iter = dataTable.iterator();
        int numRemoved = 0;
        while (iter.hasNext()) {
            DefaultElementData data = iter.next();
            // Removes every entry for the token, claimed or waiting; for example, three entries of
            // which two match returns 2.
            if (data.getFrameworkToken().equals(frameworkToken)) {
                iter.remove();
                ++numRemoved;
            }
        }
        return numRemoved;
    }

    @Override
    public synchronized DefaultElementData findByUniqueKey(Activity<?> activity,
            ActivityExecutionState<?> activityExecutionState,
            String frameworkToken) {
        
        // The key uses the runtime class name, so two instances of the same activity class with
        // the same state URI and token count as the same entry.
        String activityName = activity.getClass().getName(); 
        URI activityHandle = activityExecutionState.getClientURI();
        
        Iterator<DefaultElementData> iter = dataTable.iterator();
        while (iter.hasNext()) {
            DefaultElementData data = iter.next();
            if (
                    data.getActivityName().equals(activityName) &&
                    data.getClientURI().equals(activityHandle) &&
                    data.getFrameworkToken().equals(frameworkToken)
                ) {
                return data;
            }
        }
        return null;
    }

}
