/*
 * Empty base data type that the opaque, RDMA, TCP and Fibre Channel parameter types extend, so
 * fields typed with it can hold any of them; it also scopes the address family enum.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeTransportParameters")
@data
public interface NvmeTransportParameters extends DynamicData {
   /**
    * Six constants; a String matches one by name, e.g. NvmeAddressFamily.valueOf("fc") returns fc,
    * while text naming no constant throws IllegalArgumentException.
    */
   @versionClass(v7_0.class)
   @wsdlName("HostNvmeTransportParametersNvmeAddressFamily")
   public enum NvmeAddressFamily {
      ipv4,
      ipv6,
      infiniBand,
      fc,
      loopback,
      unknown,
   }
}
