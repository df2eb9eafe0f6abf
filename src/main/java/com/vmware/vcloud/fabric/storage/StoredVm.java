package com.vmware.vcloud.fabric.storage;

import java.net.URI;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * A VM kept by the storage fabric: its configuration, and the storage policy that decides on which
 * hubs and storage classes its files are placed.
 */
public interface StoredVm {

   /**
    * Where the VM's files may be placed: on the given hubs.
    */
   interface StoragePolicy {
      Set<URI> getHubs();
   }

   /**
    * Placement on one storage class.
    */
   interface BasicStoragePolicy extends StoragePolicy {
      URI getStorageClass();
   }

   /**
    * Placement on any of several storage classes, for VMs that share disks with their template.
    */
   interface FastProvisioningStoragePolicy extends StoragePolicy {
      Set<URI> getStorageClasses();
   }

   StoredVmConfig getConfig();

   /**
    * Moves the VM's files where the policy places them; the future completes when they are there.
    */
   Future<Void> applyStoragePolicy(StoragePolicy storagePolicy);
}
