/*
 * Persists one consolidated flow row per analysis session, along with three owned child lists of
 * analyzed source, destination and service objects, user-facing labels, a hidden flag and the
 * selected source, destination and service strings. A flow is built either by copying another
 * flow, which derives the selected values, or from raw column values, which leaves them null. The
 * named queries read flows, counts and distinct rule ids for a session, set the hidden flag in
 * bulk for a list of ids, and call a database function that fills this table for a session and a
 * set of monitored IPs and returns a row count. The static sort support maps sort keys to property
 * names and defaults to start time.
 */
package com.vmware.vshield.flow.appvisibility.model;

import com.vmware.vshield.flow.appvisibility.util.AppVisibilityUtil;
import com.vmware.vshield.flow.collection.model.RowCount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Processed, consolidated and enriched version of flows
 */
@Entity
@Table(name = "flows_app_visibility_processed")
@NamedQueries(value = {
        @NamedQuery(name = "selectProcessedFlowsBySession", query = "select t from AppVisibilityProcessedFlow t where t.sessionId = :sessionId"),
        @NamedQuery(name = "findProcessedFlowsCount", query = "select count(t.id) from AppVisibilityProcessedFlow t where t.sessionId = :sessionId"),
        @NamedQuery(name = "updateHidden", query = "update AppVisibilityProcessedFlow t set t.hidden = :hide where t.id in (:flowIds)"),
        @NamedQuery(name = "selectRulesForSession", query = "select distinct t.ruleId from AppVisibilityProcessedFlow t where t.sessionId = :sessionId"),
        @NamedQuery(
                name = "selectServiceForRuleIds",
                query = "select distinct protocol, destPort, subProtocol, appGuid from AppVisibilityProcessedFlow flow where flow.sessionId = :sessionId and flow.ruleId in (:ruleIds)")})
@NamedNativeQueries({ @NamedNativeQuery(
        name = "populateAppVisibilityProcessedFlows",
        query = "select populate_app_visibility_processed_flows(:sessionId, :monitoredIps) as COUNT",
        resultClass = RowCount.class) })
public class AppVisibilityProcessedFlow extends AbstractAppVisibilityFlow {
    /** for serialization */
    private static final long serialVersionUID = 1L;

    /**
     * Analyzed IPs and objects found within Source
     */
    @OneToMany(orphanRemoval = true,
            fetch = FetchType.EAGER,
            cascade = { CascadeType.ALL },
            mappedBy = "flow")
    @Fetch(value = FetchMode.SUBSELECT)
    private List<AppVisibilitySourceObjectInfo> sourceAnalyzedAddressList = new ArrayList<AppVisibilitySourceObjectInfo>();

    /**
     * Analyzed IPs and objects found within Destination
     */
    @OneToMany(orphanRemoval = true,
            fetch = FetchType.EAGER,
            cascade = { CascadeType.ALL },
            mappedBy = "flow")
    @Fetch(value = FetchMode.SUBSELECT)
    private List<AppVisibilityDestinationObjectInfo> destinationAnalyzedAddressList = new ArrayList<AppVisibilityDestinationObjectInfo>();

    /**
     * Analyzed services
     */
    @OneToMany(orphanRemoval = true,
            fetch = FetchType.EAGER,
            cascade = { CascadeType.ALL },
            mappedBy = "flow")
    @Fetch(value = FetchMode.SUBSELECT)
    private List<AppVisibilityServiceObjectInfo> serviceAnalyzedList = new ArrayList<AppVisibilityServiceObjectInfo>();

    /**
     * Indicates whether this flow is hidden from the user
     */
    private Boolean hidden = false;

    /**
     * Optional label for source
     */
    private String sourceDisplayName;

    /**
     * Optional label for destination
     */
    private String destinationDisplayName;

    /**
     * Optional label for service
     */
    private String serviceDisplayName;

    /**
     * Only IP/MAC addresses - no objects, no display name, etc.
     */
    @Column(name = "selected_source")
    private String selectedSource;

