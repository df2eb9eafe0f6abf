/*
 * Declares no methods of its own, so only the inherited destroy applies.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

public interface DataCenterVcOperations extends VcOperations { 

}
