/*
 * Translates packet-capture requests into protobuf messages bound for a host, and translates the
 * host's protobuf replies back into model objects. The outbound builders always return one
 * PktCapCliToHostMsg envelope. That envelope carries either an operation (start, query, stop,
 * keyed by session id) or a help query. The inbound converters return null for a null message.
 * Otherwise they copy into a new model object only the fields the message reports as present. The
 * class keeps no state between calls, and the methods need no particular call order.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.model.PktCapDVFilterRequest;
import com.vmware.vshield.firewall.model.PktCapData;
import com.vmware.vshield.firewall.model.PktCapQueryReply;
import com.vmware.vshield.firewall.model.PktCapRequest;
import com.vmware.vshield.firewall.model.PktCapSession;
import com.vmware.vshield.firewall.model.PktCapStatusReport;
import com.vmware.vshield.firewall.model.PktCapVdrportRequest;
import com.vmware.vshield.firewall.model.PktCapVmknicRequest;
import com.vmware.vshield.firewall.model.PktCapVmnicRequest;
import com.vmware.vshield.firewall.model.PktCapVnicRequest;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliCapDataMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliOperationMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliQueryMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliQueryReplyMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliRequestDvFilterMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliRequestMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliRequestVdrportMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliRequestVmknicMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliRequestVmnicMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliRequestVnicMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliStatusReportMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliToHostMsg;

/**
 * Holds no instance state, only a static logger, so any instance gives the same output for the
 * same input.
 */
public class PktCapProtobufConverter {
    private static final Logger log = Logger.getLogger();

