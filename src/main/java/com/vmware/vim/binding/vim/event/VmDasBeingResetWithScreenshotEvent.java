package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a virtual machine was reset when
 * vCenter Server received heartbeats from neither VMware Tools
 * nor the applications running on the virtual machine.
 * The path to the screen shot file associated with its virtual
 * machine is also returned along with this event.
 */
@data
@wsdlName("VmDasBeingResetWithScreenshotEvent")
@versionClass(version5.class)
@propertyOrder({
    "screenshotFilePath"
})
public interface VmDasBeingResetWithScreenshotEvent extends VmDasBeingResetEvent {
    /**
     * The path to the screen shot file associated with this virtual machine. 
     * This usually is a path to the logical directory of a virtual machine,
     * such as
     * <code data-lang="none">
     * vmfs/volumes/4b0ffb50-a949a8f4-6f10-0030488651ff/win200.
     * </code>
     */
    @versionClass(version5.class)
    public java.lang.String getScreenshotFilePath();
    // This property has no optional annotation, while the inherited reason does. Both accessors
    // are tagged version5, like the type itself, rather than the version6 used for reason.
    @versionClass(version5.class)
    public void setScreenshotFilePath(java.lang.String _val);
}
