/*
 * Declares the base type for custom field definition events, adding an int fieldKey and a String
 * name to CustomFieldEvent, and the added, removed and renamed variants inherit both.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "fieldKey",
    "name"
})
@wsdlName("CustomFieldDefEvent")
@data
@versionClass(version1.class)
public interface CustomFieldDefEvent extends CustomFieldEvent {
    
    // fieldKey is a primitive int, so unlike name it can never be null.
    @versionClass(version1.class)
    int getFieldKey();
    
    @versionClass(version1.class)
    void setFieldKey(int fieldKey);
    
    @versionClass(version1.class)
    String getName();
    
    @versionClass(version1.class)
    void setName(String name);

}