    /**
     * Builds a START operation from the session's request plus the given capture amount and
     * duration. The session's request must be non-null, because it is dereferenced without a
     * check. For example, a VMNIC request with direction INPUT and vmnic "vmnic0" yields cap type
     * VMNIC, dir INPUT, a vmnic sub-message named "vmnic0", and the two numbers.
     */
    public PktCapCliToHostMsg toStartHostMsg(PktCapSession pktCapSession, int capAmount, int capDuration) {
        PktCapCliOperationMsg.Builder pktCapCliOperationMsg = PktCapCliOperationMsg.newBuilder();
        pktCapCliOperationMsg.setOpType(PktCapCliOperationMsg.PktCapCliOpType.START);
        // Generated protobuf setters throw on null, so each optional model value is tested before
        // it is set. A null session id leaves the field absent rather than failing.
        if (pktCapSession.getSessionId() != null) {
            pktCapCliOperationMsg.setSessionId(pktCapSession.getSessionId());
        }
        PktCapCliRequestMsg.Builder pktCapCliRequestMsg = PktCapCliRequestMsg.newBuilder();
        PktCapRequest pktCapRequest = pktCapSession.getRequest();
        // An empty options string is treated like null, so the host never receives an empty option
        // field.
        if (pktCapRequest.getCapOptions() != null && !pktCapRequest.getCapOptions().isEmpty()) {
            pktCapCliRequestMsg.setOption(pktCapRequest.getCapOptions());
        }
        // DVFILTER captures carry a stage instead of a direction. A direction that is neither
        // INPUT nor OUTPUT, including null, leaves dir unset.
        if (pktCapRequest.getCapPoint() != PktCapRequest.CapPoint.DVFILTER) {
            if (pktCapRequest.getCapDir() == PktCapRequest.CapDir.INPUT) {
                pktCapCliRequestMsg.setDir(PktCapCliRequestMsg.PktCapCliCapDirType.INPUT);
            } else if (pktCapRequest.getCapDir() == PktCapRequest.CapDir.OUTPUT) {
                pktCapCliRequestMsg.setDir(PktCapCliRequestMsg.PktCapCliCapDirType.OUTPUT);
            }
        }
        // Dispatches on the capture point: each branch sets the matching cap type, casts the
        // request to its subclass and attaches a sub-message. A capture point that matches no
        // branch, such as null, produces a request with no cap type and no sub-message.
        if (pktCapRequest.getCapPoint() == PktCapRequest.CapPoint.VNIC) {
            pktCapCliRequestMsg.setCapType(PktCapCliRequestMsg.PktCapCliCapType.VNIC);
            // The assert only runs with assertions enabled. Without them, a request whose subclass
            // does not match its capture point fails at the cast with a ClassCastException.
            assert (pktCapRequest instanceof PktCapVnicRequest);
            PktCapVnicRequest lrequest = (PktCapVnicRequest) pktCapRequest;
            PktCapCliRequestVnicMsg.Builder pktCapCliRequestVnicMsg = PktCapCliRequestVnicMsg.newBuilder();
            if (null != lrequest.getDvsId()) {
                pktCapCliRequestVnicMsg.setDvsId(lrequest.getDvsId());
            }
            if (null != lrequest.getDvPortId()) {
                pktCapCliRequestVnicMsg.setDvPortId(lrequest.getDvPortId());
            }
            // Passing the builder builds it in place. The sub-message is attached even when both
            // ids are null, so the host still sees which request kind was meant.
            pktCapCliRequestMsg.setVnicRequest(pktCapCliRequestVnicMsg);
        } else if (pktCapRequest.getCapPoint() == PktCapRequest.CapPoint.VMKNIC) {
            pktCapCliRequestMsg.setCapType(PktCapCliRequestMsg.PktCapCliCapType.VMKNIC);
            assert (pktCapRequest instanceof PktCapVmknicRequest);
            PktCapVmknicRequest lrequest = (PktCapVmknicRequest) pktCapRequest;
            PktCapCliRequestVmknicMsg.Builder pktCapCliRequestVmknicMsg = PktCapCliRequestVmknicMsg.newBuilder();
            if (lrequest.getVmknic() != null) {
                pktCapCliRequestVmknicMsg.setVmknicName(lrequest.getVmknic());
            }
            // Same pattern as the vnic branch: a null vmknic name still attaches an empty vmknic
            // sub-message.
            pktCapCliRequestMsg.setVmknicRequest(pktCapCliRequestVmknicMsg);
        } else if (pktCapRequest.getCapPoint() == PktCapRequest.CapPoint.VMNIC) {
            pktCapCliRequestMsg.setCapType(PktCapCliRequestMsg.PktCapCliCapType.VMNIC);
            assert (pktCapRequest instanceof PktCapVmnicRequest);
            PktCapVmnicRequest lrequest = (PktCapVmnicRequest) pktCapRequest;
            PktCapCliRequestVmnicMsg.Builder pktCapCliRequestVmnicMsg = PktCapCliRequestVmnicMsg.newBuilder();
            if (lrequest.getVmnic() != null) {
                pktCapCliRequestVmnicMsg.setVmnicName(lrequest.getVmnic());
            }
            pktCapCliRequestMsg.setVmnicRequest(pktCapCliRequestVmnicMsg);
        } else if (pktCapRequest.getCapPoint() == PktCapRequest.CapPoint.VDRPORT) {
            pktCapCliRequestMsg.setCapType(PktCapCliRequestMsg.PktCapCliCapType.VDRPORT);
            assert (pktCapRequest instanceof PktCapVdrportRequest);
            PktCapVdrportRequest lrequest = (PktCapVdrportRequest) pktCapRequest;
            PktCapCliRequestVdrportMsg.Builder pktCapCliRequestVdrportMsg = PktCapCliRequestVdrportMsg.newBuilder();
            if (null != lrequest.getVdrPortId()) {
                pktCapCliRequestVdrportMsg.setVdrportId(lrequest.getVdrPortId());
            }
            // The vdrport id is copied only when non-null. The sub-message is attached regardless.
            pktCapCliRequestMsg.setVdrportRequest(pktCapCliRequestVdrportMsg);
        } else if (pktCapRequest.getCapPoint() == PktCapRequest.CapPoint.DVFILTER) {
            pktCapCliRequestMsg.setCapType(PktCapCliRequestMsg.PktCapCliCapType.DVFILTER);
            assert (pktCapRequest instanceof PktCapDVFilterRequest);
            PktCapDVFilterRequest lrequest = (PktCapDVFilterRequest) pktCapRequest;
            PktCapCliRequestDvFilterMsg.Builder pktCapCliRequestDvFilterMsg = PktCapCliRequestDvFilterMsg.newBuilder();
            if (lrequest.getFilterName() != null) {
                pktCapCliRequestDvFilterMsg.setFilterName(lrequest.getFilterName());
            }
            // A null stage leaves the field unset. Any non-null stage other than POST is sent as
            // PRE.
            if (null != lrequest.getStage()) {
                if (lrequest.getStage() == PktCapRequest.Stage.POST) {
                    pktCapCliRequestDvFilterMsg.setStage(PktCapCliRequestDvFilterMsg.PktCapCliStageType.POST);
                } else {
                    pktCapCliRequestDvFilterMsg.setStage(PktCapCliRequestDvFilterMsg.PktCapCliStageType.PRE);
                }
            }
            pktCapCliRequestMsg.setDvfilterRequest(pktCapCliRequestDvFilterMsg);
        }
        // Amount and duration are set unconditionally, so zero or negative values are passed
        // through unchanged for the host to interpret.
        pktCapCliRequestMsg.setCapAmount(capAmount);
        pktCapCliRequestMsg.setCapDuration(capDuration);
        // Nesting order is request inside operation inside envelope. The envelope's operation
        // field is what distinguishes this message from a help query.
        pktCapCliOperationMsg.setRequest(pktCapCliRequestMsg);
        PktCapCliToHostMsg.Builder pktCapCliToHostMsg = PktCapCliToHostMsg.newBuilder();
        pktCapCliToHostMsg.setOperation(pktCapCliOperationMsg);

        return pktCapCliToHostMsg.build();

    }

