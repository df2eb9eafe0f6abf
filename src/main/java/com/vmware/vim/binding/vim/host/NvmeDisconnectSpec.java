/*
 * Data-only disconnect spec that, unlike NvmeConnectSpec, extends DynamicData directly, so it
 * declares its own hbaName and carries no transport parameters.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeDisconnectSpec")
@data
@propertyOrder({ "hbaName", "subnqn", "controllerNumber" })
public interface NvmeDisconnectSpec extends DynamicData {
   @versionClass(v7_0.class)
   public String getHbaName();
   @versionClass(v7_0.class)
   public void setHbaName(String hbaName);
   // subnqn and controllerNumber are both optional; controllerNumber is a boxed Integer so null
   // can stand for not given.
   @optional
   @versionClass(v7_0.class)
   public String getSubnqn();
   @optional
   @versionClass(v7_0.class)
   public void setSubnqn(String subnqn);
   @optional
   @versionClass(v7_0.class)
   public Integer getControllerNumber();
   @optional
   @versionClass(v7_0.class)
   public void setControllerNumber(Integer controllerNumber);
}
