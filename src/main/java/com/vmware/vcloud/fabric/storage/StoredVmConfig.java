package com.vmware.vcloud.fabric.storage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The configuration of a stored VM: its disks.
 */
public class StoredVmConfig implements Serializable {

   private static final long serialVersionUID = 1L;

   private final List<DiskVm> diskSettings = new ArrayList<DiskVm>();

   public List<DiskVm> getDiskSettings() {
      return diskSettings;
   }
}
