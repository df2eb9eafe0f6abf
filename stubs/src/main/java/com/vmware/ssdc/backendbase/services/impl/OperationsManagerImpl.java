/*
 * Stands in for the operations manager of the cloud back end (outside code), which fills in the
 * operations the caller may perform on an entity spec. A VDC spec carries no list of operations
 * here, so there is nothing to fill in.
 */
package com.vmware.ssdc.backendbase.services.impl;

import com.vmware.ssdc.backendbase.services.OperationsManager;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcSpec;

public class OperationsManagerImpl implements OperationsManager {

   @Override
   public void populateSpecOperations(VdcSpec spec) {
   }
}
