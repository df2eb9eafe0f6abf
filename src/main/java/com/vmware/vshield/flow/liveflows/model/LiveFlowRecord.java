/*
 * Turns a protobuf flow record into a live flow record for the UI, and recomputes a display color
 * each time a newer record for the same flow arrives. The constructor maps the protocol number,
 * TCP state, direction, record type, counters and application context, then picks a first color
 * from the new state or type alone. updateLiveFlowRecord copies the counters and then picks a
 * color. While notShownEvenOnce is TRUE it uses the same first-view mapping; otherwise it uses a
 * transition table chosen by the stored old state or type. Only after the color is set does it
 * overwrite state, type, rule id and context, so the old values are still there when the table
 * reads them.
 */
package com.vmware.vshield.flow.liveflows.model;

import com.vmware.vshield.vsm.model.ProtocolRegistry.Layer3Protocol;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRecord;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRecord.SessionDirection;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * This class represents a flow record on a live stream of the UI
 */
public class LiveFlowRecord implements Cloneable {

    /**
     * state of the flow.
     */
    public enum LiveFlowState {
        /**
         * The constructor matches the TCP state string from the protobuf against these constant
         * names by exact spelling via valueOf; any other string becomes OTHER, and UDP and ICMP
         * flows always get OTHER.
         */
        SYNSENT, SYNRECV, EST, CLOSEWAIT, FINWAIT1, FINWAIT2, LASTACK, CLOSING, CLOSED, TIMEWAIT, OTHER;
    }

    /**
     * Color code enumeration.
     */
    public enum LiveFlowColorCode {
        /**
         * Colors are computed here and never received. GREEN comes only from the first-view
         * mappings. WHITE comes only from a transition table when the new state or type equals the
         * old one. YELLOW comes only from TCP transition tables. RED comes from both kinds of
         * mapping. BLACK covers unlisted moves and OTHER.
         */
        WHITE, RED, GREEN, YELLOW, BLACK;
    }

    /**
     * Flow record type.
     */
    public enum LiveFlowRecordType {
        /**
         * Both dropped-packet and rejected-flow records map to BLOCK, and a BLOCK record is
         * colored by type even when it is TCP.
         */
        BLOCK, ACTIVE, INACTIVE;
    }

    /**
     * Flow direction.
     */
    public enum LiveFlowDirection {
        /**
         * The constructor sets OUT when the vNIC is the session source and IN when it is the
         * destination; any other direction leaves this null.
         */
        IN, OUT;
    }

    private long ruleId;
    private String protocolName;
    private String sourceIP;
    private int sourcePort;
    private String destinationIP;
    private int destinationPort;
    private LiveFlowState state;
    /**
     * All four counters are overwritten with the incoming record's values on update, not added to
     * the stored ones.
     */
    private long incomingBytes;
    private long incomingPackets;
    private long outgoingBytes;
    private long outgoingPackets;
    /**
     * Derived by the constructor and updateLiveFlowRecord from state or type; it is never read
     * from the protobuf record.
     */
    private LiveFlowColorCode colorCode;
    private LiveFlowDirection direction;
    private LiveFlowRecordType recordType;
    /**
     * Comma-joined list passed to the constructor; null unless the protobuf record carried at
     * least one L7 protocol message.
     */
    private String applicationContext;
    private long flowId;
    /**
     * Boxed Boolean: FALSE after the protobuf constructor and after every update, and null after
     * the no-arg constructor or clone until a caller sets it.
     */
    private Boolean markReadyForDeletion;
    /**
     * TRUE after the protobuf constructor and never changed by this class except through its
     * setter. updateLiveFlowRecord calls equals on it, so it must be non-null before any update.
     */
    private Boolean notShownEvenOnce;

