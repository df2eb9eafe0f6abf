package com.vmware.vshield.vsm.service;

import com.vmware.vshield.vsm.model.GlobalRoot;

/**
 * GlobalRootService - invariant provider of the standard top node for Ibis content.
 * Interface to be used by all Ibis content services of type datacenter containers
 * to determine the globalroot object.
 */
public interface GlobalRootService {

   /**
    * Returns the single top node shared by datacenter container content.
    */
   public GlobalRoot getGlobalRoot();
}
