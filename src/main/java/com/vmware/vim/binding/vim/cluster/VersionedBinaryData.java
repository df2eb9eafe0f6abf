package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Internal pairing of a long version with an opaque Binary payload. Neither property is optional,
 * so both are expected on every instance and travel together in that order.
 */
@internal @versionClass(version7.class) @wsdlName("ClusterVersionedBinaryData")
@data @propertyOrder({ "version",
   "data" })
public interface VersionedBinaryData extends DynamicData {
   /**
    * The version property.
    * @return Version of this data.
    */
   @versionClass(version7.class) long getVersion();
   /**
    * The version property.
    * @param version the new value for this property
    * Version of this data.
    */
   @versionClass(version7.class) void setVersion(long version);

   /**
    * The data property.
    * @return Data.
    */
   @versionClass(version7.class) Binary getData();
   /**
    * The data property.
    * @param data the new value for this property
    * Data.
    */
   @versionClass(version7.class) void setData(Binary data);

}
