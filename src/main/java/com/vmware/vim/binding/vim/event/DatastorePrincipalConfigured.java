/*
 * Host event holding one datastorePrincipal string, under a wsdl name that lacks the Event suffix
 * every other type here uses.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DatastorePrincipalConfigured")
@data
@propertyOrder({ "datastorePrincipal" })
public interface DatastorePrincipalConfigured extends HostEvent {
    // A plain String with no @optional mark.
    @versionClass(version1.class)
    String getDatastorePrincipal();
    @versionClass(version1.class)
    void setDatastorePrincipal(String datastorePrincipal);
}
