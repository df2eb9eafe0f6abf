/*
 * Holds one queue entry as a mutable record: the activity class name, the client URI of its
 * execution state, the framework token that partitions the queue, and the enqueue and claim
 * timestamps. A null claimedAt marks the entry as waiting, and once it is set isRunning reports
 * true.
 */
package com.vmware.vcloud.activity.toolkit.queueing;

import com.vmware.vcloud.activity.queueing.ElementData;

import java.net.URI;

public class DefaultElementData implements ElementData {

    private URI id;
    private String activityName;
    private URI activityExecutionStateHandle;
    private String frameworkToken;
    /**
     * enqueuedAt is a primitive long, so it reads 0 until set; claimedAt is a boxed Long, so null
     * can mean not yet claimed.
     */
    private long enqueuedAt;
    private Long claimedAt;
    
    @Override
    public URI getId() {
        return id;
    }
    @Override
    public String getActivityName() {
        return activityName;
    }
    @Override
    public URI getClientURI() {
        // Returns the execution-state handle stored by setActivityExecutionStateHandle, under the
        // interface's client URI name.
        return activityExecutionStateHandle;
    }
    public String getFrameworkToken() {
        return frameworkToken;
    }
    public boolean isRunning() {
        return claimedAt != null;
    }
    @Override
    public Long getClaimedAt() {
        return claimedAt;
    }
    @Override
    public long getEnqueuedAt() {
        return enqueuedAt;
    }
    
    public void setId(URI id) {
        this.id = id;
    }
    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
    public void setActivityExecutionStateHandle(URI activityExecutionStateHandle) {
        this.activityExecutionStateHandle = activityExecutionStateHandle;
    }
    public void setFrameworkToken(String frameworkToken) {
        this.frameworkToken = frameworkToken;
    }
    public void setEnqueuedAt(long enqueuedAt) {
        this.enqueuedAt = enqueuedAt;
    }
    /**
     * Passing null puts the entry back in the waiting state that isRunning and claiming rely on.
     */
    public void setClaimedAt(Long claimedAt) {
        this.claimedAt = claimedAt;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DefaultElementData [id=");
        builder.append(id);
        builder.append(", activityName=");
        builder.append(activityName);
        builder.append(", activityExecutionStateHandle=");
        builder.append(activityExecutionStateHandle);
        builder.append(", frameworkToken=");
        builder.append(frameworkToken);
        builder.append(", enqueuedAt=");
        builder.append(enqueuedAt);
        builder.append(", claimedAt=");
        builder.append(claimedAt);
        builder.append("]");
        return builder.toString();
    }
}
