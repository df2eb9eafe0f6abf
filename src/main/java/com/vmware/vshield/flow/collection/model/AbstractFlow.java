/*
 * Holds the persisted fields shared by the flow entities and fills them from a protobuf flow
 * record. As a JPA mapped superclass it has no table of its own: its non-transient fields become
 * columns in each concrete subclass's table, while the @Transient fields carry display and lookup
 * data in memory only. Subclasses supply getBlocked and getFlowType and call the record
 * constructor to copy fields. The no-argument constructor is left for the persistence provider.
 * Record fields that are absent fall back to 0, -1 or null, depending on the field.
 */
package com.vmware.vshield.flow.collection.model;

import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.List;
import java.util.Map;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;

/**
 * Abstract base class for flows, built from flow record messages.
 */

@MappedSuperclass
public abstract class AbstractFlow {

    /**
     * Primary key drawn from the flows_id_seq database sequence. With allocationSize 1 the
     * provider takes a fresh sequence value for each new row instead of caching a block of values.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "id_gen")
    @SequenceGenerator(name = "id_gen", sequenceName = "flows_id_seq", allocationSize = 1)
    private long id;

    /**
     * The control* fields are never filled by the flow-record constructor, so they stay 0 unless a
     * setter assigns them.
     */
    private long controlDestIp;

    private int controlDestPort;

    private short controlDirection;

    private int controlProtocol;

    private long controlSourceIp;

    private String dest;

    /**
     * Dest counters come from the record's out counters, and source counters further down come
     * from its in counters. A value missing from the record is stored as 0.
     */
    private long destBytes;

    private long destPackets;

    /**
     * Ports are -1 when the record carries no port, so -1 means "absent" while 0 is a value the
     * record actually sent.
     */
    private int destPort;

    private short direction;

    private int etherType;

    /**
     * For IPv4 and IPv6 flows this is the record's protocol number, or -1 if absent. For any other
     * EtherType it holds the EtherType itself, which the Layer-2 queries in AllowedFlow select
     * with protocol > 255.
     */
    private int protocol;

    /**
     * Holds the record's ICMP code for IP flows, or -1 if absent, and 0 for non-IP flows.
     */
    private int subProtocol;

    private long ruleId;

    private long sessions;

    private String source;

    private long sourceBytes;

    private long sourcePackets;

    private int sourcePort;

    private long startTime;

    private long endTime;

    private String vnicUuid;

    private String applicationContext;

    public AbstractFlow() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Each concrete flow type supplies this; ActiveFlow and AllowedFlow both return 0.
     */
    public abstract int getBlocked();

    public long getControlDestIp() {
        return controlDestIp;
    }

    public void setControlDestIp(long controlDestIp) {
        this.controlDestIp = controlDestIp;
    }

    public int getControlDestPort() {
        return controlDestPort;
    }

    public void setControlDestPort(int controlDestPort) {
        this.controlDestPort = controlDestPort;
    }

    public short getControlDirection() {
        return controlDirection;
    }

    public void setControlDirection(short controlDirection) {
        this.controlDirection = controlDirection;
    }

    public int getControlProtocol() {
        return controlProtocol;
    }

    public void setControlProtocol(int controlProtocol) {
        this.controlProtocol = controlProtocol;
    }

    public long getControlSourceIp() {
        return controlSourceIp;
    }

    public void setControlSourceIp(long controlSourceIp) {
        this.controlSourceIp = controlSourceIp;
    }

