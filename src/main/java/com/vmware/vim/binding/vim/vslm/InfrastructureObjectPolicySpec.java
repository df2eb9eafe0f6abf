package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Infrastructure object policy specification
 * 
 * @vmodl.annotation 
 *    version = "version12"
 */
@versionClass(version12.class)
@wsdlName("vslmInfrastructureObjectPolicySpec")
@data @propertyOrder({ "datastore", "profile" })
public interface InfrastructureObjectPolicySpec extends DynamicData {
   /**
    * The datastore containing the infrastructure object's files.
    * 
    * @return The datastore containing the infrastructure object's files.
    * @vmodl.type version = "version12"
    * @vmodl.annotation REQUIRED, 
    *    version = "version12"
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version12.class)
   ManagedObjectReference getDatastore();

   /**
    * @see #getDatastore()
    * @vmodl.annotation REQUIRED, 
    *    version = "version12"
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version12.class)
   void setDatastore(ManagedObjectReference datastore);

   /**
    * The VM storage profile for the infrastructure object.
    * 
    * @return The VM storage profile for the infrastructure object.
    * @vmodl.type version = "version12"
    * @vmodl.annotation OPTIONAL, 
    *    version = "version12"
    */
   @list @optional
   @versionClass(version12.class)
   ProfileSpec[] getProfile();

   /**
    * @see #getProfile()
    * @vmodl.annotation OPTIONAL, 
    *    version = "version12"
    */
   @list @optional
   @versionClass(version12.class)
   void setProfile(ProfileSpec[] profile);

}
