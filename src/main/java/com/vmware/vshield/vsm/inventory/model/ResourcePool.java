/*
 * Resource pool entity type; adds nothing to ManagedEntity.
 */
package com.vmware.vshield.vsm.inventory.model;

public interface ResourcePool extends ManagedEntity {
}
