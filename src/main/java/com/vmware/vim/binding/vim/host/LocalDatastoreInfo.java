/*
 * Extends the general datastore information with one further property, the path of a local
 * datastore.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("LocalDatastoreInfo")
@data
@propertyOrder("path")
public interface LocalDatastoreInfo extends Datastore.Info {
   /**
    * Path of the local datastore.
    */
   @optional
   @versionClass(version1.class)
   String getPath();
   
   /**
    * Like the getter, this setter is marked optional, so a LocalDatastoreInfo may carry no path at
    * all.
    */
   @optional
   @versionClass(version1.class)
   void setPath(
         String path
   );
}
