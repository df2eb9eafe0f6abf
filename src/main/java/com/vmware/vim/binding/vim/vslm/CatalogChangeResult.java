package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Result of catalog sync request.
 */
@internal
@versionClass(version14.class)
@wsdlName("vslmCatalogChangeResult")
@data
@propertyOrder({ "lastVClockTime", "tidyVClockTime", "doFullSync",
      "allRecordsReturned", "changedVStorageObject" })
public interface CatalogChangeResult extends DynamicData {

   // Required, unlike tidyVClockTime, so a result always reports the last vclock time.
   @versionClass(version14.class)
   VClockInfo getLastVClockTime();

   @versionClass(version14.class)
   void setLastVClockTime(VClockInfo lastVClockTime);

   // Optional, so null when the result carries no tidy vclock time.
   @optional
   @versionClass(version14.class)
   VClockInfo getTidyVClockTime();

   @optional
   @versionClass(version14.class)
   void setTidyVClockTime(VClockInfo tidyVClockTime);

   // A primitive boolean, unlike the boxed flags elsewhere, so it always has a value and an unset
   // field reads as false.
   @versionClass(version14.class)
   boolean isDoFullSync();

   @versionClass(version14.class)
   void setDoFullSync(boolean doFullSync);

   /**
    * Get the allRecordsReturned flag i.e whether all the catalog
    * records are reurned to client with the given changeset in
    * changeList.
    * 
    * @return See description.
    */
   @versionClass(version14.class)
   boolean isAllRecordsReturned();

   /**
    * Set the allRecordsReturned flag i.e whether all the catalog
    * records are reurned to client with the given changeset in
    * changeList.
    * 
    * @param allRecordsReturned See getter.
    */
   @versionClass(version14.class)
   void setAllRecordsReturned(boolean allRecordsReturned);

   /**
    * List of vstorage object that are changed.
    * 
    * @return See description.
    */
   @list
   @optional
   @versionClass(version14.class)
   VStorageObjectInfo[] getChangedVStorageObject();

   /**
    * List of vstorage object that are changed.
    * 
    * @param changedVStorageObject See getter.
    */
   @list
   @optional
   @versionClass(version14.class)
   void setChangedVStorageObject(VStorageObjectInfo[] changedVStorageObject);

   /**
    * Vstorage Object that are changed.
    */
   @internal
   @versionClass(version14.class)
   @wsdlName("vslmCatalogChangeResultVStorageObjectInfo")
   @data
   @propertyOrder({ "id", "vclock", "changeType" })
   public interface VStorageObjectInfo extends DynamicData {

      /**
       * VStorageObject ID.
       * 
       * @return See description.
       */
      @versionClass(version14.class)
      ID getId();

      /**
       * VStorageObject ID.
       * 
       * @param id See getter.
       */
      @versionClass(version14.class)
      void setId(ID id);

      /**
       * VClock info associated with the VStorageObject.
       * 
       * @return See description.
       */
      @versionClass(version14.class)
      VClockInfo getVclock();

      /**
       * VClock info associated with the VStorageObject.
       * 
       * @param vclock See getter.
       */
      @versionClass(version14.class)
      void setVclock(VClockInfo vclock);

      /**
       * The change type.
       * 
       * @return See description.
       */
      @versionClass(version14.class)
      String getChangeType();

      /**
       * The change type.
       * 
       * @param changeType See getter.
       */
      @versionClass(version14.class)
      void setChangeType(String changeType);

      // These names are the strings stored in changeType, which is typed String. Renaming a
      // constant changes what callers match. Only modification and deletion are listed.
      @internal
      @versionClass(version14.class)
      @wsdlName("vslmCatalogChangeResultVStorageObjectInfoChangeType")
      public enum ChangeType {
         objectModified,
         objectDeleted,
      }

   }

}
