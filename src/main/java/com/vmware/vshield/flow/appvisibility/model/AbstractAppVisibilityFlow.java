/*
 * Holds one network flow record as a JPA mapped superclass: every persistent column shared by the
 * flow entities in this package is declared here, together with named native queries that call
 * database functions and a static sort-field table. A record is filled through the setters,
 * through the all-argument constructor, or by copying another record, and is read back through
 * getters, two of which derive totals. Because @Id sits on a field, the provider uses field
 * access, so only fields map to columns and getter-only values are never stored.
 */
package com.vmware.vshield.flow.appvisibility.model;

import com.vmware.vshield.flow.collection.model.RowCount;

import java.io.Serializable;
import java.util.HashMap;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.SequenceGenerator;

/**
 * As a mapped superclass it has no table of its own; each subclass entity, such as
 * AppVisibilityActiveFlow and AppVisibilityFlow, gets all these columns in its own table or view.
 */
@MappedSuperclass
@NamedNativeQueries({
    // Every native query selects a single value aliased COUNT and maps it to RowCount, so callers
    // read one row per call; named parameters (:records, :sessionId, :maxPerSession, :maxAllowed)
    // must be bound before execution. Only getAppVisibilityRowCount reads a table directly,
    // counting ids in flows_app_visibility.
    @NamedNativeQuery(name = "addAllowedAndBlockedAppVisibilityFlows", query = "select add_app_visibility_flows(:records) as COUNT", resultClass = RowCount.class),
    @NamedNativeQuery(name = "addActiveAppVisibilityFlows", query = "select add_active_app_visibility_flows(:records) as COUNT", resultClass = RowCount.class),
    @NamedNativeQuery(name = "purgeAppVisibilityFlows", query = "select purge_app_visibility_flows(:maxPerSession, :maxAllowed) as COUNT", resultClass = RowCount.class),
    @NamedNativeQuery(name = "refreshAppVisibilityFlowsMV", query = "select refresh_app_visibility_flows_mv() as COUNT", resultClass = RowCount.class),
    @NamedNativeQuery(name = "cleanupOldAppVisibilityFlowRecords", query = "select remove_app_visibility_flows(:sessionId) as COUNT", resultClass = RowCount.class),
    @NamedNativeQuery(name = "getAppVisibilityRowCount", query = "select count(id) as COUNT from flows_app_visibility", resultClass = RowCount.class),
    @NamedNativeQuery(name = "stopAppVisibilityFlowCollection", query = "select stop_app_visibility_flow_collection(:sessionId,:maxPerSession) as COUNT", resultClass = RowCount.class)
})
public abstract class AbstractAppVisibilityFlow implements Serializable {
    private static final long serialVersionUID = 1L;

