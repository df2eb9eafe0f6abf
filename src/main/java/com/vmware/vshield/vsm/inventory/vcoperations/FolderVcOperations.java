/*
 * Adds nothing to the base operations, so destroy is its only method.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

public interface FolderVcOperations extends VcOperations {

}
