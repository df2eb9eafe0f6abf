/*
 * Stands in for the naming manager of the cloud back end's library (outside code): the name of an
 * object made on the hypervisor manager for a cloud object is the cloud object's name followed by
 * its id, which keeps it unique; a temporary name is the name followed by a fresh UUID.
 */
package com.vmware.ssdc.library.impl;

import com.vmware.ssdc.library.NamingManager;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.UUID;

public class NamingManagerImpl implements NamingManager {

   @Override
   public String generateFolderName(String name, BaseObjectId id) {
      return name + " (" + id.getId() + ")";
   }

   @Override
   public String generateVrpName(String name, BaseObjectId id) {
      return name + " (" + id.getId() + ")";
   }

   @Override
   public String generateTempName(String name) {
      return name + "-" + UUID.randomUUID();
   }
}
