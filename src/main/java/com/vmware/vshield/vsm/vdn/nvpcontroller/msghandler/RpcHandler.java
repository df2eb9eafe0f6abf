package com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler;

/**
 * Generic RpcHandler interface. Any singleton that want to handle Rpc Messages can implement this
 * interface.
 */
public interface RpcHandler {
    /**
     * Returns the reply object or null. Implementations here use applicationId as the host id.
     */
    public Object handle(Object obj, String applicationId);


}