    /**
     * Sends a QUERY operation for an existing session. sessionId must be non-null here, since it
     * is set without a check.
     */
    public PktCapCliToHostMsg toQueryHostMsg(String sessionId) {
        PktCapCliOperationMsg.Builder pktCapCliOperationMsg = PktCapCliOperationMsg.newBuilder();
        pktCapCliOperationMsg.setOpType(PktCapCliOperationMsg.PktCapCliOpType.QUERY);
        pktCapCliOperationMsg.setSessionId(sessionId);
        PktCapCliToHostMsg.Builder pktCapCliToHostMsg = PktCapCliToHostMsg.newBuilder();
        pktCapCliToHostMsg.setOperation(pktCapCliOperationMsg);
        return pktCapCliToHostMsg.build();
    }

    /**
     * Sends a STOP operation with the same shape as the query message. A null sessionId is
     * likewise rejected by the protobuf setter.
     */
    public PktCapCliToHostMsg toStopHostMsg(String sessionId) {
        PktCapCliOperationMsg.Builder pktCapCliOperationMsg = PktCapCliOperationMsg.newBuilder();
        pktCapCliOperationMsg.setOpType(PktCapCliOperationMsg.PktCapCliOpType.STOP);
        pktCapCliOperationMsg.setSessionId(sessionId);
        PktCapCliToHostMsg.Builder pktCapCliToHostMsg = PktCapCliToHostMsg.newBuilder();
        pktCapCliToHostMsg.setOperation(pktCapCliOperationMsg);
        return pktCapCliToHostMsg.build();
    }

    /**
     * Uses the envelope's query field instead of an operation, so no session id is involved.
     */
    public PktCapCliToHostMsg toGetHelpInfoMsg() {
        PktCapCliQueryMsg.Builder pktCapCliQueryMsg = PktCapCliQueryMsg.newBuilder();
        pktCapCliQueryMsg.setQueryType(PktCapCliQueryMsg.PktCapCliQueryType.HELP);
        PktCapCliToHostMsg.Builder pktCapCliToHostMsg = PktCapCliToHostMsg.newBuilder();
        pktCapCliToHostMsg.setQuery(pktCapCliQueryMsg);
        return pktCapCliToHostMsg.build();
    }

