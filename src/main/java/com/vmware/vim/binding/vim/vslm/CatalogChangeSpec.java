package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Spec for sync a given datastore.
 */
@internal
@versionClass(version14.class)
@wsdlName("vslmCatalogChangeSpec")
@data
@propertyOrder({ "datastore", "startVClockTime", "fullSync" })
public interface CatalogChangeSpec extends DynamicData {

   // Required. managedObjectType restricts the reference to a Datastore, and this spec applies to
   // that one datastore only.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version14.class)
   ManagedObjectReference getDatastore();

   // Keep these annotations identical to getDatastore.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version14.class)
   void setDatastore(ManagedObjectReference datastore);

   /**
    * Get client Vclock time i.e from which catalog records changses
    * should be retrieved.
    * 
    * @return See description.
    */
   @versionClass(version14.class)
   VClockInfo getStartVClockTime();

   /**
    * Set client Vclock time i.e from which catalog records changses
    * should be retrieved.
    * 
    * @param startVClockTime See getter.
    */
   @versionClass(version14.class)
   void setStartVClockTime(VClockInfo startVClockTime);

   /**
    * Get whether to do a full sync.
    * 
    * @return See description.
    */
   @versionClass(version14.class)
   boolean isFullSync();

   /**
    * Set whether to do a full sync.
    * 
    * @param fullSync See getter.
    */
   @versionClass(version14.class)
   void setFullSync(boolean fullSync);

}