    /**
     * Only IP/MAC addresses - no objects, no display name, etc.
     */
    @Column(name = "selected_destination")
    private String selectedDestination;

    /**
     * Service built from protocol, sub-protocol and destination port
     */
    @Column(name = "selected_service")
    private String selectedService;

    /**
     * Whether the flow uses a nonstandard port, null if not known
     */
    @Column(name = "is_nonstandard_port")
    private Boolean isNonstandardPort = null;

    // Returns the managed list itself, not a copy, so adding or removing elements here changes
    // what is cascaded, and a removed element is deleted because of orphanRemoval. Each added
    // child also needs its own flow reference set, because the child side owns the link.
    public List<AppVisibilitySourceObjectInfo> getSourceAnalyzedAddressList() {
        return sourceAnalyzedAddressList;
    }

    // Refills the existing list instead of assigning the argument, so Hibernate keeps tracking the
    // same collection instance for orphan removal; dropping that instance for another list makes
    // Hibernate reject the flush. The argument must not be null, since addAll is called on it.
    public void setSourceAnalyzedAddressList(List<AppVisibilitySourceObjectInfo> sourceAnalyzedAddressList) {
        this.sourceAnalyzedAddressList.clear();
        this.sourceAnalyzedAddressList.addAll(sourceAnalyzedAddressList);
    }

    public List<AppVisibilityDestinationObjectInfo> getDestinationAnalyzedAddressList() {
        return destinationAnalyzedAddressList;
    }

    // Uses the same clear-and-refill pattern as the source list setter, for the same reason.
    public void setDestinationAnalyzedAddressList(List<AppVisibilityDestinationObjectInfo> destinationAnalyzedAddressList) {
        this.destinationAnalyzedAddressList.clear();
        this.destinationAnalyzedAddressList.addAll(destinationAnalyzedAddressList);
    }

    public List<AppVisibilityServiceObjectInfo> getServiceAnalyzedList() {
        return serviceAnalyzedList;
    }

    // Uses the same clear-and-refill pattern, so the tracked collection instance is kept.
    public void setServiceAnalyzedList(List<AppVisibilityServiceObjectInfo> serviceAnalyzedList) {
        this.serviceAnalyzedList.clear();
        this.serviceAnalyzedList.addAll(serviceAnalyzedList);
    }

