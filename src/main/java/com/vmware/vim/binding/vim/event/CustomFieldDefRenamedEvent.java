/*
 * Declares the rename variant of the custom field definition event, which adds newName beside the
 * inherited name, and propertyOrder lists only the new property.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "newName"
})
@wsdlName("CustomFieldDefRenamedEvent")
@data
@versionClass(version1.class)
public interface CustomFieldDefRenamedEvent extends CustomFieldDefEvent {
    
    @versionClass(version1.class)
    String getNewName();
    
    @versionClass(version1.class)
    void setNewName(String newName);

}
