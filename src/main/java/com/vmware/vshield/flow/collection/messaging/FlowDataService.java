/*
 * Operations called on a flow store: add, purge, collect, enable check and event notification.
 */
package com.vmware.vshield.flow.collection.messaging;

public interface FlowDataService {

   long addFlowData(byte[] message, String hostId);

   long purgeFlowRecords();

   boolean collectFlowRecords();

   boolean isFlowEnabled();
   
   void notify(String event, Object data);
}
