package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * NasDatastoreInfo extends {@link com.vmware.vim.binding.vim.Datastore.Info Datastore.Info} with information about
 * a NasDatastore in the host's file system.
 */
@versionClass(version1.class)
@wsdlName("NasDatastoreInfo")
@data
@propertyOrder("nas")
public interface NasDatastoreInfo extends Datastore.Info {
   /**
    * The NAS volume.
    */
   @optional
   @versionClass(version1.class)
   NasVolume getNas();
   
   /**
    * Optional: a NasDatastoreInfo may have no NasVolume set, so getNas can return null. The rest
    * of the data comes from Datastore.Info.
    */
   @optional
   @versionClass(version1.class)
   void setNas(NasVolume nas);
}
