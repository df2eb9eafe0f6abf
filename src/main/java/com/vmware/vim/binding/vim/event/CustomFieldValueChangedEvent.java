/*
 * Declares the custom field value change event, which extends CustomFieldEvent directly rather
 * than CustomFieldDefEvent, so it declares its own fieldKey and name next to the entity, the new
 * value and an optional prevState.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "entity",
    "fieldKey",
    "name",
    "value",
    "prevState"
})
@wsdlName("CustomFieldValueChangedEvent")
@data
@versionClass(version1.class)
public interface CustomFieldValueChangedEvent extends CustomFieldEvent {
    
    @versionClass(version1.class)
    ManagedEntityEventArgument getEntity();
    
    @versionClass(version1.class)
    void setEntity(ManagedEntityEventArgument entity);
    
    // fieldKey and name repeat the definition event's properties because this type does not
    // inherit them.
    @versionClass(version1.class)
    int getFieldKey();
    
    @versionClass(version1.class)
    void setFieldKey(int fieldKey);
    
    @versionClass(version1.class)
    String getName();
    
    @versionClass(version1.class)
    void setName(String name);
    
    @versionClass(version1.class)
    String getValue();
    
    @versionClass(version1.class)
    void setValue(String value);
    
    // prevState is the only optional property here, and it carries version11 while the others
    // carry version1.
    @optional
    @versionClass(version11.class)
    String getPrevState();
    
    @optional
    @versionClass(version11.class)
    void setPrevState(String prevState);

}
