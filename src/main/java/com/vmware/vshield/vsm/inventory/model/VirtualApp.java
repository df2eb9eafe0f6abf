/*
 * Virtual app entity, typed as a kind of ResourcePool with no extra members.
 */
package com.vmware.vshield.vsm.inventory.model;

public interface VirtualApp extends ResourcePool {
}
