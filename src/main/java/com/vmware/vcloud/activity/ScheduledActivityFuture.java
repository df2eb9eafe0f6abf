/*
 * Combines ScheduledFuture's delay and ordering with ActivityFuture's cancel, state and event
 * methods.
 */
package com.vmware.vcloud.activity;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledActivityFuture<V> extends ScheduledFuture<V>, ActivityFuture<V> {
}
