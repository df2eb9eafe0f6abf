/*
 * Declares a data-object event type under DVPortgroupEvent that adds one string property,
 * importType, reached through a getter and setter pair.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version8.class)
@wsdlName("DvpgImportEvent")
@data
@propertyOrder({"importType"})
public interface DvpgImportEvent extends DVPortgroupEvent {
    // Not marked @optional, and it is the sole entry in the @propertyOrder list above.
    @versionClass(version8.class)
    String getImportType();

    @versionClass(version8.class)
    void setImportType(String importType);
}
