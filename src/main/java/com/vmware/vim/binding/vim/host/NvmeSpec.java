/*
 * Base data type shared by NvmeConnectSpec and NvmeDiscoverSpec, supplying the adapter name and
 * transport parameters both need; NvmeDisconnectSpec does not extend it.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeSpec")
@data
@propertyOrder({ "hbaName", "transportParameters" })
public interface NvmeSpec extends DynamicData {
   @versionClass(v7_0.class)
   public String getHbaName();
   @versionClass(v7_0.class)
   public void setHbaName(String hbaName);
   // Typed as the NvmeTransportParameters base, so any of its subtypes can be assigned here;
   // neither field is @optional.
   @versionClass(v7_0.class)
   public com.vmware.vim.binding.vim.host.NvmeTransportParameters getTransportParameters();
   @versionClass(v7_0.class)
   public void setTransportParameters(com.vmware.vim.binding.vim.host.NvmeTransportParameters transportParameters);
}