    @Override
    public String toString() {
        // Lists every field except applicationContext.
        return "LiveFlowRecord [ruleId=" + ruleId + ", protocolName=" + protocolName + ", sourceIP=" + sourceIP
                + ", sourcePort=" + sourcePort + ", destinationIP=" + destinationIP + ", destinationPort="
                + destinationPort + ", state=" + state + ", incomingBytes=" + incomingBytes + ", incomingPackets="
                + incomingPackets + ", outgoingBytes=" + outgoingBytes + ", outgoingPackets=" + outgoingPackets
                + ", colorCode=" + colorCode + ", direction=" + direction + ", recordType=" + recordType + ", flowId="
                + flowId + ", markReadyForDeletion=" + markReadyForDeletion + ", notShownEvenOnce=" + notShownEvenOnce
                + "]";
    }

    /**
     * @return the ruleId
     */
    public long getRuleId() {
        return ruleId;
    }

    /**
     * @param ruleId
     *            the ruleId to set
     */
    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * @return the protocolName
     */
    public String getProtocolName() {
        return protocolName;
    }

    /**
     * @param protocolName
     *            the protocolName to set
     */
    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    /**
     * @return the sourceIP
     */
    public String getSourceIP() {
        return sourceIP;
    }

    /**
     * @param sourceIP
     *            the sourceIP to set
     */
    public void setSourceIP(String sourceIP) {
        this.sourceIP = sourceIP;
    }

    /**
     * @return the sourcePort
     */
    public int getSourcePort() {
        return sourcePort;
    }

    /**
     * @param sourcePort
     *            the sourcePort to set
     */
    public void setSourcePort(int sourcePort) {
        this.sourcePort = sourcePort;
    }

    /**
     * @return the destinationIP
     */
    public String getDestinationIP() {
        return destinationIP;
    }

    /**
     * @param destinationIP
     *            the destinationIP to set
     */
    public void setDestinationIP(String destinationIP) {
        this.destinationIP = destinationIP;
    }

    /**
     * @return the destinationPort
     */
    public int getDestinationPort() {
        return destinationPort;
    }

    /**
     * @param destinationPort
     *            the destinationPort to set
     */
    public void setDestinationPort(int destinationPort) {
        this.destinationPort = destinationPort;
    }

    /**
     * @return the state
     */
    public LiveFlowState getState() {
        return state;
    }

    /**
     * @param state
     *            the state to set
     */
    public void setState(LiveFlowState state) {
        this.state = state;
    }

    /**
     * @return the incomingBytes
     */
    public long getIncomingBytes() {
        return incomingBytes;
    }

    /**
     * @param incomingBytes
     *            the incomingBytes to set
     */
    public void setIncomingBytes(long incomingBytes) {
        this.incomingBytes = incomingBytes;
    }

    /**
     * @return the incomingPackets
     */
    public long getIncomingPackets() {
        return incomingPackets;
    }

    /**
     * @param incomingPackets
     *            the incomingPackets to set
     */
    public void setIncomingPackets(long incomingPackets) {
        this.incomingPackets = incomingPackets;
    }

    /**
     * @return the outgoingBytes
     */
    public long getOutgoingBytes() {
        return outgoingBytes;
    }

    /**
     * @param outgoingBytes
     *            the outgoingBytes to set
     */
    public void setOutgoingBytes(long outgoingBytes) {
        this.outgoingBytes = outgoingBytes;
    }

    /**
     * @return the outgoingPackets
     */
    public long getOutgoingPackets() {
        return outgoingPackets;
    }

    /**
     * @param outgoingPackets
     *            the outgoingPackets to set
     */
    public void setOutgoingPackets(long outgoingPackets) {
        this.outgoingPackets = outgoingPackets;
    }

    /**
     * @return the colorCode
     */
    public LiveFlowColorCode getColorCode() {
        return colorCode;
    }

