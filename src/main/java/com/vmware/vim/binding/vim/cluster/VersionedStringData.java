package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Same shape as VersionedBinaryData, except that the payload is a String. Both properties are
 * required, and version is serialized before data.
 */
@internal @versionClass(version7.class) @wsdlName("ClusterVersionedStringData")
@data @propertyOrder({ "version",
   "data" })
public interface VersionedStringData extends DynamicData {
   /**
    * The version property.
    * @return Version.
    */
   @versionClass(version7.class) long getVersion();
   /**
    * The version property.
    * @param version the new value for this property
    * Version.
    */
   @versionClass(version7.class) void setVersion(long version);

   /**
    * The data property.
    * @return Data.
    */
   @versionClass(version7.class) String getData();
   /**
    * The data property.
    * @param data the new value for this property
    * Data.
    */
   @versionClass(version7.class) void setData(String data);

}
