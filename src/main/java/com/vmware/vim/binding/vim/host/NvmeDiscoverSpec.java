/*
 * Data-only discovery spec extending NvmeSpec, adding two optional Boolean flags to the inherited
 * adapter name and transport parameters; rootDiscoveryController belongs to the later v7_0_3_0
 * version class.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeDiscoverSpec")
@data
@propertyOrder({ "autoConnect", "rootDiscoveryController" })
public interface NvmeDiscoverSpec extends com.vmware.vim.binding.vim.host.NvmeSpec {
   // Each flag has a deprecated is-accessor beside a get-accessor; both return boxed Boolean, so
   // callers must handle null when the flag is unset.
   @optional
   @versionClass(v7_0.class)
   @Deprecated
   public Boolean isAutoConnect();
   @optional
   @versionClass(v7_0.class)
   public Boolean getAutoConnect();
   @optional
   @versionClass(v7_0.class)
   public void setAutoConnect(Boolean autoConnect);
   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isRootDiscoveryController();
   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getRootDiscoveryController();
   @optional
   @versionClass(v7_0_3_0.class)
   public void setRootDiscoveryController(Boolean rootDiscoveryController);
}
