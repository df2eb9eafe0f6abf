/*
 * Declares the portgroup rename event with two required string properties, oldName and newName,
 * and propertyOrder lists the old name first.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "oldName",
    "newName"
})
@wsdlName("DVPortgroupRenamedEvent")
@data
@versionClass(version5.class)
public interface DVPortgroupRenamedEvent extends DVPortgroupEvent {
    
    // The two names are independent strings, and nothing here requires them to differ.
    @versionClass(version5.class)
    String getOldName();
    
    @versionClass(version5.class)
    void setOldName(String oldName);
    
    @versionClass(version5.class)
    String getNewName();
    
    @versionClass(version5.class)
    void setNewName(String newName);

}
