package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base class for virtual machine events.
 */
@data
@wsdlName("VmEvent")
@versionClass(version1.class)
@propertyOrder({
    "template"
})
public interface VmEvent extends Event {
    /**
     * Whether the virtual machine is a template.
     */
    @versionClass(version1.class)
    public boolean isTemplate();
    // A primitive boolean, so the property has no null or unset state. Every subtype inherits it.
    @versionClass(version1.class)
    public void setTemplate(boolean _val);
}