    public String getDest() {
        return dest;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public long getDestBytes() {
        return destBytes;
    }

    public void setDestBytes(long destBytes) {
        this.destBytes = destBytes;
    }

    public long getDestPackets() {
        return destPackets;
    }

    public void setDestPackets(long destPackets) {
        this.destPackets = destPackets;
    }

    public int getDestPort() {
        return destPort;
    }

    public void setDestPort(int destPort) {
        this.destPort = destPort;
    }

    public short getDirection() {
        return direction;
    }

    public void setDirection(short direction) {
        this.direction = direction;
    }

    public int getEtherType() {
        return etherType;
    }

    public void setEtherType(int etherType) {
        this.etherType = etherType;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getSubProtocol() {
        return subProtocol;
    }

    public void setSubProtocol(int subProtocol) {
        this.subProtocol = subProtocol;
    }

    public long getRuleId() {
        return ruleId;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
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

    public long getSourceBytes() {
        return sourceBytes;
    }

    public void setSourceBytes(long sourceBytes) {
        this.sourceBytes = sourceBytes;
    }

    public long getSourcePackets() {
        return sourcePackets;
    }

    public void setSourcePackets(long sourcePackets) {
        this.sourcePackets = sourcePackets;
    }

    public int getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(int sourcePort) {
        this.sourcePort = sourcePort;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getVnicUuid() {
        return vnicUuid;
    }

    public void setVnicUuid(String vnicUuid) {
        this.vnicUuid = vnicUuid;
    }

    @Transient
    private long destVnicIndex;

    @Transient
    private String destVnicUuid;

    @Transient
    private long sourceVnicIndex;

    @Transient
    private String sourceVnicUuid;

    @Transient
    private String displaySource;

    @Transient
    private String displayDest;

    @Transient
    private Map<String, List<String>> sourceIdentityGraph;

    @Transient
    private Map<String, List<String>> destinationIdentityGraph;

    public long getDestVnicIndex() {
        return destVnicIndex;
    }

    public void setDestVnicIndex(long destVnicIndex) {
        this.destVnicIndex = destVnicIndex;
    }

    public String getDestVnicUuid() {
        return destVnicUuid;
    }

    public void setDestVnicUuid(String destVnicUuid) {
        this.destVnicUuid = destVnicUuid;
    }

    public long getSourceVnicIndex() {
        return sourceVnicIndex;
    }

    public void setSourceVnicIndex(long sourceVnicIndex) {
        this.sourceVnicIndex = sourceVnicIndex;
    }

    public String getSourceVnicUuid() {
        return sourceVnicUuid;
    }

    public void setSourceVnicUuid(String sourceVnicUuid) {
        this.sourceVnicUuid = sourceVnicUuid;
    }

    public Map<String, List<String>> getSourceIdentityGraph() {
        return sourceIdentityGraph;
    }

    public void setSourceIdentityGraph(Map<String, List<String>> sourceIdentityGraph) {
        this.sourceIdentityGraph = sourceIdentityGraph;
    }

    public Map<String, List<String>> getDestinationIdentityGraph() {
        return destinationIdentityGraph;
    }

    public void setDestinationIdentityGraph(Map<String, List<String>> destinationIdentityGraph) {
        this.destinationIdentityGraph = destinationIdentityGraph;
    }

    public String getDisplaySource() {
        return displaySource;
    }

    public void setDisplaySource(String displaySource) {
        this.displaySource = displaySource;
    }

    public String getDisplayDest() {
        return displayDest;
    }

    public void setDisplayDest(String displayDest) {
        this.displayDest = displayDest;
    }

    /**
     * Total packets in both directions, computed on each call rather than stored. For example, 10
     * source packets plus 5 dest packets gives 15.
     */
    public long getPackets() {
        return sourcePackets + destPackets;
    }

    /**
     * Same sum for bytes, sourceBytes plus destBytes, with absent record values counted as 0.
     */
    public long getBytes() {
        return sourceBytes + destBytes;
    }

    /**
     * Designated function to return the exact type of flow.
     */
    public abstract String getFlowType();

    public String getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(String applicationContext) {
        this.applicationContext = applicationContext;
    }

    public AbstractFlow(NetxMessage.FlowRecord flowRecord, List<String> appGuidNames) {
        // NOTE: if the message does not have any of the below field, default value will be set

        this.dest = flowRecord.hasDest() ? flowRecord.getDest() : null;
        this.destBytes = flowRecord.hasOutBytes() ? flowRecord.getOutBytes() : 0;
        this.destPackets = flowRecord.hasOutPkts() ? flowRecord.getOutPkts() : 0;
        this.destPort = flowRecord.hasDestPort() ? flowRecord.getDestPort() : -1;
        // direction and etherType are read without a presence check. A record that lacks them
        // yields the protobuf getters' default rather than -1.
        this.direction = (short) flowRecord.getDirection().getNumber();
        this.etherType = flowRecord.getEtherType();

        // Only IPv4 and IPv6 flows take the IP protocol and ICMP code. For example, an IPv4 record
        // with protocol 6 keeps protocol 6, while a record whose EtherType is some other value X
        // gets protocol X and subProtocol 0.
        if (etherType == ProtocolRegistry.Layer2Protocol.IPV4.getNumber() || etherType == ProtocolRegistry.Layer2Protocol.IPV6.getNumber()) {
            this.protocol = flowRecord.hasProtocol() ? flowRecord.getProtocol() : -1;
            this.subProtocol = flowRecord.hasIcmpCode() ? flowRecord.getIcmpCode() : -1;
        } else {
            this.protocol = etherType;
            this.subProtocol = 0;
        }

        this.ruleId = flowRecord.hasRuleId() ? flowRecord.getRuleId() : 0;
        this.sessions = flowRecord.hasSessions() ? flowRecord.getSessions() : 0;
        this.source = flowRecord.hasSource() ? flowRecord.getSource() : null;
        this.sourceBytes = flowRecord.hasInBytes() ? flowRecord.getInBytes() : 0;
        this.sourcePackets = flowRecord.hasInPkts() ? flowRecord.getInPkts() : 0;
        this.sourcePort = flowRecord.hasSourcePort() ? flowRecord.getSourcePort() : -1;
        this.startTime = flowRecord.hasStartTime() ? flowRecord.getStartTime() : 0;
        this.endTime = flowRecord.hasEndTime() ? flowRecord.getEndTime() : 0;
        this.vnicUuid = flowRecord.hasVnicId() ? flowRecord.getVnicId() : null;

        // Add application context when L7 protocol messages are present
        if (flowRecord.hasAppMsg() && flowRecord.getAppMsg().getL7ProtocolMsgCount() > 0) {
            // Joins the names with commas and no spaces, so names A and B become "A,B", and an
            // empty list gives an empty string. When the record has no L7 protocol messages,
            // applicationContext stays null.
            this.applicationContext = StringUtils.join(appGuidNames.toArray(), ",");
        }
    }
}