    // Starts as false. The updateHidden query changes this column in bulk for a list of ids, and
    // as a JPQL bulk update it does not refresh flows already loaded in memory.
    public Boolean getHidden() {
        return hidden;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public String getSourceDisplayName() {
        return sourceDisplayName;
    }

    public void setSourceDisplayName(String sourceDisplayName) {
        this.sourceDisplayName = sourceDisplayName;
    }

    public String getDestinationDisplayName() {
        return destinationDisplayName;
    }

    public void setDestinationDisplayName(String destinationDisplayName) {
        this.destinationDisplayName = destinationDisplayName;
    }

    public String getServiceDisplayName() {
        return serviceDisplayName;
    }

    public void setServiceDisplayName(String serviceDisplayName) {
        this.serviceDisplayName = serviceDisplayName;
    }

    public String getSelectedSource() {
        return selectedSource;
    }

    public void setSelectedSource(String selectedSource) {
        this.selectedSource = selectedSource;
    }

    public String getSelectedDestination() {
        return selectedDestination;
    }

    public void setSelectedDestination(String selectedDestination) {
        this.selectedDestination = selectedDestination;
    }

    public String getSelectedService() {
        return selectedService;
    }

    public void setSelectedService(String selectedService) {
        this.selectedService = selectedService;
    }

    // Null means the port status is not known. The boxed type lets the column hold that third
    // state next to true and false.
    public Boolean getIsNonstandardPort() {
        return isNonstandardPort;
    }

    public void setIsNonstandardPort(Boolean isNonstandardPort) {
        this.isNonstandardPort = isNonstandardPort;
    }

    /**
     * Sortable columns of this entity and its default sort column
     */
    private static final EntitySortSupport entitySortSupport = new EntitySortSupport(new HashMap<SortBy, String>() {
        // The map is an anonymous HashMap subclass filled in its instance initializer. It is
        // Serializable through HashMap, so it declares its own serialVersionUID.
        private static final long serialVersionUID = 1L;
        {
            // Each value is an entity property name, not a column name, and some are inherited
            // from the base flow class. For example, SortBy.SOURCE sorts on sourceDisplayName, not
            // on selectedSource.
            put(SortBy.ID, "id");
            put(SortBy.START_TIME, "startTime");
            put(SortBy.SOURCE, "sourceDisplayName");
            put(SortBy.DESTINATION, "destinationDisplayName");
            put(SortBy.SERVICE, "serviceDisplayName");
            put(SortBy.DIRECTION, "direction");
            put(SortBy.RULE_ID, "ruleId");
        }
    }, SortBy.START_TIME);

    public static EntitySortSupport getEntitySortSupport() {
        return entitySortSupport;
    }

    /**
     * Default constructor
     */
    public AppVisibilityProcessedFlow() {
    }

    /**
     * Copies a raw flow and derives the selected source, destination and service from it
     * 
     * @param imcomingProcessedFlow - flow to copy
     */
    public AppVisibilityProcessedFlow(AbstractAppVisibilityFlow imcomingProcessedFlow) {
        // The base constructor copies the shared flow columns first. The three selected values are
        // then derived from the copied flow, while the analyzed lists stay empty and hidden stays
        // false.
        super(imcomingProcessedFlow);
        selectedSource = imcomingProcessedFlow.getSource();
        selectedDestination = imcomingProcessedFlow.getDest();
        // The service string is built from the protocol, sub-protocol and destination port, passed
        // in that order.
        selectedService = AppVisibilityUtil.buildService(imcomingProcessedFlow.getProtocol(),
                imcomingProcessedFlow.getSubProtocol(), imcomingProcessedFlow.getDestPort());

    }

    /**
     * Builds a flow from all of its column values
     */
    public AppVisibilityProcessedFlow(long id, long sessionId, String dest, long destBytes, long destPackets, int destPort,
            String direction, int etherType, int protocol, int subProtocol, long ruleId, long sessions, String source,
            long sourceBytes, long sourcePackets, int sourcePort, long startTime, long endTime, String vnicUuid,
            int controlPort, String applicationContext, String appGuid, String action, int tcpState) {
        // Unlike the copy constructor, this one leaves selectedSource, selectedDestination and
        // selectedService null.
        super(id, sessionId, dest, destBytes, destPackets, destPort, direction, etherType, protocol, subProtocol, ruleId,
                sessions, source, sourceBytes, sourcePackets, sourcePort, startTime, endTime, vnicUuid, controlPort,
                applicationContext, appGuid, action, tcpState);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints only the fields declared in this class, not the inherited flow columns. Appending
        // each child list calls toString on every element in it.
        StringBuilder builder = new StringBuilder();
        builder.append("AppVisibilityProcessedFlow [sourceAnalyzedAddressList=");
        builder.append(sourceAnalyzedAddressList);
        builder.append(", destinationAnalyzedAddressList=");
        builder.append(destinationAnalyzedAddressList);
        builder.append(", serviceAnalyzedList=");
        builder.append(serviceAnalyzedList);
        builder.append(", hidden=");
        builder.append(hidden);
        builder.append(", sourceDisplayName=");
        builder.append(sourceDisplayName);
        builder.append(", destinationDisplayName=");
        builder.append(destinationDisplayName);
        builder.append(", serviceDisplayName=");
        builder.append(serviceDisplayName);
        builder.append(", selectedSource=");
        builder.append(selectedSource);
        builder.append(", selectedDestination=");
        builder.append(selectedDestination);
        builder.append(", selectedService=");
        builder.append(selectedService);
        builder.append(", isNonstandardPort=");
        builder.append(isNonstandardPort);
        builder.append("]");
        return builder.toString();
    }

}
