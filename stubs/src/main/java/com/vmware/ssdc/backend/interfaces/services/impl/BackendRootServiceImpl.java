/*
 * Stands in for the root service of the cloud back end (outside code): the one root object of the
 * system, whose settings are kept in memory for the life of the cell.
 */
package com.vmware.ssdc.backend.interfaces.services.impl;

import com.vmware.ssdc.backend.interfaces.IAkimbiSystems;
import com.vmware.ssdc.backend.interfaces.SystemSettings;
import com.vmware.ssdc.backend.interfaces.services.BackendRootService;

public class BackendRootServiceImpl implements BackendRootService {

   private final SystemSettings systemSettings = new SystemSettings();

   private final IAkimbiSystems rootObject = () -> systemSettings;

   @Override
   public IAkimbiSystems GetRootObject() {
      return rootObject;
   }
}
