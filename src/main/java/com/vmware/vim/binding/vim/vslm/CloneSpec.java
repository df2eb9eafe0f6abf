package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Spec for cloning vStorage Object
 */
@versionClass(version11.class)
@wsdlName("VslmCloneSpec")
@data
@propertyOrder({ "name", "keepAfterDeleteVm", "metadata" })
public interface CloneSpec extends MigrateSpec {

   /**
    * The name of the target vstorage object being cloned.
    * 
    * @return See description.
    */
   @versionClass(version11.class)
   String getName();

   /**
    * The name of the target vstorage object being cloned.
    * 
    * @param name See getter.
    */
   @versionClass(version11.class)
   void setName(String name);

   /**
    * Indicates whether vStorageObject have to stay after VM deletion.
    * 
    * vSphere HA actions on Datastore outage which impact VMX
    * datastore will impact keepAfterDeleteVm datastore as well.
    * 
    * @deprecated
    * @return See description.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   Boolean isKeepAfterDeleteVm();

   /**
    * Indicates whether vStorageObject have to stay after VM deletion.
    * 
    * vSphere HA actions on Datastore outage which impact VMX
    * datastore will impact keepAfterDeleteVm datastore as well.
    * 
    * @return See description.
    */
   @optional
   @versionClass(version12.class)
   Boolean getKeepAfterDeleteVm();

   /**
    * Indicates whether vStorageObject have to stay after VM deletion.
    * 
    * vSphere HA actions on Datastore outage which impact VMX
    * datastore will impact keepAfterDeleteVm datastore as well.
    * 
    * @param keepAfterDeleteVm See getter.
    */
   @optional
   @versionClass(version12.class)
   void setKeepAfterDeleteVm(Boolean keepAfterDeleteVm);

   /**
    * Metadata associated with target vstorage object (can be FCD or
    * linked clone)
    * 
    * @return See description.
    */
   @map
   @optional
   @versionClass(version14.class)
   KeyValue[] getMetadata();

   /**
    * Metadata associated with target vstorage object (can be FCD or
    * linked clone)
    * 
    * @param metadata See getter.
    */
   @map
   @optional
   @versionClass(version14.class)
   void setMetadata(KeyValue[] metadata);

}
