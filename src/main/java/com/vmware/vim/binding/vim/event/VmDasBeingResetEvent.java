package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a virtual machine was reset when
 * vCenter Server received heartbeats from neither VMware Tools
 * nor the applications running on the virtual machine.
 */
@data
@wsdlName("VmDasBeingResetEvent")
@versionClass(version5.class)
@propertyOrder({
    "reason"
})
public interface VmDasBeingResetEvent extends VmEvent {
    /**
     * The reason for triggering VM reset
     */
    @wsdlName("VmDasBeingResetEventReasonCode")
    @versionClass(version6.class)
    public enum ReasonCode {
        /**
         * The reason property below is a plain String, so nothing ties its value to these
         * constants; to match one, compare against its name(). The enum is tagged version6 while
         * the event type is tagged version5.
         */
        vmtoolsHeartbeatFailure,
        appHeartbeatFailure,
        appImmediateResetRequest,
        vmcpResetApdCleared,
        guestOsCrashFailure,
    }
    
    /**
     * The reason for triggering the VM reset. If heartbeat
     * (a signature periodically sent by a monitoring agent (also known as a sensor))
     * monitoring (VM heartbeat or application heartbeat) is the cause,
     * the reason string will specify the heartbeat monitoring status
     * along with the remediation action (VM reset).
     */
    @versionClass(version6.class)
    @optional
    public java.lang.String getReason();
    // The setter repeats the getter's version6 and optional annotations so both accessors of
    // reason are tagged alike.
    @versionClass(version6.class)
    @optional
    public void setReason(java.lang.String _val);
}
