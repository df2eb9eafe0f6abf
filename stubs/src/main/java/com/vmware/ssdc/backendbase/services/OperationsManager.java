/*
 * Stands in for the operations manager of the cloud back end (outside code): fills in the
 * operations the caller may perform on an entity spec.
 */
package com.vmware.ssdc.backendbase.services;

import com.vmware.vcloud.api.presentation.entity.vdc.VdcSpec;

public interface OperationsManager {

   void populateSpecOperations(VdcSpec spec);
}
