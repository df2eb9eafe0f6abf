/*
 * Holds the identifiers and name of one storage target as a plain serializable bean, not mapped to
 * any table; its fields start null or false and change only through the setters.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;

/**
 * A datastore or storage pod of a hypervisor manager on which storage classes place disks.
 */
public class Datastore implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId vcId;

   private String moref;

   private String name;

   /**
    * False by default, so a new value describes a single datastore until it is set.
    */
   private boolean storagePod;

   public BaseObjectId getVcId() {
      return vcId;
   }

   public void setVcId(BaseObjectId vcId) {
      this.vcId = vcId;
   }

   public String getMoref() {
      return moref;
   }

   public void setMoref(String moref) {
      this.moref = moref;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public boolean isStoragePod() {
      return storagePod;
   }

   public void setStoragePod(boolean storagePod) {
      this.storagePod = storagePod;
   }
}
