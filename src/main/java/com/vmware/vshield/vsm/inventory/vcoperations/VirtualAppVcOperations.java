/*
 * Adds nothing to the resource pool operations, installOvf included, that it inherits.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

public interface VirtualAppVcOperations extends ResourcePoolVcOperations {

}