    // The id comes from the database sequence flows_app_vis_id_seq; allocationSize 1 makes the
    // provider fetch one sequence value per insert rather than reserving a block.
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "id_gen")
    @SequenceGenerator(name = "id_gen", sequenceName = "flows_app_vis_id_seq", allocationSize = 1)
    private long id;

    // Ties the flow to a collection session; several of the native queries above take a session id
    // as :sessionId.
    @Column(name = "session_id")
    private long sessionId;

    // Fields without @Column map to the provider's default column name for the field.
    private String dest;
    private long destBytes;
    private long destPackets;
    private int destPort;

    private String direction;
    private int etherType;
    private int protocol;
    private int subProtocol;

    // Explicit column rule_id, while other multiword fields such as destBytes rely on default
    // naming.
    @Column(name = "rule_id")
    private long ruleId;
    private long sessions;
    private String source;
    private long sourceBytes;
    private long sourcePackets;
    private int sourcePort;
    // startTime and endTime are plain longs with no unit fixed here; the START_TIME sort key below
    // names startTime.
    private long startTime;
    private long endTime;
    // Matched against the :vnicList parameter of deleteActiveAppVisibilityFlowsByVnicUuid in
    // AppVisibilityActiveFlow.
    private String vnicUuid;
    private int controlPort;
    private String applicationContext;

    @Column(name = "app_guid")
    private String appGuid;

    private String action;
    private int tcpState;

    // Copies every field except id, so the copy keeps id 0 and takes a fresh sequence value when
    // persisted as a new row; strings are shared by reference. A null argument throws
    // NullPointerException on the first field read.
    public AbstractAppVisibilityFlow(AbstractAppVisibilityFlow abstractAppVisibilityFlow){
        sessionId = abstractAppVisibilityFlow.sessionId;
        dest = abstractAppVisibilityFlow.dest;
        destBytes = abstractAppVisibilityFlow.destBytes;
        destPackets = abstractAppVisibilityFlow.destPackets;
        destPort = abstractAppVisibilityFlow.destPort;
        direction = abstractAppVisibilityFlow.direction;
        etherType = abstractAppVisibilityFlow.etherType;
        protocol = abstractAppVisibilityFlow.protocol;
        subProtocol = abstractAppVisibilityFlow.subProtocol;
        ruleId = abstractAppVisibilityFlow.ruleId;
        sessions = abstractAppVisibilityFlow.sessions;
        source = abstractAppVisibilityFlow.source;
        sourceBytes = abstractAppVisibilityFlow.sourceBytes;
        sourcePackets = abstractAppVisibilityFlow.sourcePackets;
        sourcePort = abstractAppVisibilityFlow.sourcePort;
        startTime = abstractAppVisibilityFlow.startTime;
        endTime = abstractAppVisibilityFlow.endTime;
        vnicUuid = abstractAppVisibilityFlow.vnicUuid;
        controlPort = abstractAppVisibilityFlow.controlPort;
        applicationContext = abstractAppVisibilityFlow.applicationContext;
        appGuid = abstractAppVisibilityFlow.appGuid;
        action = abstractAppVisibilityFlow.action;
        tcpState = abstractAppVisibilityFlow.tcpState;
    }

  	// Sets all 24 fields in declaration order, including id; unlike the copy constructor, the
  	// caller chooses the id here.
  	public AbstractAppVisibilityFlow(long id, long sessionId, String dest,
  	        long destBytes, long destPackets, int destPort,
            String direction, int etherType, int protocol, int subProtocol,
            long ruleId, long sessions, String source, long sourceBytes,
            long sourcePackets, int sourcePort, long startTime, long endTime,
            String vnicUuid, int controlPort, String applicationContext, String appGuid, String action, int tcpState) {

        this.id = id;
        this.sessionId = sessionId;
        this.dest = dest;
        this.destBytes = destBytes;
        this.destPackets = destPackets;
        this.destPort = destPort;
        this.direction = direction;
        this.etherType = etherType;
        this.protocol = protocol;
        this.subProtocol = subProtocol;
        this.ruleId = ruleId;
        this.sessions = sessions;
        this.source = source;
        this.sourceBytes = sourceBytes;
        this.sourcePackets = sourcePackets;
        this.sourcePort = sourcePort;
        this.startTime = startTime;
        this.endTime = endTime;
        this.vnicUuid = vnicUuid;
        this.controlPort = controlPort;
        this.applicationContext = applicationContext;
        this.appGuid = appGuid;
        this.action =  action;
        this.tcpState = tcpState;
    }

    // Shared sort table: each SortBy key maps to a property name of this class (DESTINATION to
    // dest, SERVICE to protocol), and SortBy.START_TIME is passed as the second constructor
    // argument. The anonymous HashMap subclass fills itself in an instance initializer, which is
    // why it declares its own serialVersionUID.
    private static final EntitySortSupport entitySortSupport = new EntitySortSupport(new HashMap<SortBy, String>() {
        private static final long serialVersionUID = 1L;
        {
            put(SortBy.ID, "id");
            put(SortBy.START_TIME, "startTime");
            put(SortBy.SOURCE, "source");
            put(SortBy.DESTINATION, "dest");
            put(SortBy.SERVICE, "protocol");
            put(SortBy.DIRECTION, "direction");
        }
    }, SortBy.START_TIME);

    // Returns the one static instance; AppVisibilityFlow hands out this same object.
    public static EntitySortSupport getEntitySortSupport() {
        return entitySortSupport;
    }

    // No-argument constructor, which JPA needs to create instances before filling fields from a
    // row.
    public AbstractAppVisibilityFlow() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getDest() {
        return this.dest;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public long getDestBytes() {
        return this.destBytes;
    }

    public void setDestBytes(long destBytes) {
        this.destBytes = destBytes;
    }

    public long getDestPackets() {
        return this.destPackets;
    }

    public void setDestPackets(long destPackets) {
        this.destPackets = destPackets;
    }

    public int getDestPort() {
        return this.destPort;
    }

    public void setDestPort(int destPort) {
        this.destPort = destPort;
    }

    public String getDirection() {
        return this.direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getEtherType() {
        return this.etherType;
    }

    public void setEtherType(int etherType) {
        this.etherType = etherType;
    }

    public int getProtocol() {
        return this.protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getSubProtocol() {
        return this.subProtocol;
    }

    public void setSubProtocol(int subProtocol) {
        this.subProtocol = subProtocol;
    }

    public long getRuleId() {
        return this.ruleId;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public long getSessions() {
        return this.sessions;
    }

    public void setSessions(long sessions) {
        this.sessions = sessions;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getSourceBytes() {
        return this.sourceBytes;
    }

    public void setSourceBytes(long sourceBytes) {
        this.sourceBytes = sourceBytes;
    }

    public long getSourcePackets() {
        return this.sourcePackets;
    }

    public void setSourcePackets(long sourcePackets) {
        this.sourcePackets = sourcePackets;
    }

    public int getSourcePort() {
        return this.sourcePort;
    }

    public void setSourcePort(int sourcePort) {
        this.sourcePort = sourcePort;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getVnicUuid() {
        return this.vnicUuid;
    }

    public void setVnicUuid(String vnicUuid) {
        this.vnicUuid = vnicUuid;
    }

    // Derived total of both directions and not stored, since with field access this getter has no
    // column. For example, sourcePackets 10 and destPackets 5 give 15; sums past Long.MAX_VALUE
    // wrap to negative.
    public long getPackets() {
      return sourcePackets + destPackets;
    }

    // Same derivation for bytes: sourceBytes 1500 plus destBytes 500 gives 2000.
    public long getBytes() {
      return sourceBytes + destBytes;
    }

    public int getControlPort() {
        return controlPort;
    }

    public void setControlPort(int controlPort) {
        this.controlPort = controlPort;
    }

    public String getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(String applicationContext) {
        this.applicationContext = applicationContext;
    }

    public String getAppGuid() {
        return appGuid;
    }

    public void setAppGuid(String appGuid) {
        this.appGuid = appGuid;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getTcpState() {
        return tcpState;
    }

    public void setTcpState(int tcpState) {
        this.tcpState = tcpState;
    }

    // Lists every field, including id, in declaration order; the label is the literal
    // AbstractAppVisibilityFlow even when called on a subclass.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AbstractAppVisibilityFlow [id=");
        builder.append(id);
        builder.append(", sessionId=");
        builder.append(sessionId);
        builder.append(", dest=");
        builder.append(dest);
        builder.append(", destBytes=");
        builder.append(destBytes);
        builder.append(", destPackets=");
        builder.append(destPackets);
        builder.append(", destPort=");
        builder.append(destPort);
        builder.append(", direction=");
        builder.append(direction);
        builder.append(", etherType=");
        builder.append(etherType);
        builder.append(", protocol=");
        builder.append(protocol);
        builder.append(", subProtocol=");
        builder.append(subProtocol);
        builder.append(", ruleId=");
        builder.append(ruleId);
        builder.append(", sessions=");
        builder.append(sessions);
        builder.append(", source=");
        builder.append(source);
        builder.append(", sourceBytes=");
        builder.append(sourceBytes);
        builder.append(", sourcePackets=");
        builder.append(sourcePackets);
        builder.append(", sourcePort=");
        builder.append(sourcePort);
        builder.append(", startTime=");
        builder.append(startTime);
        builder.append(", endTime=");
        builder.append(endTime);
        builder.append(", vnicUuid=");
        builder.append(vnicUuid);
        builder.append(", controlPort=");
        builder.append(controlPort);
        builder.append(", applicationContext=");
        builder.append(applicationContext);
        builder.append(", appGuid=");
        builder.append(appGuid);
        builder.append(", action=");
        builder.append(action);
        builder.append(", tcpState=");
        builder.append(tcpState);
        builder.append("]");
        return builder.toString();
    }
}
