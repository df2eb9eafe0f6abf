/*
 * Stands in for what the virtualization abstraction layer (outside code) tells of a datastore: its
 * name, its file system and the IOPS its disks can give (null when unknown).
 */
package com.vmware.ssdc.library.types;

import com.vmware.ssdc.val.types.DatastoreVALRef;

public class DatastoreVALInfo {

   /**
    * File system of a datastore.
    */
   public enum DsFS {
      VMFS,
      NFS,
      VSAN,
      VVOL
   }

   private final String name;

   private final DsFS dsFS;

   private final DatastoreVALRef valRef;

   private final Long diskIopsCapacity;

   public DatastoreVALInfo(String name, DsFS dsFS, DatastoreVALRef valRef, Long diskIopsCapacity) {
      this.name = name;
      this.dsFS = dsFS;
      this.valRef = valRef;
      this.diskIopsCapacity = diskIopsCapacity;
   }

   public String getName() {
      return name;
   }

   public DsFS getDsFS() {
      return dsFS;
   }

   public DatastoreVALRef getValRef() {
      return valRef;
   }

   public Long getDiskIopsCapacity() {
      return diskIopsCapacity;
   }
}