    /**
     * Maps a host status report into the model, enum by enum. Fields absent from the message are
     * never set, so they keep PktCapStatusReport's defaults.
     */
    public PktCapStatusReport toStatusReport(PktCapCliStatusReportMsg reportMsg) {
        if (reportMsg == null) {
            return null;
        }
        PktCapStatusReport report = new PktCapStatusReport();
        if (reportMsg.hasSessionId())
            report.setSessionId(reportMsg.getSessionId());
        if (reportMsg.hasStatus()) {
            // Only the four listed status values are mapped. Any other value falls through the
            // switch without setting a status.
            switch (reportMsg.getStatus()) {
            case STARTED:
                report.setStatus(PktCapSession.SessionStatus.STARTED);
                break;
            case STOPPED:
                report.setStatus(PktCapSession.SessionStatus.STOPPED);
                break;
            case FINISHED:
                report.setStatus(PktCapSession.SessionStatus.FINISHED);
                break;
            case ERROR:
                report.setStatus(PktCapSession.SessionStatus.ERROR);
                break;
            }
        }
        if (reportMsg.hasError()) {
            // The error code is mapped the same way. An error value outside the five listed cases
            // leaves the report's error unset, although errorMessage may still be copied below.
            switch (reportMsg.getError()) {
            case UNKNOWN:
                report.setError(PktCapSession.SessionError.UNKNOWN);
                break;
            case GET_SWITCHPORT_FAIL:
                report.setError(PktCapSession.SessionError.GET_SWITCHPORT_FAIL);
                break;
            case INVALID_ARG:
                report.setError(PktCapSession.SessionError.INVALID_ARG);
                break;
            case SESSION_NOT_FOUND:
                report.setError(PktCapSession.SessionError.SESSION_NOT_FOUND);
                break;
            case LAUNCH_PKTCAP_FAIL:
                report.setError(PktCapSession.SessionError.LAUNCH_PKTCAP_FAIL);
                break;
            }
        }
        if (reportMsg.hasErrorMessage()) {
            report.setErrorMsg(reportMsg.getErrorMessage());
        }
        return report;
    }

    /**
     * Copies one chunk of capture data, with its sequence, start offset, size and last-chunk flag,
     * so that chunks can be placed in order. A message carrying only a session id yields a
     * PktCapData whose other fields are at their defaults.
     */
    public PktCapData toPktCapData(PktCapCliCapDataMsg dataMsg) {
        if (dataMsg == null) {
            return null;
        }
        PktCapData data = new PktCapData();
        if (dataMsg.hasSessionId()) {
            data.setSessionId(dataMsg.getSessionId());
        }
        if (dataMsg.hasChunkSequence()) {
            data.setChunkSequence(dataMsg.getChunkSequence());
        }
        if (dataMsg.hasChunkStartByte()) {
            data.setChunkStartByte(dataMsg.getChunkStartByte());
        }
        if (dataMsg.hasChunkSize()) {
            data.setChunkSize(dataMsg.getChunkSize());
        }
        // The last-chunk flag is copied only when present. An absent flag leaves the model value
        // at its default rather than explicitly false.
        if (dataMsg.hasIsLastChunk()) {
            data.setIsLastChunk(dataMsg.getIsLastChunk());
        }
        if (dataMsg.hasData()) {
            // The payload is exposed as a read-only ByteBuffer over the message's immutable
            // ByteString, so callers cannot modify the received bytes through it.
            data.setData(dataMsg.getData().asReadOnlyByteBuffer());
        }
        return data;
    }

    /**
     * Only help text is carried over from a query reply. A reply without help info yields an empty
     * PktCapQueryReply rather than null.
     */
    public PktCapQueryReply toQueryReply(PktCapCliQueryReplyMsg replyMsg) {
        if (replyMsg == null) {
            return null;
        }

        PktCapQueryReply reply = new PktCapQueryReply();
        if (replyMsg.hasHelpInfo()) {
            reply.setHelpInfo(replyMsg.getHelpInfo());
        }
        return reply;
    }
}
