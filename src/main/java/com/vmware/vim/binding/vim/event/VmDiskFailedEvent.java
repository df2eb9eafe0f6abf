package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records a failure to create or access one of the
 * disks specified in the virtual machine.
 */
@data
@wsdlName("VmDiskFailedEvent")
@versionClass(version1.class)
@propertyOrder({
    "disk",
    "reason"
})
public interface VmDiskFailedEvent extends VmEvent {
    /**
     * The disk that could not be accessed.
     */
    @versionClass(version1.class)
    public java.lang.String getDisk();
    // The disk is identified only by a String, with no structured device reference.
    @versionClass(version1.class)
    public void setDisk(java.lang.String _val);
    
    /**
     * A reason why the disk could not be accessed.
     */
    @versionClass(version1.class)
    public java.lang.Exception getReason();
    // Any Exception subtype may be stored here. Disk comes before reason in the declared property
    // order.
    @versionClass(version1.class)
    public void setReason(java.lang.Exception _val);
}
