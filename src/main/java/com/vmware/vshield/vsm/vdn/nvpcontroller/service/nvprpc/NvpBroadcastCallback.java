/*
 * Adds an onComplete overload that receives a whole broadcast result.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc;

public interface NvpBroadcastCallback<T> extends NvpRpcCallback<T> {
    void onComplete(NvpBroadcastResult<T> nvpBroadcastResult);
}
