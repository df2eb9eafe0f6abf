/*
 * Data-only subtype of NvmeTransportParameters for RDMA: a required address String with an
 * optional address family String and an optional port.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeOverRdmaParameters")
@data
@propertyOrder({ "address", "addressFamily", "portNumber" })
public interface NvmeOverRdmaParameters extends com.vmware.vim.binding.vim.host.NvmeTransportParameters {
   @versionClass(v7_0.class)
   public String getAddress();
   @versionClass(v7_0.class)
   public void setAddress(String address);
   // addressFamily is a free String, not the NvmeTransportParameters.NvmeAddressFamily enum, so it
   // is matched by name, e.g. NvmeAddressFamily.ipv4.name() is "ipv4"; portNumber is a boxed
   // Integer so null means unset.
   @optional
   @versionClass(v7_0.class)
   public String getAddressFamily();
   @optional
   @versionClass(v7_0.class)
   public void setAddressFamily(String addressFamily);
   @optional
   @versionClass(v7_0.class)
   public Integer getPortNumber();
   @optional
   @versionClass(v7_0.class)
   public void setPortNumber(Integer portNumber);
}
