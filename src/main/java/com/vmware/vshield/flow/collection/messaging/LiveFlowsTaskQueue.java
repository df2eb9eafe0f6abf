/*
 * Decodes live-flow protobuf messages away from the caller's thread and passes the filtered
 * records to the live-flow service. addTaskToQueue wraps each message and its host id in a task
 * and submits it to a single-thread executor, so tasks run one at a time in submission order. Each
 * task parses the bytes as LiveRecords. With an OK status it builds LiveFlowRecord objects; with
 * any other status it removes the live-flow entry for the message's vnic. Each record carries the
 * names of its L7 applications, looked up first in the protocol registry and then through the
 * app-visibility GUID service.
 */
package com.vmware.vshield.flow.collection.messaging;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.collection.service.AppVisibilityAppGuidService;
import com.vmware.vshield.flow.liveflows.model.LiveFlowRecord;
import com.vmware.vshield.flow.liveflows.service.LiveFlowService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
class LiveFlowsTaskQueue {

    @Autowired
    LiveFlowService liveFlowService;


    @Autowired
    private AppVisibilityAppGuidService appVisibilityAppGuidService;

    /**
     * One worker thread runs the submitted tasks in order, so updates for the same vnic are
     * applied in arrival order. Tasks that arrive while one is running wait in the executor's
     * unbounded queue.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private static final Logger log = Logger.getLogger();

    public LiveFlowsTaskQueue() {
    }

    /**
     * appId is the value of the application-id header and may be null. It is stored as the task's
     * host id.
     */
    public void addTaskToQueue(String appId, byte[] message) {
        log.debug("Adding live flow task to queue. hostid: {}", appId);
        executor.execute(new FlowsTask(appId, message));
    }

    private class FlowsTask implements Runnable {
        private String hostId;
        private byte[] byteArray;

        FlowsTask(String appId, byte[] message) {
            hostId = appId;
            byteArray = message;
        }

        @Override
        public void run() {

            try {
                // A null byte array makes the task do nothing, with no log.
                if (byteArray != null) {
                    NetxMessage.LiveRecords liveRecords = NetxMessage.LiveRecords.parseFrom(byteArray);
                    log.debug("Adding live flow from host: {}, count: {}.", hostId, liveRecords.getCount());
                    if (liveRecords.getStatus() == NetxMessage.FlowStatus.FLOWS_STATUS_OK) {
                        updateLiveFlowRecords(liveRecords);
                    }
                    else {
                        log.info("Adding live flow from host failed: {}, error: {}.", hostId, liveRecords.getStatus().name());
                        liveFlowService.removeLiveFlowEntry(liveRecords.getVnicId());
                    }
                }
            }
            catch (Exception e) {
                // Any exception is caught and logged here, including a protobuf parse failure. In
                // that case the task ends without updating the service.
                log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),e,"Exception error while adding flow file.");
            }
        }

        /**
         * The numeric GUID is turned into a string key for the registry. For example, 42 is looked
         * up as "42", and the GUID service is asked only when the registry has no entry.
         */
        public String getL7AppGuidName(int l7AppGuid) {
            ApplicationProtocol applicationProtocol = ProtocolRegistry.getApplicationByAppGuid(String.valueOf(l7AppGuid));
            if (applicationProtocol != null) {
                return applicationProtocol.getAppGuidName();
            }
            return appVisibilityAppGuidService.getGuidName(l7AppGuid);
        }

        public void updateLiveFlowRecords(NetxMessage.LiveRecords liveRecords) {

            List<LiveFlowRecord> liveFlowRecords = new LinkedList<LiveFlowRecord>();
            // This list is reused for every record and cleared at the start of each one, so
            // application names do not carry over from one record to the next.
            List<String> appId = new ArrayList<String>();
            for(NetxMessage.FlowRecord flowRecord:liveRecords.getRecordsList()) {

                appId.clear();
                // Names are collected only when the record has an app message with at least one L7
                // protocol. Otherwise the record gets an empty list.
                if (flowRecord.hasAppMsg() && flowRecord.getAppMsg().getL7ProtocolMsgCount() > 0) {
                    List<L7Applications.L7ProtocolMsg> l7ProtocolMsgs = flowRecord.getAppMsg().getL7ProtocolMsgList();
                    for (L7Applications.L7ProtocolMsg l7ProtocolMsg : l7ProtocolMsgs) {
                        appId.add(getL7AppGuidName(l7ProtocolMsg.getL7Protocol()));
                    }
                }
                // Only active, inactive, dropped and rejected flow records are kept. Any other
                // record type is skipped.
                switch(flowRecord.getRecType()) {
                    case ACTIVE_FLOW:
                    case INACTIVE_FLOW:
                    case DROP_PACKET:
                    case REJECT_FLOW:
                        // Records are also filtered by ether type. Only IPv4 and IPv6 flows become
                        // LiveFlowRecord objects.
                        if(flowRecord.getEtherType() == ProtocolRegistry.Layer2Protocol.IPV4.getNumber() ||
                                flowRecord.getEtherType() == ProtocolRegistry.Layer2Protocol.IPV6.getNumber()) {
                            LiveFlowRecord liveFlowRecord = new LiveFlowRecord(flowRecord, appId);
                            liveFlowRecords.add(liveFlowRecord);
                        }
                        break;
                }

            }
            // The service gets the filtered list for the message's vnic once per message, even
            // when the list is empty.
            liveFlowService.updateLiveFlowRecords(liveRecords.getVnicId(), hostId, liveFlowRecords);
            // The first number is how many records were received and the second is how many were
            // kept. For example, 10 received with 3 non-IP records gives 10 and 7.
            log.debug("Actual number of records received from host {} records being updated {}", liveRecords.getRecordsList().size(), liveFlowRecords.size());
        }

    }
}
