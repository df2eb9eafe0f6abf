/*
 * Datastore entity type; declares nothing beyond ManagedEntity.
 */
package com.vmware.vshield.vsm.inventory.model;

public interface Datastore extends ManagedEntity {

}
