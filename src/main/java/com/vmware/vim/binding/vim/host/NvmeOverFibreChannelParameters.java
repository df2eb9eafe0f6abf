/*
 * Data-only subtype of NvmeTransportParameters holding two required world wide names as primitive
 * longs.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeOverFibreChannelParameters")
@data
@propertyOrder({ "nodeWorldWideName", "portWorldWideName" })
public interface NvmeOverFibreChannelParameters extends com.vmware.vim.binding.vim.host.NvmeTransportParameters {
   // A long holds all 64 bits, so a value with the top bit set reads as negative; format it with
   // Long.toHexString or Long.toUnsignedString rather than plain decimal.
   @versionClass(v7_0.class)
   public long getNodeWorldWideName();
   @versionClass(v7_0.class)
   public void setNodeWorldWideName(long nodeWorldWideName);
   @versionClass(v7_0.class)
   public long getPortWorldWideName();
   @versionClass(v7_0.class)
   public void setPortWorldWideName(long portWorldWideName);
}
