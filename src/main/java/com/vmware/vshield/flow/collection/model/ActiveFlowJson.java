/*
 * Flat copy of a flow record with snake_case field names, filled by the same rules as
 * AbstractFlow's constructor but never persisted. Unlike the entity, blocked is a long supplied by
 * the caller rather than a per-type constant. There is no id, no transient display fields and no
 * packet or byte totals. The no-argument constructor and setters let a serializer rebuild an
 * instance. The record constructor sets every field except the control_* ones.
 */
package com.vmware.vshield.flow.collection.model;

import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Json type wrapper for individual {@link ActiveFlow}.
 *
 */
public class ActiveFlowJson {
    /**
     * Stored exactly as passed to the record constructor; nothing here checks its range.
     */
    private long blocked;
    /**
     * The control_* fields are not read from the record and stay 0 unless a setter assigns them.
     */
    private long control_dest_ip;
    private int control_dest_port;
    private short control_direction;
    private int control_protocol;
    private long control_source_ip;
    private String dest;
    private long dest_bytes;
    private long dest_packets;
    private int dest_port;
    private short direction;
    private int ether_type;
    private int protocol;
    private int sub_protocol;
    private long rule_id;
    private long sessions;
    private String source;
    private long source_bytes;
    private long source_packets;
    private int source_port;
    private long start_time;
    private long end_time;
    private String vnic_uuid;
    private String application_context;

    /**
     * Leaves every field at its Java default (0 or null). Ports then read 0 rather than the -1 the
     * record constructor uses for a missing port.
     */
    public ActiveFlowJson() {
        // for serialization
    }

    /**
     * Builds the json wrapper from a flow record.
     * @param flowRecord
     * @param blocked
     * @param appGuidNames names joined into the application context
     */
    public ActiveFlowJson(NetxMessage.FlowRecord flowRecord, long blocked, List<String> appGuidNames) {
        this.blocked = blocked;
        // Absent counters become 0. Dest counters come from the record's out values and source
        // counters from its in values, matching AbstractFlow.
        this.dest_bytes = flowRecord.hasOutBytes() ? flowRecord.getOutBytes() : 0;
        this.dest_packets = flowRecord.hasOutPkts() ? flowRecord.getOutPkts() : 0;
        this.sessions = flowRecord.hasSessions() ? flowRecord.getSessions() : 0;
        this.source_bytes = flowRecord.hasInBytes() ? flowRecord.getInBytes() : 0;
        this.source_packets = flowRecord.hasInPkts() ? flowRecord.getInPkts() : 0;
        this.dest = flowRecord.hasDest() ? flowRecord.getDest() : null;
        // A missing port becomes -1, and a missing dest or source stays null.
        this.dest_port = flowRecord.hasDestPort() ? flowRecord.getDestPort() : -1;
        // direction and ether_type have no presence check, so an absent value gives the protobuf
        // default.
        this.direction = (short) flowRecord.getDirection().getNumber();
        this.ether_type = flowRecord.getEtherType();

        // Same split as AbstractFlow: IP flows keep the record's protocol and ICMP code, each -1
        // if absent. Any other EtherType is copied into protocol with sub_protocol 0, so
        // ether_type X yields protocol X.
        if (ether_type == ProtocolRegistry.Layer2Protocol.IPV4.getNumber() || ether_type == ProtocolRegistry.Layer2Protocol.IPV6.getNumber()) {
            this.protocol = flowRecord.hasProtocol() ? flowRecord.getProtocol() : -1;
            this.sub_protocol = flowRecord.hasIcmpCode() ? flowRecord.getIcmpCode() : -1;
        } else {
            this.protocol = ether_type;
            this.sub_protocol = 0;
        }
        this.rule_id = flowRecord.hasRuleId() ? flowRecord.getRuleId() : 0;
        this.source = flowRecord.hasSource() ? flowRecord.getSource() : null;
        this.source_port = flowRecord.hasSourcePort() ? flowRecord.getSourcePort() : -1;
        // Missing start and end times become 0.
        this.start_time = flowRecord.hasStartTime() ? flowRecord.getStartTime() : 0;
        this.end_time = flowRecord.hasEndTime() ? flowRecord.getEndTime() : 0;
        this.vnic_uuid = flowRecord.hasVnicId() ? flowRecord.getVnicId() : null;

        // Add application context when L7 protocol messages are present
        if (flowRecord.hasAppMsg() && flowRecord.getAppMsg().getL7ProtocolMsgCount() > 0) {
            // Comma-joined with no spaces, so names A and B give "A,B", and an empty list gives an
            // empty string. Without L7 protocol messages the field stays null and appGuidNames is
            // not read.
            this.application_context = StringUtils.join(appGuidNames.toArray(), ",");
        }
    }

    /**
     * Returns the value the caller supplied, whereas ActiveFlow's getBlocked is fixed at 0.
     */
    public long getBlocked() {
        return blocked;
    }

    public void setBlocked(long blocked) {
        this.blocked = blocked;
    }

    public long getControl_dest_ip() {
        return control_dest_ip;
    }

    public void setControl_dest_ip(long control_dest_ip) {
        this.control_dest_ip = control_dest_ip;
    }

    public int getControl_dest_port() {
        return control_dest_port;
    }

    public void setControl_dest_port(int control_dest_port) {
        this.control_dest_port = control_dest_port;
    }

    public short getControl_direction() {
        return control_direction;
    }

    public void setControl_direction(short control_direction) {
        this.control_direction = control_direction;
    }

    public int getControl_protocol() {
        return control_protocol;
    }

    public void setControl_protocol(int control_protocol) {
        this.control_protocol = control_protocol;
    }

    public long getControl_source_ip() {
        return control_source_ip;
    }

    public void setControl_source_ip(long control_source_ip) {
        this.control_source_ip = control_source_ip;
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

    public short getDirection() {
        return direction;
    }

    public void setDirection(short direction) {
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

    public String getApplication_context() {
        return application_context;
    }

    public void setApplication_context(String application_context) {
        this.application_context = application_context;
    }
}
