/*
 * Stands in for the naming manager of the cloud back end's library, which names the objects made on the hypervisor manager (outside code).
 */
package com.vmware.ssdc.library;

import com.vmware.vcloud.common.model.BaseObjectId;

public interface NamingManager {

   String generateFolderName(String name, BaseObjectId id);

   String generateVrpName(String name, BaseObjectId id);

   /**
    * A name made from the given one that no other object has, for an object that is renamed later.
    */
   String generateTempName(String name);
}
