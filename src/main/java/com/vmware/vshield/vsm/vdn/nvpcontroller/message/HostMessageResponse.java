/*
 * Response wrapping one host message, which stays null until setHostMessage is called.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

public class HostMessageResponse {
    
    public HostMessageResponse() {
    }
    
    private HostMessage hostMessage;

    public HostMessage getHostMessage() {
        return hostMessage;
    }

    public void setHostMessage(HostMessage hostMessage) {
        this.hostMessage = hostMessage;
    }

	/**
	 * The text is the wrapped message's own string, with nothing added.
	 */
	@Override
	public String toString() {
		return hostMessage.toString();
	}
}
