/*
 * Records a successful template deploy as a VmEvent subtype whose one added property, srcTemplate,
 * refers to the source template through a VmEventArgument.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records a successful deploy of a template.
 */
@data
@wsdlName("VmDeployedEvent")
@versionClass(version1.class)
@propertyOrder({
    "srcTemplate"
})
public interface VmDeployedEvent extends VmEvent {
    /**
     * The source template.
     */
    @versionClass(version1.class)
    public VmEventArgument getSrcTemplate();
    // The template is passed as a VmEventArgument, the same type used for other virtual machine
    // references.
    @versionClass(version1.class)
    public void setSrcTemplate(VmEventArgument _val);
}
