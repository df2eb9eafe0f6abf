package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that the Secondary VM could not be started.
 */
@data
@wsdlName("VmFailedStartingSecondaryEvent")
@versionClass(version5.class)
@propertyOrder({
    "reason"
})
public interface VmFailedStartingSecondaryEvent extends VmEvent {
    /**
     * The reason for the failure to start Secondary VM
     */
    @wsdlName("VmFailedStartingSecondaryEventFailureReason")
    @versionClass(version5.class)
    public enum FailureReason {
        /**
         * The reason property is a String, not this enum, so these constants are not enforced on
         * it. Compare with name() to match one.
         */
        incompatibleHost,
        loginFailed,
        registerVmFailed,
        migrateFailed,
    }
    
    /**
     * The reason for the failure to start Secondary VM.
     */
    @versionClass(version5.class)
    @optional
    public java.lang.String getReason();
    // Optional, so reason may be absent. Both accessors are tagged version5.
    @versionClass(version5.class)
    @optional
    public void setReason(java.lang.String _val);
}
