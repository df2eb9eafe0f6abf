package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.FCD_CATALOG_HEALTH_U4;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * FCD Catalog Health Info.
 */
@internal
@versionClass(FCD_CATALOG_HEALTH_U4.class)
@wsdlName("VStorageObjectCatalogHealthInfo")
@data
@propertyOrder({ "datastore", "healthStatus", "catalogHealthDetails" })
public interface CatalogHealthInfo extends DynamicData {

   /**
    * Get the datastore for which catalog health status is given.
    * 
    * @return See description.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(FCD_CATALOG_HEALTH_U4.class)
   ManagedObjectReference getDatastore();

   /**
    * Set the datastore for which catalog health status is given.
    * 
    * @param datastore See getter.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(FCD_CATALOG_HEALTH_U4.class)
   void setDatastore(ManagedObjectReference datastore);

   /**
    * Get health status.
    * 
    * @return See description.
    */
   @versionClass(FCD_CATALOG_HEALTH_U4.class)
   String getHealthStatus();

   /**
    * Set health status.
    * 
    * @param healthStatus See getter.
    */
   @versionClass(FCD_CATALOG_HEALTH_U4.class)
   void setHealthStatus(String healthStatus);

   /**
    * Get the catalog health details corresponding to each Host.
    * 
    * @return See description.
    */
   @optional
   @versionClass(FCD_CATALOG_HEALTH_U4.class)
   CatalogHealthDetails getCatalogHealthDetails();

   /**
    * Set the catalog health details corresponding to each Host.
    * 
    * @param catalogHealthDetails See getter.
    */
   @optional
   @versionClass(FCD_CATALOG_HEALTH_U4.class)
   void setCatalogHealthDetails(CatalogHealthDetails catalogHealthDetails);

   /**
    * Possible values of health status of an FCD.
    */
   @internal
   @versionClass(FCD_CATALOG_HEALTH_U4.class)
   @wsdlName("VStorageObjectCatalogHealthInfoHealthStatusType")
   public enum HealthStatusType {
      /**
       * Uninitialized
       */
      uninitialized,
      /**
       * Healthy state of the FCD
       */
      healthy,
      /**
       * Unhealthy state of the FCD
       */
      unhealthy,
   }

   /**
    * Catalog health details corresponding to each Host.
    */
   @internal
   @versionClass(FCD_CATALOG_HEALTH_U4.class)
   @wsdlName("VStorageObjectCatalogHealthInfoCatalogHealthDetails")
   @data
   @propertyOrder({ "hostname", "timestamp", "vclockIndex", "catalogVclockIndex",
         "reason" })
   public interface CatalogHealthDetails extends DynamicData {

      /**
       * Get the hostname for which catalog health status is given.
       * 
       * @return See description.
       */
      @versionClass(FCD_CATALOG_HEALTH_U4.class)
      String getHostname();

      /**
       * Set the hostname for which catalog health status is given.
       * 
       * @param hostname See getter.
       */
      @versionClass(FCD_CATALOG_HEALTH_U4.class)
      void setHostname(String hostname);

      /**
       * Get the timestamp at which the catalog retry was done last.
       * 
       * @return See description.
       */
      @versionClass(FCD_CATALOG_HEALTH_U4.class)
      Calendar getTimestamp();

      /**
       * Set the timestamp at which the catalog retry was done last.
       * 
       * @param timestamp See getter.
       */
      @versionClass(FCD_CATALOG_HEALTH_U4.class)
      void setTimestamp(Calendar timestamp);

      /**
       * Get the vclock index (VCLOCK update index) in the host's
       * virtual disk library.
       * 
       * @return See description.
       */
      @versionClass(FCD_CATALOG_HEALTH_U4.class)
      int getVclockIndex();

      /**
       * Set the vclock index (VCLOCK update index) in the host's
       * virtual disk library.
       * 
       * @param vclockIndex See getter.
       */
      @versionClass(FCD_CATALOG_HEALTH_U4.class)
      void setVclockIndex(int vclockIndex);

