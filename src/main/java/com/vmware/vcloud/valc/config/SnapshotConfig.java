/*
 * Serializable record of one snapshot: creation time, whether it was powered on, total storage in
 * kilobytes, and storage per profile keyed by EntityRef.
 */
package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SnapshotConfig implements Serializable
{
   private static final long serialVersionUID = 1L;

   private Date created;
   
   private boolean poweredOn;
   
   private long storageKb;
   
   private Map<EntityRef, Long> storageByProfile;
   
   /**
    * Starts with an empty HashMap, so getStorageByProfile returns null only after
    * setStorageByProfile is given null; the map is stored and returned by reference, so callers
    * can add to it directly.
    */
   public SnapshotConfig()
   {
      storageByProfile = new HashMap<>();
   }
   
   public Date getCreated()
   {
      return created;
   }
   
   public void setCreated(Date created)
   {
      this.created = created;
   }

   public void setPoweredOn(boolean poweredOn)
   {
      this.poweredOn = poweredOn;
   }
   
   public boolean isPoweredOn()
   {
      return poweredOn;
   }

   public void setStorageKb(long storageKb)
   {
      this.storageKb = storageKb;
   }
   
   public long getStorageKb()
   {
      return storageKb;
   }

   public Map<EntityRef, Long> getStorageByProfile()
   {
      return storageByProfile;
   }

   public void setStorageByProfile(Map<EntityRef, Long> storageByProfile)
   {
      this.storageByProfile = storageByProfile;
   }

}
