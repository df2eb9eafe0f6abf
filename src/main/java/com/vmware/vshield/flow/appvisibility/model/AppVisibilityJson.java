/*
 * Holds one flow record in a flat form with snake_case properties, built either empty or from a
 * protobuf flow record plus a session ID and GUID. The converting constructor derives direction,
 * protocol numbers, ALG control links, the blocked or allowed action and the TCP state from the
 * record. The getters and setters then copy values in and out with no checks.
 */
package com.vmware.vshield.flow.appvisibility.model;

import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

/**
 * AppVisibilityFlow JSON helper class.
 * It represents a single flow record.
 */
public class AppVisibilityJson {
    /**
     * session_id
     */
    private long session_id;

    /**
     * Destination
     */
    private String dest;

    /**
     * Tx bytes
     */
    private long dest_bytes;

    /**
     * Tx packets
     */
    private long dest_packets;

    /**
     * Destination port
     */
    private int dest_port;

    /**
     * Direction
     */
    private AppVisibilityFlowDirection direction;

    /**
     * Ether type
     */
    private int ether_type;

    /**
     * Protocol number, or the ether type for non-IP flows
     */
    private int protocol;

    /**
     * Sub protocol number: icmp_type
     */
    private int sub_protocol;

    /**
     * Rule ID
     */
    private long rule_id;

    /**
     * Number of sessions
     */
    private long sessions;

    /**
     * Source
     */
    private String source;

    /**
     * Rx bytes
     */
    private long source_bytes;

    /**
     * Rx packets
     */
    private long source_packets;

    /**
     * Source port
     */
    private int source_port;

    /**
     * Start time
     */
    private long start_time;

    /**
     * End time
     */
    private long end_time;

    /**
     * vNic ID
     */
    private String vnic_uuid;

    /**
     * ALG control port, -1 if none
     */
    private int control_port;

    /**
     * Application context
     */
    private String application_context;

    /**
     * ALG type, see NetxMessage.FlowRecord.ALGType
     */
    private int alg_type;

    /**
     * ALG flow type, control channel or data channel, see
     * NetxMessage.FlowRecord.ALGFlowType
     */
    private int alg_flow_type;

    /**
     * ALG control flow ID
     */
    private Long alg_control_flow_id;

    /**
     * ALG flow ID
     */
    private Long alg_flow_id;

    /**
     * App GUID
     */
    private String app_guid;

    /**
     * ALLOWED or BLOCKED
     */
    private AppVisibilityFlowAction action;

    /**
     * TCP session state
     */
    private int tcp_state;

    /**
     * Leaves every number at 0 and every object field null, including direction and action, which
     * the other constructor always sets.
     */
    public AppVisibilityJson() {

    }

