/*
 * Identifies an activity by two parts: its handle URI and the runtime class name of the activity
 * object. Two keys are equal only when both parts are equal. The constructor rejects nulls, which
 * lets hashCode and equals use both fields without null checks. The key is immutable and
 * serializable because it holds only a URI and a String.
 */
package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.Activity;

import java.io.Serializable;
import java.net.URI;

/**
 * The composite primary key for a given activity.
 */
final class ActivityKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private final URI handle;
    private final String activityClassName;

    /**
     * @param handle the handle of the activity
     * @param activity the actual activity
     * @throws NullPointerException if handle or activity is null
     */
    public ActivityKey(URI handle, Activity<?> activity) {
        super();
        // Check preconditions
        if (handle == null) {
            throw new NullPointerException("handle");
        } else if (activity == null) {
            throw new NullPointerException("activity");
        }
        // Initialize
        this.handle = handle;
        // Keeps the class name instead of the activity object. Two different activity classes
        // sharing one handle therefore produce distinct keys.
        activityClassName = activity.getClass().getName();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the usual multiply-by-31 combination over the same two fields that equals compares,
        // so equal keys always hash alike.
        result = prime * result + activityClassName.hashCode();
        result = prime * result + handle.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because the class is final, this check passes only for ActivityKey instances, which
        // keeps equals symmetric.
        if (!(obj instanceof ActivityKey)) {
            return false;
        }
        final ActivityKey other = (ActivityKey) obj;
        if (!activityClassName.equals(other.activityClassName)) {
            return false;
        }
        if (!handle.equals(other.handle)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "[" + super.toString() + ",handle=" + handle
            + ",activityClassName=" + activityClassName + "]";
    }

}
