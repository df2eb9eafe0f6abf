package com.vmware.vcloud.common.model;

import java.io.Serializable;

/**
 * Where a disk sits on its VM: the bus type and number and the unit on the bus.
 */
public class VAppVmDiskId implements Serializable {

   private static final long serialVersionUID = 1L;

   private int busType;

   private int busNumber;

   private int unitNumber;

   public int getBusType() {
      return busType;
   }

   public void setBusType(int busType) {
      this.busType = busType;
   }

   public int getBusNumber() {
      return busNumber;
   }

   public void setBusNumber(int busNumber) {
      this.busNumber = busNumber;
   }

   public int getUnitNumber() {
      return unitNumber;
   }

   public void setUnitNumber(int unitNumber) {
      this.unitNumber = unitNumber;
   }
}
