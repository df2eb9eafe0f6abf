/*
 * Called by NvpRpcCall.run once that call's response or exception is stored.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc;

public interface NvpRpcCallback<T> {
    void onComplete(NvpRpcCall<T> nvpRpcCall);
}
