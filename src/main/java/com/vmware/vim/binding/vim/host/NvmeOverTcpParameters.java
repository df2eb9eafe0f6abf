/*
 * Data-only subtype of NvmeTransportParameters under the v7_0_3_0 version class, with a required
 * address and an optional port and digest setting; it has no address family field, unlike
 * NvmeOverRdmaParameters.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0_3_0.class)
@wsdlName("HostNvmeOverTcpParameters")
@data
@propertyOrder({ "address", "portNumber", "digestVerification" })
public interface NvmeOverTcpParameters extends com.vmware.vim.binding.vim.host.NvmeTransportParameters {
   @versionClass(v7_0_3_0.class)
   public String getAddress();
   @versionClass(v7_0_3_0.class)
   public void setAddress(String address);
   // Both optional fields use nullable types: portNumber is an Integer and digestVerification a
   // String whose allowed values are not enumerated in this type.
   @optional
   @versionClass(v7_0_3_0.class)
   public Integer getPortNumber();
   @optional
   @versionClass(v7_0_3_0.class)
   public void setPortNumber(Integer portNumber);
   @optional
   @versionClass(v7_0_3_0.class)
   public String getDigestVerification();
   @optional
   @versionClass(v7_0_3_0.class)
   public void setDigestVerification(String digestVerification);
}
