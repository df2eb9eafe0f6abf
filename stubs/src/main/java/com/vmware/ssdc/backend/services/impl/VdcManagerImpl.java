/*
 * Stands in for the VDC manager of the cloud back end (outside code): only the keys under which a
 * deleted VDC records what is left to purge.
 */
package com.vmware.ssdc.backend.services.impl;

public class VdcManagerImpl {

   public enum DeletedVdcInfoKey {
      VC_FOLDER_VALREF,
      SF_SHELL_VM_FOLDER,
      CF_COMPUTE_VRP,
      SF_STORAGE_PROFILE
   }
}
