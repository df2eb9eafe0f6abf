/*
 * Sends traceflow requests to the NVP controllers through the RPC client's asynchronous broadcast.
 * Results come back through the caller's callback, not as return values. Both methods use the same
 * URL base and broadcast timeout, and both are synchronized on the bean, so one instance starts
 * its broadcasts one at a time.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VNetTraceflowObservations;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VNetTraceflowRequest;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpTraceflowApi;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc.NvpBroadcastCallback;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc.NvpRpcClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;

@Service
public class NvpTraceflowApiImpl implements NvpTraceflowApi {

   public static final String TRACEFLOW_URL = "/ws.v1/traceflow";
   public static final String TRACEFLOW_CREATE_OP_NAME = "Create traceflow";
   public static final String GET_OBSERVATIONS_OP_NAME = "Retrieve traceflow observations";
	/**
	 * 15 * 1000 = 15000 milliseconds, so each broadcast gets 15 seconds.
	 */
	public static final long BROADCAST_TIME_OUT_MILLI = 15 * 1000;
   private static final Logger logger = Logger.getLogger();

	@Autowired
	private NvpRpcClient nvpRpcClient;

   @Override
   public synchronized String createTraceflow(VNetTraceflowRequest traceflowRequest, NvpBroadcastCallback<String> cb) {

      logger.info("createTraceflow entered");
      nvpRpcClient.asyncBroadcast(HttpMethod.POST, TRACEFLOW_URL, TRACEFLOW_CREATE_OP_NAME, traceflowRequest,
             null, BROADCAST_TIME_OUT_MILLI, cb);
      // The returned id is read from the request's own metadata, not from a controller reply,
      // because the broadcast result reaches only the callback.
      return traceflowRequest.getMetaData();

   }

   @Override
   public synchronized void getTraceflowObservations(String traceflowId, NvpBroadcastCallback<VNetTraceflowObservations> cb) {

      // For a traceflowId of abc this builds /ws.v1/traceflow/abc.
      String url = new StringBuilder().append(TRACEFLOW_URL).append("/").append(traceflowId).toString();
      // No body is sent, and the observations class is passed as the type for the replies.
      nvpRpcClient.asyncBroadcast(HttpMethod.GET, url, GET_OBSERVATIONS_OP_NAME, null,
             VNetTraceflowObservations.class, BROADCAST_TIME_OUT_MILLI, cb);
   }

}
