/*
 * Pairs a service identifier with a startup policy, both required Strings tagged version5; neither
 * is typed as Service or Service.Policy, so nothing here checks them against a Service key or the
 * Policy names.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HostServiceConfig")
@data
@propertyOrder(value={"serviceId", "startupPolicy"})
public interface ServiceConfig
extends DynamicData {
    @versionClass(version5.class)
    public String getServiceId();

    @versionClass(version5.class)
    public void setServiceId(String serviceId);

    @versionClass(version5.class)
    public String getStartupPolicy();

    @versionClass(version5.class)
    public void setStartupPolicy(String startupPolicy);
}
