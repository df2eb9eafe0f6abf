/*
 * The three kinds of change a LifecycleEvent can carry.
 */
package com.vmware.vcloud.autoscale.models;

public enum LifecycleEventType {
  CREATE, MODIFY, DELETE
}
