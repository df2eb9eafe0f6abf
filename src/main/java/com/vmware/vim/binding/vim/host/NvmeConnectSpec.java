/*
 * Data-only binding type (marked @data) that extends NvmeSpec, so a connect spec carries the
 * inherited adapter name and transport parameters plus its own subnqn and three optional Integer
 * settings; a caller fills both levels before the object is used.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeConnectSpec")
@data
@propertyOrder({ "subnqn", "controllerId", "adminQueueSize", "keepAliveTimeout" })
public interface NvmeConnectSpec extends com.vmware.vim.binding.vim.host.NvmeSpec {
   @versionClass(v7_0.class)
   public String getSubnqn();
   @versionClass(v7_0.class)
   public void setSubnqn(String subnqn);
   // Boxed Integer rather than int so that this @optional value can be left null to mean not
   // given; the same holds for adminQueueSize and keepAliveTimeout below.
   @optional
   @versionClass(v7_0.class)
   public Integer getControllerId();
   @optional
   @versionClass(v7_0.class)
   public void setControllerId(Integer controllerId);
   @optional
   @versionClass(v7_0.class)
   public Integer getAdminQueueSize();
   @optional
   @versionClass(v7_0.class)
   public void setAdminQueueSize(Integer adminQueueSize);
   @optional
   @versionClass(v7_0.class)
   public Integer getKeepAliveTimeout();
   @optional
   @versionClass(v7_0.class)
   public void setKeepAliveTimeout(Integer keepAliveTimeout);
}