    /**
     * Converts one protobuf flow record; sessionId and recordGuid are stored as given.
     */
    public AppVisibilityJson(NetxMessage.FlowRecord flow, long sessionId, String recordGuid) {
        this.session_id = sessionId;

        // Optional counters are read only when present and are otherwise 0; the dest_* fields take
        // the record's out values and the source_* fields its in values.
        this.dest_bytes = flow.hasOutBytes() ? flow.getOutBytes() : 0;
        this.dest_packets = flow.hasOutPkts() ? flow.getOutPkts() : 0;
        this.ether_type = flow.getEtherType();
        this.sessions = flow.hasSessions() ? flow.getSessions() : 0;
        this.source_bytes = flow.hasInBytes() ? flow.getInBytes() : 0;
        this.source_packets = flow.hasInPkts() ? flow.getInPkts() : 0;
        this.dest = flow.getDest();
        this.dest_port = flow.getDestPort();
        // Only VNIC_AS_SOURCE gives OUT; every other value gives IN, so this constructor never
        // yields INTRA or UNKNOWN.
        if (flow.getDirection() == NetxMessage.FlowRecord.SessionDirection.VNIC_AS_SOURCE) {
            this.direction = AppVisibilityFlowDirection.OUT;
        } else {
            this.direction = AppVisibilityFlowDirection.IN;
        }

        this.ether_type = flow.getEtherType();
        // For IPv4 or IPv6 the IP protocol and ICMP type are copied; for any other ether type,
        // protocol takes the ether type itself and sub_protocol is 0, so non-IP flows still carry
        // a protocol value.
        if (ether_type == ProtocolRegistry.Layer2Protocol.IPV4.getNumber()
                || ether_type == ProtocolRegistry.Layer2Protocol.IPV6.getNumber()) {
            this.protocol = flow.getProtocol();
            this.sub_protocol = flow.getIcmpType();
        } else {
            this.protocol = ether_type;
            this.sub_protocol = 0;
        }

        this.rule_id = flow.getRuleId();
        this.source = flow.getSource();
        this.source_port = flow.getSourcePort();
        this.start_time = flow.getStartTime();
        this.end_time = flow.getEndTime();

        this.vnic_uuid = flow.getVnicId();

        // -1 means no control port; it changes only for ALG data flows below.
        this.control_port = -1;

        // The ALG type and flow-type numbers are read even if the record lacks them, and then they
        // take the fields' default values; the flow ID is copied as is.
        this.alg_flow_id = flow.getFlowId();
        this.alg_flow_type = flow.getAlgFlowType().getNumber();
        this.alg_type = flow.getAlgType().getNumber();

        // A data flow links to its control flow's ID and port; a control flow, or a record with no
        // ALG flow type, links to its own flow ID, so alg_control_flow_id always gets a value.
        if (flow.hasAlgFlowType()) {
            if (flow.getAlgFlowType() == NetxMessage.FlowRecord.ALGFlowType.ALG_FLOW_DATA) {
                this.control_port = flow.getAlgControlPort();
                this.alg_control_flow_id = flow.getAlgControlFlowId();
                // A TFTP data flow carrying a control port is reported as a control flow on that port.
                if (flow.getAlgType() ==  NetxMessage.FlowRecord.ALGType.ALG_TFTP 
                    && flow.hasAlgControlPort()) {
                    // After this rewrite, alg_control_flow_id still holds the control flow ID read
                    // above, while the port and type now describe a control flow.
                    this.dest_port = flow.getAlgControlPort();
                    this.alg_flow_type = NetxMessage.FlowRecord.ALGFlowType.ALG_FLOW_CONTROL.getNumber();
                    this.control_port = -1;
                }
            } else {
                this.alg_control_flow_id = flow.getFlowId();
            }
        } else {
            this.alg_control_flow_id = flow.getFlowId();
        }

        // Only the first attribute is kept; with none, application_context stays null.
        if (flow.getAttributesList() != null && flow.getAttributesCount() > 0) {
            this.application_context = flow.getAttributes(0);
        }

        // The GUID comes from the caller, not from the record.
        this.app_guid = recordGuid;

        // Rejected flows and dropped packets count as BLOCKED; every other record type counts as
        // ALLOWED, so UNKNOWN is never set here.
        if (flow.getRecType() == NetxMessage.FlowRecord.RecordType.REJECT_FLOW
                || flow.getRecType() == NetxMessage.FlowRecord.RecordType.DROP_PACKET) {
            this.action = AppVisibilityFlowAction.BLOCKED;
        } else {
            this.action = AppVisibilityFlowAction.ALLOWED;
        }

        // tcp_state stores an ordinal of AppVisibilityTcpSessionState, so reordering that enum
        // changes what stored values mean. The flags must equal the established value exactly, not
        // as a bit mask; other flags give NOT_ESTABLISHED only when protocol is TCP, and absent
        // flags leave UNKNOWN.
        this.tcp_state = AppVisibilityTcpSessionState.UNKNOWN.ordinal();
        if (flow.hasTcpFlags()) {
            if (flow.getTcpFlags() == NetxMessage.FlowRecord.TCPFlags.TCP_SESSION_ESTABLISHED.getNumber()) {
                this.tcp_state = AppVisibilityTcpSessionState.ESTABLISHED.ordinal();
            } else if (protocol == ProtocolRegistry.Layer3Protocol.TCP.getNumber()) {
                this.tcp_state = AppVisibilityTcpSessionState.NOT_ESTABLISHED.ordinal();
            }
        }
    }

