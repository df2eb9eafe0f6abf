package com.vmware.vcloud.common.extensibility.model;

/**
 * A point in an operation of the cell at which registered extensions are called.
 */
public interface ExtensibilityPhase {

   /**
    * Name under which extensions register for this phase.
    */
   String getName();
}
