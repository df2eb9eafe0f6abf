package com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc;

/**
 * Result of one NVP RPC call
 */
public interface NvpRpcResult<T> {
    // operation name
    public String getOpName();
    // the controller against whom the call operation is performed
    public String getControllerIp();
    // object holding the result of the RPC
    public T getResponse();
    // exception message
    public String getExceptionMsg();
    // original exception thrown from the operation
    public Throwable getException();
}
