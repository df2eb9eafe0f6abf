/*
 * Holds a storage usage snapshot: the total, used and free amounts as strings and the used share
 * as an int percentage. It is a plain value object, and values are stored exactly as given.
 * Nothing checks that the strings are consistent with each other or that the percentage falls
 * between 0 and 100. equals, hashCode and toString all cover the same four fields.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * XStream uses storageInfo as the element name when it writes or reads this class.
 */
@XStreamAlias("storageInfo")
public final class StorageInfoDto implements Serializable {

   /**
    * A fixed id means Java serialization does not compute one from the class's structure.
    */
   private static final long serialVersionUID = 8732319912283811562L;

   private String totalStorage;

   private String usedStorage;

   private String freeStorage;

   /**
    * An int with no range check, so a caller can set any value, including a negative one or one
    * above 100.
    */
   private int usedPercentage;

   public StorageInfoDto() {
   }

   /**
    * Copies the arguments into the fields without conversion or validation, and null strings are
    * accepted.
    */
   public StorageInfoDto(String totalStorage, String usedStorage,
         String freeStorage, int usedPercentage) {
      this.totalStorage = totalStorage;
      this.usedStorage = usedStorage;
      this.freeStorage = freeStorage;
      this.usedPercentage = usedPercentage;
   }

   public String getTotalStorage() {
      return totalStorage;
   }

   public void setTotalStorage(String totalStorage) {
      this.totalStorage = totalStorage;
   }

   public String getUsedStorage() {
      return usedStorage;
   }

   public void setUsedStorage(String usedStorage) {
      this.usedStorage = usedStorage;
   }

   public String getFreeStorage() {
      return freeStorage;
   }

   public void setFreeStorage(String freeStorage) {
      this.freeStorage = freeStorage;
   }

   public int getUsedPercentage() {
      return usedPercentage;
   }

   public void setUsedPercentage(int usedPercentage) {
      this.usedPercentage = usedPercentage;
   }

   /**
    * Hashes all four fields with a multiplier of 31, counting null strings as 0. Example with all
    * strings null and usedPercentage 40: 1, then 31, 961, 29791 + 40 = 29831, and finally 924761.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result
            + ((freeStorage == null) ? 0 : freeStorage.hashCode());
      result = prime * result
            + ((totalStorage == null) ? 0 : totalStorage.hashCode());
      result = prime * result + usedPercentage;
      result = prime * result
            + ((usedStorage == null) ? 0 : usedStorage.hashCode());
      return result;
   }

   /**
    * Two objects are equal only if they have the same class, identical strings (null matching
    * null) and the same percentage, which are the fields hashCode uses.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      StorageInfoDto other = (StorageInfoDto) obj;
      if (freeStorage == null) {
         if (other.freeStorage != null)
            return false;
      } else if (!freeStorage.equals(other.freeStorage))
         return false;
      if (totalStorage == null) {
         if (other.totalStorage != null)
            return false;
      } else if (!totalStorage.equals(other.totalStorage))
         return false;
      if (usedPercentage != other.usedPercentage)
         return false;
      if (usedStorage == null) {
         if (other.usedStorage != null)
            return false;
      } else if (!usedStorage.equals(other.usedStorage))
         return false;
      return true;
   }

   /**
    * The int percentage is formatted with %s, so it prints as its plain decimal value.
    */
   @Override
   public String toString() {
      return String.format(
            "StorageInfoDto [totalStorage=%s, usedStorage=%s, freeStorage=%s, "
                  + "usedPercentage=%s]", totalStorage, usedStorage,
            freeStorage, usedPercentage);
   }
}
