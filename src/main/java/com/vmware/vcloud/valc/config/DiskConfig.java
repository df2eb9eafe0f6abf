/*
 * Serializable holder of one disk's id, bus type, bus and unit numbers and sharing type, with a
 * plain getter and setter for each and no checks on the values.
 */
package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.api.presentation.entity.disk.DiskSharingType;

import java.io.Serializable;
import java.net.URI;

public class DiskConfig implements Serializable
{
   /** Serial version UID */
   private static final long serialVersionUID = 1L;

   private URI id;

   /**
    * Stored as a raw int; this class gives it no meaning and no range.
    */
   private int busType;

   private int busNumber;

   private int unitNumber;

   private DiskSharingType sharingType;

   public URI getId()
   {
      return id;
   }

   public void setId(URI id)
   {
      this.id = id;
   }

   public int getBusType()
   {
      return busType;
   }

   public void setBusType(int busType)
   {
      this.busType = busType;
   }

   public int getBusNumber()
   {
      return busNumber;
   }

   public void setBusNumber(int busNumber)
   {
      this.busNumber = busNumber;
   }

   public int getUnitNumber()
   {
      return unitNumber;
   }

   public void setUnitNumber(int unitNumber)
   {
      this.unitNumber = unitNumber;
   }

   public DiskSharingType getSharingType()
   {
      return sharingType;
   }

   public void setSharingType(DiskSharingType sharingType)
   {
      this.sharingType = sharingType;
   }
}