      /**
       * Get the vclock index (VCLOCK update index) in the host's
       * catalog database.
       * 
       * @return See description.
       */
      @versionClass(FCD_CATALOG_HEALTH_U4.class)
      int getCatalogVclockIndex();

      /**
       * Set the vclock index (VCLOCK update index) in the host's
       * catalog database.
       * 
       * @param catalogVclockIndex See getter.
       */
      @versionClass(FCD_CATALOG_HEALTH_U4.class)
      void setCatalogVclockIndex(int catalogVclockIndex);

      /**
       * Get the reason for Catalog Sync Failure
       * 
       * @return See description.
       */
      @optional
      @versionClass(FCD_CATALOG_HEALTH_U4.class)
      String getReason();

      /**
       * Set the reason for Catalog Sync Failure
       * 
       * @param reason See getter.
       */
      @optional
      @versionClass(FCD_CATALOG_HEALTH_U4.class)
      void setReason(String reason);

      /**
       * Reason for Catalog Sync Failure
       */
      @internal
      @versionClass(FCD_CATALOG_HEALTH_U4.class)
      @wsdlName("VStorageObjectCatalogHealthInfoCatalogHealthDetailsReasonType")
      public enum ReasonType {
         /**
          * An unspecified success has occurred.
          */
         success,
         /**
          * An anticipated condition has occurred.
          */
         anticipated,
         /**
          * An expected condition has still not occurred. An attempt to
          * wait for a condition has timed out.
          */
         expected,
         /**
          * Operation failed because the environment is not suitable
          */
         badEnvironment,
         /**
          * The current state is not appropriate
          */
         badState,
         /**
          * An invalid version.
          */
         badVersion,
         /**
          * The facility is busy.
          */
         busy,
         /**
          * An operation was canceled.
          */
         canceled,
         /**
          * The state of something is currently uncertain
          */
         indecisive,
         /**
          * The object is locked.
          */
         locked,
         /**
          * The object goes in suspended state
          */
         suspended,
         /**
          * The object is not active.
          */
         unactive,
         /**
          * Data is corrupted.
          */
         corrupted,
         /**
          * An entity is already found to exist.
          */
         exists,
         /**
          * A required entity is missing.
          */
         notFound,
         /**
          * Value is out of range.
          */
         outOfRange,
         /**
          * Too many of something was found.
          */
         tooMany,
         /**
          * A UUID could not be assigned
          */
         noUuid,
         /**
          * No-op (no operation input parameter is specified).
          */
         noop,
         /**
          * A time out has occurred.
          */
         timeout,
         /**
          * Some internal inability has occurred.
          */
         unable,
         /**
          * An error occurred while performing a database operation.
          */
         db,
         /**
          * An error occurred while performing a filesystem operation.
          */
         fs,
         /**
          * An error occurred while performing an OS operation.
          */
         os,
         /**
          * An error occurred while performing a system operation, such
          * as a call to platform MM.
          */
         system,
         /**
          * Some resource is exhausted.
          */
         overload,
         /**
          * An unexpected error occurred.
          */
         unexpected,
         /**
          * Unknown error occurred during an expected condition.
          */
         unknown,
         /**
          * Some disk error has occurred.
          */
         disk,
         /**
          * Some object error has occurred.
          */
         object,
         /**
          * Some NFC error has occurred.
          */
         nfc,
         /**
          * An invalid argument.
          */
         invalidArgument,
         /**
          * Invalid/malformed or improperly padded data.
          */
         invalidData,
         /**
          * indicates that the program has reached a point where the
          * implementation of something is missing.
          */
         notImplemented,
         /**
          * indicates that the program refuses to perform something
          * because it is not supported now.
          */
         notSupported,
         /**
          * indicates that the program is reached a TODO item that must
          * not be removed in the released version.
          */
         todoNotImplemented,
      }

   }

}