    /**
     * @param colorCode
     *            the colorCode to set
     */
    public void setColorCode(LiveFlowColorCode colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * @return recordType
     */
    public LiveFlowRecordType getRecordType() {
        return recordType;
    }

    /**
     * @param recordType
     *            the recordType to set
     */
    public void setRecordType(LiveFlowRecordType recordType) {
        this.recordType = recordType;
    }

    /**
     * @return the flowId
     */
    public long getFlowId() {
        return flowId;
    }

    /**
     * @param flowId
     *            the flowId to set
     */
    public void setFlowId(long flowId) {
        this.flowId = flowId;
    }

    /**
     * @return the notShownEvenOnce
     */
    public Boolean getNotShownEvenOnce() {
        return notShownEvenOnce;
    }

    /**
     * @param notShownEvenOnce
     *            the notShownEvenOnce to set
     */
    public void setNotShownEvenOnce(Boolean notShownEvenOnce) {
        this.notShownEvenOnce = notShownEvenOnce;
    }

    /**
     * @return the markReadyForDeletion
     */
    public Boolean getMarkReadyForDeletion() {
        return markReadyForDeletion;
    }

    /**
     * @param markReadyForDeletion
     *            the markReadyForDeletion to set
     */
    public void setMarkReadyForDeletion(Boolean markReadyForDeletion) {
        this.markReadyForDeletion = markReadyForDeletion;
    }

    /**
     * @return the direction of the live flow
     */
    public LiveFlowDirection getDirection() {
        return direction;
    }

    /**
     * @param direction
     *            of the live flow
     */
    public void setDirection(LiveFlowDirection direction) {
        this.direction = direction;
    }

    @Override
    public LiveFlowRecord clone() {
        // Copies every field through the setters except markReadyForDeletion and notShownEvenOnce,
        // which stay null in the copy. The fields are primitives, strings and enum constants, so
        // field-by-field assignment gives an independent record.
        LiveFlowRecord cloneLiveFlowRecord = new LiveFlowRecord();

        cloneLiveFlowRecord.setColorCode(this.colorCode);
        cloneLiveFlowRecord.setDestinationIP(this.destinationIP);
        cloneLiveFlowRecord.setDestinationPort(this.destinationPort);
        cloneLiveFlowRecord.setIncomingBytes(this.incomingBytes);
        cloneLiveFlowRecord.setIncomingPackets(this.incomingPackets);
        cloneLiveFlowRecord.setOutgoingBytes(this.outgoingBytes);
        cloneLiveFlowRecord.setOutgoingPackets(this.outgoingPackets);
        cloneLiveFlowRecord.setProtocolName(this.protocolName);
        cloneLiveFlowRecord.setRuleId(this.ruleId);
        cloneLiveFlowRecord.setSourceIP(this.sourceIP);
        cloneLiveFlowRecord.setSourcePort(this.sourcePort);
        cloneLiveFlowRecord.setState(this.state);
        cloneLiveFlowRecord.setDirection(this.direction);
        cloneLiveFlowRecord.setRecordType(this.recordType);
        cloneLiveFlowRecord.setFlowId(this.flowId);
        cloneLiveFlowRecord.setApplicationContext(this.applicationContext);
        return cloneLiveFlowRecord;
    }

    /**
     * Builds a record from one protobuf flow record; protobufFlowCounterList is read only when the
     * record has L7 application messages.
     */
    public LiveFlowRecord(FlowRecord protobufFlowRecord, List<String> protobufFlowCounterList) {

        destinationIP = protobufFlowRecord.getDest();
        outgoingBytes = protobufFlowRecord.getOutBytes();
        outgoingPackets = protobufFlowRecord.getOutPkts();
        destinationPort = protobufFlowRecord.getDestPort();

        // The protocol is identified by comparing the protobuf protocol number with each known
        // layer-3 protocol's number. The stored name is what every later TCP, UDP or ICMP test
        // compares against.
        if (Layer3Protocol.TCP.getNumber() == protobufFlowRecord.getProtocol()) {
            this.protocolName = Layer3Protocol.TCP.getName();
            try {
                // For example, a state string "EST" yields EST, while a string that names no
                // constant, such as "ESTABLISHED", makes valueOf throw and falls back to OTHER. So
                // TCP records always end this branch with a non-null state.
                state = LiveFlowState.valueOf(protobufFlowRecord.getTcpState());
            } catch (IllegalArgumentException ex) {
                state = LiveFlowState.OTHER;
            }
        } else if (Layer3Protocol.UDP.getNumber() == protobufFlowRecord.getProtocol()) {
            this.protocolName = Layer3Protocol.UDP.getName();
            state = LiveFlowState.OTHER;
        } else if (Layer3Protocol.ICMP.getNumber() == protobufFlowRecord.getProtocol()) {
            this.protocolName = Layer3Protocol.ICMP.getName();
            state = LiveFlowState.OTHER;
        } else if (Layer3Protocol.IPV6ICMP.getNumber() == protobufFlowRecord.getProtocol()) {
            // A protocol outside these four leaves protocolName and state null. Such a record then
            // gets a color only if its type is BLOCK.
            this.protocolName = Layer3Protocol.IPV6ICMP.getName();
            state = LiveFlowState.OTHER;
        }
        this.ruleId = protobufFlowRecord.getRuleId();
        this.sourceIP = protobufFlowRecord.getSource();
        this.incomingBytes = protobufFlowRecord.getInBytes();
        this.incomingPackets = protobufFlowRecord.getInPkts();
        this.sourcePort = protobufFlowRecord.getSourcePort();

        if (protobufFlowRecord.getDirection().equals(SessionDirection.VNIC_AS_SOURCE)) {
            // A SessionDirection matching neither value leaves direction null.
            this.direction = LiveFlowDirection.OUT;
        } else if (protobufFlowRecord.getDirection().equals(SessionDirection.VNIC_AS_DESTINATION)) {
            this.direction = LiveFlowDirection.IN;
        }

        // Record types not listed here leave recordType null.
        switch (protobufFlowRecord.getRecType()) {
        case ACTIVE_FLOW:
            this.recordType = LiveFlowRecordType.ACTIVE;
            break;
        case INACTIVE_FLOW:
            this.recordType = LiveFlowRecordType.INACTIVE;
            break;
        case DROP_PACKET:
        case REJECT_FLOW:
            this.recordType = LiveFlowRecordType.BLOCK;
            break;
        default:
            break;
        }
        this.flowId = protobufFlowRecord.getFlowId();

        //Handling for UDP, ICMP and Block flow records
        if (Layer3Protocol.UDP.getName().equals(this.protocolName) || this.isICMPFlow(this)
                || this.getRecordType().equals(LiveFlowRecordType.BLOCK)) {
            // The first color comes from the type for UDP, ICMP or BLOCK records. For example, a
            // UDP ACTIVE flow gets GREEN, and a TCP DROP_PACKET flow becomes BLOCK and gets RED
            // even though a TCP state was set.
            this.colorCode = getColorCodeForDefaultType(this.recordType);
        }
        //Handling for TCP flows 
        else if (Layer3Protocol.TCP.getName().equals(this.protocolName)) {
            // Here state is always non-null, because the TCP branch above sets it. For example,
            // EST gives GREEN, TIMEWAIT gives RED and OTHER gives BLACK.
            this.colorCode = this.getColorCodeForDefaultState(this.state);
        }

        this.markReadyForDeletion = Boolean.FALSE;
        // A fresh record counts as not yet shown, so its first update recolors it with the
        // first-view mapping rather than a transition table.
        this.notShownEvenOnce = Boolean.TRUE;

        if (protobufFlowRecord.hasAppMsg() && protobufFlowRecord.getAppMsg().getL7ProtocolMsgCount() > 0) {
            // The counter list is joined in list order. For example, ["u1", "u2"] becomes "u1,u2".
            String applicationContextUUIDs = StringUtils.join(protobufFlowCounterList.toArray(), ",");
            this.applicationContext = applicationContextUUIDs;
        }

    }

    /**
     * Leaves all references null and numbers zero, including both flags; clone relies on this and
     * fills in the fields afterwards.
     */
    public LiveFlowRecord() {
    }

    private boolean isICMPFlow(LiveFlowRecord record) {
        // Compares names, so both the IPv4 and the IPv6 ICMP variants count.
        return Layer3Protocol.ICMP.getName().equals(record.protocolName)
                || Layer3Protocol.IPV6ICMP.getName().equals(record.protocolName);
    }

    /**
     * Transition table from old state SYNSENT. For example, a new state EST gives YELLOW, FINWAIT1
     * gives RED, SYNSENT gives WHITE and OTHER gives BLACK.
     */
    private LiveFlowColorCode getColorCodeFromSynSentToNewState(LiveFlowState newState) {
        LiveFlowColorCode colorCode;
        switch (newState) {
        case SYNSENT:
            colorCode = LiveFlowColorCode.WHITE;
            break;
        case SYNRECV:
        case EST:
            colorCode = LiveFlowColorCode.YELLOW;
            break;
        case CLOSEWAIT:
        case FINWAIT1:
        case FINWAIT2:
        case LASTACK:
        case CLOSING:
        case CLOSED:
        case TIMEWAIT:
            colorCode = LiveFlowColorCode.RED;
            break;
        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * From SYNRECV, returning to SYNSENT gives BLACK while moving to EST gives YELLOW. This
     * differs from the SYNSENT table, where SYNRECV also gives YELLOW.
     */
    private LiveFlowColorCode getColorCodeFromSynRcvdToNewState(LiveFlowState newState) {
        LiveFlowColorCode colorCode;
        switch (newState) {
        case SYNSENT:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        case SYNRECV:
            colorCode = LiveFlowColorCode.WHITE;
            break;
        case EST:
            colorCode = LiveFlowColorCode.YELLOW;
            break;
        case CLOSEWAIT:
        case FINWAIT1:
        case FINWAIT2:
        case LASTACK:
        case CLOSING:
        case CLOSED:
        case TIMEWAIT:
            colorCode = LiveFlowColorCode.RED;
            break;
        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * From EST, either handshake state gives BLACK, staying in EST gives WHITE, and any closing
     * state gives RED.
     */
    private LiveFlowColorCode getColorCodeFromEstToNewState(LiveFlowState newState) {
        LiveFlowColorCode colorCode;
        switch (newState) {
        case SYNSENT:
        case SYNRECV:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        case EST:
            colorCode = LiveFlowColorCode.WHITE;
            break;
        case CLOSEWAIT:
        case FINWAIT1:
        case FINWAIT2:
        case LASTACK:
        case CLOSING:
        case CLOSED:
        case TIMEWAIT:
            colorCode = LiveFlowColorCode.RED;
            break;
        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * From CLOSED, only staying CLOSED gives WHITE; every other new state gives BLACK.
     */
    private LiveFlowColorCode getColorCodeFromClosedToNewState(LiveFlowState newState) {
        LiveFlowColorCode colorCode;
        switch (newState) {
        case SYNSENT:
        case SYNRECV:
        case EST:
        case CLOSEWAIT:
        case FINWAIT1:
        case FINWAIT2:
        case LASTACK:
        case CLOSING:
        case TIMEWAIT:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        case CLOSED:
            colorCode = LiveFlowColorCode.WHITE;
            break;
        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * From CLOSING, only CLOSED gives YELLOW. TIMEWAIT gives BLACK here, unlike the FINWAIT
     * tables, where it gives YELLOW.
     */
    private LiveFlowColorCode getColorCodeFromClosingToNewState(LiveFlowState newState) {
        LiveFlowColorCode colorCode;
        switch (newState) {
        case SYNSENT:
        case SYNRECV:
        case EST:
        case CLOSEWAIT:
        case FINWAIT1:
        case FINWAIT2:
        case LASTACK:
        case TIMEWAIT:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        case CLOSING:
            colorCode = LiveFlowColorCode.WHITE;
            break;
        case CLOSED:
            colorCode = LiveFlowColorCode.YELLOW;
            break;
        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * From FINWAIT1, the four later closing states FINWAIT2, CLOSING, CLOSED and TIMEWAIT give
     * YELLOW. LASTACK and CLOSEWAIT give BLACK.
     */
    private LiveFlowColorCode getColorCodeFromFinwaitOneToNewState(LiveFlowState newState) {
        LiveFlowColorCode colorCode;
        switch (newState) {
        case SYNSENT:
        case SYNRECV:
        case EST:
        case CLOSEWAIT:
        case LASTACK:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        case FINWAIT1:
            colorCode = LiveFlowColorCode.WHITE;
            break;
        case FINWAIT2:
        case CLOSING:
        case CLOSED:
        case TIMEWAIT:
            colorCode = LiveFlowColorCode.YELLOW;
            break;
        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * Same as the FINWAIT1 table except that FINWAIT1 itself now gives BLACK and FINWAIT2 gives
     * WHITE.
     */
    private LiveFlowColorCode getColorCodeFromFinwaitTwoToNewState(LiveFlowState newState) {
        LiveFlowColorCode colorCode;
        switch (newState) {
        case SYNSENT:
        case SYNRECV:
        case EST:
        case CLOSEWAIT:
        case FINWAIT1:
        case LASTACK:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        case FINWAIT2:
            colorCode = LiveFlowColorCode.WHITE;
            break;
        case CLOSING:
        case CLOSED:
        case TIMEWAIT:
            colorCode = LiveFlowColorCode.YELLOW;
            break;
        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * From TIMEWAIT, only CLOSED gives YELLOW and staying gives WHITE; everything else gives
     * BLACK.
     */
    private LiveFlowColorCode getColorCodeFromTimewaitToNewState(LiveFlowState newState) {
        LiveFlowColorCode colorCode;
        switch (newState) {
        case SYNSENT:
        case SYNRECV:
        case EST:
        case CLOSEWAIT:
        case FINWAIT1:
        case FINWAIT2:
        case LASTACK:
        case CLOSING:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        case CLOSED:
            colorCode = LiveFlowColorCode.YELLOW;
            break;
        case TIMEWAIT:
            colorCode = LiveFlowColorCode.WHITE;
            break;
        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * From CLOSEWAIT, LASTACK and CLOSED give YELLOW. For example, CLOSEWAIT followed by LASTACK
     * shows YELLOW, while CLOSEWAIT followed by FINWAIT1 shows BLACK.
     */
    private LiveFlowColorCode getColorCodeFromClosewaitToNewState(LiveFlowState newState) {
        LiveFlowColorCode colorCode;
        switch (newState) {
        case SYNSENT:
        case SYNRECV:
        case EST:
        case FINWAIT1:
        case FINWAIT2:
        case CLOSING:
        case TIMEWAIT:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        case CLOSEWAIT:
            colorCode = LiveFlowColorCode.WHITE;
            break;
        case LASTACK:
        case CLOSED:
            colorCode = LiveFlowColorCode.YELLOW;
            break;
        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * From LASTACK, only CLOSED gives YELLOW and staying gives WHITE.
     */
    private LiveFlowColorCode getColorCodeFromLastAckToNewState(LiveFlowState newState) {
        LiveFlowColorCode colorCode;
        switch (newState) {
        case SYNSENT:
        case SYNRECV:
        case EST:
        case CLOSEWAIT:
        case FINWAIT1:
        case FINWAIT2:
        case CLOSING:
        case TIMEWAIT:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        case LASTACK:
            colorCode = LiveFlowColorCode.WHITE;
            break;
        case CLOSED:
            colorCode = LiveFlowColorCode.YELLOW;
            break;
        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * First-view mapping, called with the new state in both the constructor and
     * updateLiveFlowRecord. Handshake and EST states give GREEN, closing states give RED and OTHER
     * gives BLACK.
     */
    private LiveFlowColorCode getColorCodeForDefaultState(LiveFlowState oldState) {
        LiveFlowColorCode colorCode;
        switch (oldState) {
        case SYNSENT:
        case SYNRECV:
        case EST:
            colorCode = LiveFlowColorCode.GREEN;
            break;
        case CLOSEWAIT:
        case FINWAIT1:
        case FINWAIT2:
        case LASTACK:
        case CLOSING:
        case CLOSED:
        case TIMEWAIT:
            colorCode = LiveFlowColorCode.RED;
            break;
        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * From ACTIVE, becoming INACTIVE or BLOCK gives RED, and staying ACTIVE gives WHITE.
     */
    private LiveFlowColorCode getColorCodeFromActiveToNewType(LiveFlowRecordType newType) {
        LiveFlowColorCode colorCode;
        switch (newType) {
        case BLOCK:
        case INACTIVE:
            colorCode = LiveFlowColorCode.RED;
            break;

        case ACTIVE:
            colorCode = LiveFlowColorCode.WHITE;
            break;

        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * From INACTIVE, only staying INACTIVE gives WHITE; a move to ACTIVE or BLOCK gives BLACK.
     */
    private LiveFlowColorCode getColorCodeFromInactiveToNewType(LiveFlowRecordType newType) {

        LiveFlowColorCode colorCode;
        switch (newType) {
        case BLOCK:
        case ACTIVE:
            colorCode = LiveFlowColorCode.BLACK;
            break;

        case INACTIVE:
            colorCode = LiveFlowColorCode.WHITE;
            break;

        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * From BLOCK, only staying BLOCK gives WHITE.
     */
    private LiveFlowColorCode getColorCodeFromBlockToNewType(LiveFlowRecordType newType) {
        LiveFlowColorCode colorCode;
        switch (newType) {
        case BLOCK:
            colorCode = LiveFlowColorCode.WHITE;
            break;

        case ACTIVE:
        case INACTIVE:
            colorCode = LiveFlowColorCode.BLACK;
            break;

        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * First-view mapping by type, called with the new type: BLOCK and INACTIVE give RED, and
     * ACTIVE gives GREEN.
     */
    private LiveFlowColorCode getColorCodeForDefaultType(LiveFlowRecordType oldType) {
        LiveFlowColorCode colorCode;
        switch (oldType) {
        case BLOCK:
            colorCode = LiveFlowColorCode.RED;
            break;

        case ACTIVE:
            colorCode = LiveFlowColorCode.GREEN;
            break;

        case INACTIVE:
            colorCode = LiveFlowColorCode.RED;
            break;

        default:
            colorCode = LiveFlowColorCode.BLACK;
            break;
        }
        return colorCode;
    }

    /**
     * Update the attributes of liveFlowRecord from the supplied record
     * @param record
     */
    public void updateLiveFlowRecord(LiveFlowRecord record) {
        // A null record changes nothing, not even markReadyForDeletion.
        if (record == null) {
            return;
        }
        // determine color code based on old state and new state

        this.setIncomingBytes(record.getIncomingBytes());
        // The counters are taken from the incoming record as they are. For example, stored 100
        // incoming bytes and incoming 150 leave 150.
        this.setIncomingPackets(record.getIncomingPackets());
        this.setOutgoingBytes(record.getOutgoingBytes());
        this.setOutgoingPackets(record.getOutgoingPackets());

        /* If this record has not been shown on the UI yet,
         * its colorcode is simply derived from the new state or type */

        if (notShownEvenOnce.equals(Boolean.TRUE)) {
            //Handling for UDP, ICMP and Block flow records
            if (Layer3Protocol.UDP.getName().equals(record.protocolName) || this.isICMPFlow(record)
                    || record.getRecordType().equals(LiveFlowRecordType.BLOCK)) {
                // The protocol and BLOCK tests read the incoming record, and the color uses the
                // incoming type alone. For example, a new INACTIVE UDP record gives RED.
                this.colorCode = getColorCodeForDefaultType(record.recordType);
            }
            //Handling for TCP flows 
            else if (Layer3Protocol.TCP.getName().equals(this.protocolName)) {
                // The TCP test reads this record's stored protocol name, while the color comes
                // from the incoming state alone.
                this.colorCode = getColorCodeForDefaultState(record.state);
            }
        }

        /* Otherwise, the UI has already displayed this record, so the colorcode
         * reflects the transition from the old state or type to the new one
         */
        else {

            //Case of UDP/ICMP/Block Type
            if (Layer3Protocol.UDP.getName().equals(record.protocolName) || this.isICMPFlow(record)
                    || record.getRecordType().equals(LiveFlowRecordType.BLOCK)) {

                // The old stored type selects the table and the incoming type indexes it. For
                // example, ACTIVE followed by INACTIVE gives RED, while INACTIVE followed by
                // ACTIVE gives BLACK.
                switch (this.recordType) {
                case BLOCK:
                    this.colorCode = getColorCodeFromBlockToNewType(record.recordType);
                    break;

                case ACTIVE:
                    this.colorCode = getColorCodeFromActiveToNewType(record.recordType);
                    break;

                case INACTIVE:
                    this.colorCode = getColorCodeFromInactiveToNewType(record.recordType);
                    break;

                default:
                    this.colorCode = LiveFlowColorCode.BLACK;
                    break;
                }
            }

            //Handling for TCP flows 
            else if (Layer3Protocol.TCP.getName().equals(record.protocolName)) {

                // The stored old TCP state selects the table. For example, stored EST with
                // incoming FINWAIT1 gives RED, and stored OTHER gives BLACK whatever the new state
                // is.
                switch (this.state) {
                case SYNSENT:
                    this.colorCode = getColorCodeFromSynSentToNewState(record.state);
                    break;

                case SYNRECV:
                    this.colorCode = getColorCodeFromSynRcvdToNewState(record.state);
                    break;

                case EST:
                    this.colorCode = getColorCodeFromEstToNewState(record.state);
                    break;

                case CLOSEWAIT:
                    this.colorCode = getColorCodeFromClosewaitToNewState(record.state);
                    break;

                case FINWAIT1:
                    this.colorCode = getColorCodeFromFinwaitOneToNewState(record.state);
                    break;

                case FINWAIT2:
                    this.colorCode = getColorCodeFromFinwaitTwoToNewState(record.state);
                    break;

                case LASTACK:
                    this.colorCode = getColorCodeFromLastAckToNewState(record.state);
                    break;

                case CLOSING:
                    this.colorCode = getColorCodeFromClosingToNewState(record.state);
                    break;

                case CLOSED:
                    this.colorCode = getColorCodeFromClosedToNewState(record.state);
                    break;

                case TIMEWAIT:
                    this.colorCode = getColorCodeFromTimewaitToNewState(record.state);
                    break;

                default:
                    this.colorCode = LiveFlowColorCode.BLACK;
                    break;
                }

            }
        }

        // The overwrite must come after the color step. Run first, it would make every transition
        // compare the new state with itself and show WHITE.
        this.setState(record.getState());
        this.setRecordType(record.getRecordType());
        this.setRuleId(record.getRuleId());
        // Any update, even one with unchanged values, clears the deletion mark.
        this.markReadyForDeletion = Boolean.FALSE;
        // Takes the incoming context as it is, so an update without L7 messages clears it to null.
        this.setApplicationContext(record.getApplicationContext());
    }

    public String getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(String applicationContext) {
        this.applicationContext = applicationContext;
    }
}
