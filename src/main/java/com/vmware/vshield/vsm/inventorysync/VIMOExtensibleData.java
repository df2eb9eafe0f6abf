package com.vmware.vshield.vsm.inventorysync;

import java.util.Date;

/**
 * Some objects need to carry around in-memory data, but have no persistence
 * management of this data. This class can be used for this purpose.
 */
public class VIMOExtensibleData<T> {
   /**
    * Starts at construction time. It changes only through updateLastModifiedTime, not when the
    * object is set.
    */
   private long lastModifiedTime = System.currentTimeMillis();
   private T obj; // unchecked, but a good convenience
   /**
    * Starts at 0 and goes back to 0 only through clearResetCount.
    */
   private int resetCount;

   VIMOExtensibleData() {
   }

   public long getLastModifiedTime() {
      return lastModifiedTime;
   }

   public T getObject() {
      return obj;
   }

   public int getResetCount() {
      return resetCount;
   }

   void updateLastModifiedTime() {
      lastModifiedTime = System.currentTimeMillis();
   }

   void setMetadataObj(T metadataObj) {
      this.obj = metadataObj;
   }

   void incrementResetCount() {
      resetCount++;
   }

   void clearResetCount() {
      resetCount = 0;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // resetCount is not included in the output.
      sb.append(" lastModified:");
      sb.append(new Date(lastModifiedTime));
      sb.append(" obj:");
      sb.append(obj);
      return sb.toString();
   }
}
