/*
 * Declares the switch-level counterpart of DvpgImportEvent: a DvsEvent subtype with one required
 * string property, importType.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version8.class)
@wsdlName("DvsImportEvent")
@data
@propertyOrder({"importType"})
public interface DvsImportEvent extends DvsEvent {
    // Same name, type and version class as the importType property in DvpgImportEvent.
    @versionClass(version8.class)
    String getImportType();

    @versionClass(version8.class)
    void setImportType(String importType);
}
