/*
 * Wraps the host's services as one optional Service array tagged @map, so a null array and an
 * empty one are separate cases for readers; each element carries its own key.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostServiceInfo")
@data
@propertyOrder(value={"service"})
public interface ServiceInfo
extends DynamicData {
    @map
    @versionClass(version1.class)
    @optional
    public Service[] getService();

    @map
    @versionClass(version1.class)
    @optional
    public void setService(Service[] service);
}
