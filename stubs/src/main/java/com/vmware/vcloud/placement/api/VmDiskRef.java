/*
 * Stands in for the disk reference of the cell's placement API (outside code): a disk of a VM
 * named by where it sits on the VM.
 */
package com.vmware.vcloud.placement.api;

import java.io.Serializable;
import java.util.Objects;

public class VmDiskRef implements Serializable {

   private static final long serialVersionUID = 1L;

   private final int busNumber;

   private final int busType;

   private final int unitNumber;

   public VmDiskRef(int busNumber, int busType, int unitNumber) {
      this.busNumber = busNumber;
      this.busType = busType;
      this.unitNumber = unitNumber;
   }

   public int getBusNumber() {
      return busNumber;
   }

   public int getBusType() {
      return busType;
   }

   public int getUnitNumber() {
      return unitNumber;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof VmDiskRef)) {
         return false;
      }
      VmDiskRef other = (VmDiskRef) obj;
      return busNumber == other.busNumber && busType == other.busType && unitNumber == other.unitNumber;
   }

   @Override
   public int hashCode() {
      return Objects.hash(busNumber, busType, unitNumber);
   }
}
