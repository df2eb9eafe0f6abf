package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Map;

/**
 * Base read view; the Data subinterfaces extend it and feed mergeData and setRelationships.
 */
public interface VimObjectData {

   public String getId();

   public String getName();

   public String getParentId();

   /**
    * Additional named properties of the object.
    */
   Map<String, String> getProperty();
}
