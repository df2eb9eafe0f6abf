package com.vmware.vcloud.tunneling.toolkit.controlapi;

/**
 * Control message that signals success and carries nothing beyond ControlMessage.
 */
public class SuccessResponse extends ControlMessage {
    // No additional fields
}
