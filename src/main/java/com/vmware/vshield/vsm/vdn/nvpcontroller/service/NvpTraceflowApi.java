/*
 * createTraceflow returns a String and also reports a String through its callback;
 * getTraceflowObservations takes an nvpTraceflowId and returns void, so its
 * VNetTraceflowObservations arrive only through the callback.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VNetTraceflowObservations;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VNetTraceflowRequest;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc.NvpBroadcastCallback;

/**
 * Service for invoking NVP controller APIs for initiating traceflow and
 * retrieving observations.
 */
public interface NvpTraceflowApi {

    public String createTraceflow(VNetTraceflowRequest request, NvpBroadcastCallback<String> callback);

    public void getTraceflowObservations(String nvpTraceflowId,
            NvpBroadcastCallback<VNetTraceflowObservations> callback);

}
