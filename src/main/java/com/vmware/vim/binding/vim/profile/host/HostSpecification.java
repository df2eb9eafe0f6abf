package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 *             vim.profile.host.HostSpecification is the data object type that is
 *             returned by HostConfigSpec. vim.profile.host.HostConfigTask returns
 *             an array of HostSpecification through task completion event.
 * 
 */
@versionClass(version11.class)
@wsdlName("HostSpecification")
@data
@propertyOrder({
   "createdTime",
   "lastModified",
   "host",
   "subSpecs",
   "changeID"
})
public interface HostSpecification extends
      com.vmware.vim.binding.vmodl.DynamicData {

   /**
    * Timestamp which indicates when this specification was created
    * 
    * 
    * @return the current value of createdTime.
    */   
   @versionClass(version11.class)
   java.util.Calendar getCreatedTime();

   /**
    * Timestamp which indicates when this specification was created
    * 
    * 
    * @param createdTime the value to set.
    */   
   @versionClass(version11.class)
   void setCreatedTime(java.util.Calendar createdTime);

   /**
    * Timestamp which indicates when this specification was last modified
    * 
    * 
    * @return the current value of lastModified.
    */   
   @optional
   @versionClass(version11.class)
   java.util.Calendar getLastModified();

   /**
    * Timestamp which indicates when this specification was last modified
    * 
    * 
    * @param lastModified the value to set.
    */   
   @optional
   @versionClass(version11.class)
   void setLastModified(java.util.Calendar lastModified);

   /**
    * Reference host from which this specification is built
    * 
    * 
    * @return the current value of host.
    */   
   @versionClass(version11.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   com.vmware.vim.binding.vmodl.ManagedObjectReference getHost();

   /**
    * Reference host from which this specification is built
    * 
    * 
    * @param host the value to set.
    */   
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version11.class)
   void setHost(com.vmware.vim.binding.vmodl.ManagedObjectReference host);

   /**
    * an array of HostSubSpecification data objects. Each subspecification
    *          defines the sub-profile of the host being abstracted.
    * 
    * 
    * @return the current value of subSpecs.
    */   
   @list
   @optional
   @versionClass(version11.class)
   com.vmware.vim.binding.vim.profile.host.HostSubSpecification[] 
      getSubSpecs();

   /**
    * an array of HostSubSpecification data objects. Each subspecification
    *          defines the sub-profile of the host being abstracted.
    * 
    * 
    * @param subSpecs the value to set.
    */   
   @list
   @optional
   @versionClass(version11.class)
   void
      setSubSpecs(
         com.vmware.vim.binding.vim.profile.host.HostSubSpecification[] 
            subSpecs);

   /**
    * Sequence identifier. Used to identify the ranges of changes accepted
    *          with HostConfigSpec#incrementalData.
    *          Management daemon or a Host Profile plugin may choose to use
    *          this to implement incremental updates to host's configuration.
    *          In order to implement incremental changes, this ID should be
    *          a string which represents a unique 'version' identifier of host's
    *          configuration.
    *          This ID will be updated by HostConfigTask#done every time a
    *          modification is made to the host's configuration so that a new
    *          value of the ID, changeID, would be a representation of such
    *          changed configuration. This can be used by management daemon to
    *          determine how to calculate an increment (diff) between two
    *          versions of configuration.
    *          changeID must be updated whenever a configuration change is
    *          performed on the host. This could be based on time stamp, version
    *          number, hash created from configuration and so on.
    * 
    * 
    * @return the current value of changeID.
    */   
   @optional
   @versionClass(version11.class)
   String getChangeID();

   /**
    * Sequence identifier. Used to identify the ranges of changes accepted
    *          with HostConfigSpec#incrementalData.
    *          Management daemon or a Host Profile plugin may choose to use
    *          this to implement incremental updates to host's configuration.
    *          In order to implement incremental changes, this ID should be
    *          a string which represents a unique 'version' identifier of host's
    *          configuration.
    *          This ID will be updated by HostConfigTask#done every time a
    *          modification is made to the host's configuration so that a new
    *          value of the ID, changeID, would be a representation of such
    *          changed configuration. This can be used by management daemon to
    *          determine how to calculate an increment (diff) between two
    *          versions of configuration.
    *          changeID must be updated whenever a configuration change is
    *          performed on the host. This could be based on time stamp, version
    *          number, hash created from configuration and so on.
    * 
    * 
    * @param changeID the value to set.
    */   
   @optional
   @versionClass(version11.class)
   void setChangeID(String changeID);
}