    public long getSession_id() {
        return session_id;
    }

    public void setSession_id(long sessionId) {
        this.session_id = sessionId;
    }

    public String getDest() {
        return dest;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public long getDest_bytes() {
        return dest_bytes;
    }

    public void setDest_bytes(long dest_bytes) {
        this.dest_bytes = dest_bytes;
    }

    public long getDest_packets() {
        return dest_packets;
    }

    public void setDest_packets(long dest_packets) {
        this.dest_packets = dest_packets;
    }

    public int getDest_port() {
        return dest_port;
    }

    public void setDest_port(int dest_port) {
        this.dest_port = dest_port;
    }

    public AppVisibilityFlowDirection getDirection() {
        return direction;
    }

    public void setDirection(AppVisibilityFlowDirection direction) {
        this.direction = direction;
    }

    public int getEther_type() {
        return ether_type;
    }

    public void setEther_type(int ether_type) {
        this.ether_type = ether_type;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getSub_protocol() {
        return sub_protocol;
    }

    public void setSub_protocol(int sub_protocol) {
        this.sub_protocol = sub_protocol;
    }

    public long getRule_id() {
        return rule_id;
    }

    public void setRule_id(long rule_id) {
        this.rule_id = rule_id;
    }

    public long getSessions() {
        return sessions;
    }

    public void setSessions(long sessions) {
        this.sessions = sessions;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getSource_bytes() {
        return source_bytes;
    }

    public void setSource_bytes(long source_bytes) {
        this.source_bytes = source_bytes;
    }

    public long getSource_packets() {
        return source_packets;
    }

    public void setSource_packets(long source_packets) {
        this.source_packets = source_packets;
    }

    public int getSource_port() {
        return source_port;
    }

    public void setSource_port(int source_port) {
        this.source_port = source_port;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getVnic_uuid() {
        return vnic_uuid;
    }

    public void setVnic_uuid(String vnic_uuid) {
        this.vnic_uuid = vnic_uuid;
    }

    /**
     * -1 when the flow has no control port.
     */
    public int getControl_port() {
        return control_port;
    }

    public void setControl_port(int control_port) {
        this.control_port = control_port;
    }

    public String getApplication_context() {
        return application_context;
    }

    public void setApplication_context(String application_context) {
        this.application_context = application_context;
    }

    public int getAlg_type() {
        return alg_type;
    }

    /**
     * Takes the ALG type number, since the constructor stores getNumber() rather than the enum.
     */
    public void setAlg_type(int alg_type) {
        this.alg_type = alg_type;
    }

    public int getAlg_flow_type() {
        return alg_flow_type;
    }

    /**
     * Takes the ALG flow-type number, matching what the constructor stores.
     */
    public void setAlg_flow_type(int alg_flow_type) {
        this.alg_flow_type = alg_flow_type;
    }

    /**
     * Null only after the no-arg constructor or an explicit null set.
     */
    public Long getAlg_control_flow_id() {
        return alg_control_flow_id;
    }

    public void setAlg_control_flow_id(Long alg_control_flow_id) {
        this.alg_control_flow_id = alg_control_flow_id;
    }

    public Long getAlg_flow_id() {
        return alg_flow_id;
    }

    public void setAlg_flow_id(Long alg_flow_id) {
        this.alg_flow_id = alg_flow_id;
    }

    public String getApp_guid() {
        return app_guid;
    }

    public void setApp_guid(String app_guid) {
        this.app_guid = app_guid;
    }

    public AppVisibilityFlowAction getAction() {
        return action;
    }

    public void setAction(AppVisibilityFlowAction action) {
        this.action = action;
    }

    /**
     * Returns an ordinal of AppVisibilityTcpSessionState, not the constant.
     */
    public int getTcp_state() {
        return tcp_state;
    }

    /**
     * Takes an ordinal and does not check its range against the enum.
     */
    public void setTcp_state(int tcpState) {
        this.tcp_state = tcpState;
    }

}
