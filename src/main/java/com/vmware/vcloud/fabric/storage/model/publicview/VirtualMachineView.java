/*
 * Holds the public-view state of one stored VM as plain mutable properties with getters and
 * setters, and is Serializable. No setter checks its input, and each field starts as null or false
 * until it is set.
 */
package com.vmware.vcloud.fabric.storage.model.publicview;

import com.vmware.ssdc.val.types.ManagedObjectVALRef;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A VM of the storage fabric as its public view shows it: when it was made, whether it is deployed, its snapshot and the hypervisor manager's VM behind it.
 */
public class VirtualMachineView implements Serializable {

   private static final long serialVersionUID = 1L;

   private Calendar dateCreated;

   private boolean deployed;

   private boolean snapshot;

   /**
    * Kept apart from the snapshot flag; no setter ties the two together.
    */
   private boolean memorySnapshot;

   /**
    * Null until setDateSnapshotCreated is called, even when hasSnapshot returns true.
    */
   private Calendar dateSnapshotCreated;

   private ManagedObjectVALRef valRef;

   public Calendar getDateCreated() {
      return dateCreated;
   }

   public void setDateCreated(Calendar dateCreated) {
      this.dateCreated = dateCreated;
   }

   public boolean isDeployed() {
      return deployed;
   }

   public void setDeployed(boolean deployed) {
      this.deployed = deployed;
   }

   /**
    * The boolean getters use the has prefix, so JavaBeans tools looking for isSnapshot or
    * getSnapshot will not pair this getter with setSnapshot.
    */
   public boolean hasSnapshot() {
      return snapshot;
   }

   public void setSnapshot(boolean snapshot) {
      this.snapshot = snapshot;
   }

   public boolean hasMemorySnapshot() {
      return memorySnapshot;
   }

   public void setMemorySnapshot(boolean memorySnapshot) {
      this.memorySnapshot = memorySnapshot;
   }

   public Calendar getDateSnapshotCreated() {
      return dateSnapshotCreated;
   }

   public void setDateSnapshotCreated(Calendar dateSnapshotCreated) {
      this.dateSnapshotCreated = dateSnapshotCreated;
   }

   public ManagedObjectVALRef getValRef() {
      return valRef;
   }

   public void setValRef(ManagedObjectVALRef valRef) {
      this.valRef = valRef;
   }
}
