/*
 * Entity over flows_app_visibility_consolidated_view: each row is one grouped flow identified by
 * flow_id, carrying its grouping values (session, source, destination, service, direction, hidden,
 * app_guid, rule_id, action, nonstandard-port flag) and display names. The ids of the underlying
 * rows are pulled eagerly from flows_app_visibility_processed by matching all ten grouping
 * columns. The analyzed source, destination and service objects come from three child entities
 * keyed by flowid. The named queries count rows for a session and expand a set of flow ids into
 * their related ids, and a static sort table maps SortBy keys to display-name properties.
 */
package com.vmware.vshield.flow.appvisibility.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@NamedQueries({
    // Counts consolidated rows, not underlying flows, for one session, and returns a Long.
    @NamedQuery(name = "findConsolidatedFlowsCount",
                query = "select count(t.id) from AppVisibilityConsolidatedFlow t where t.sessionId = :sessionId"),
    @NamedQuery(name = "getRelatedFlowIds",
                query = "select r from AppVisibilityConsolidatedFlow t join t.relatedFlowIds r where t.id in (:flowIds)")
})
@Table(name = "flows_app_visibility_consolidated_view")
public class AppVisibilityConsolidatedFlow implements Serializable {

	private static final long serialVersionUID = 1L;


 	// Primary key is the view's flow_id with no generator, so values come only from loaded rows.
 	@Id
 	@Column(name="flow_id")
	private Long id;

	@Column(name="session_id")
	private Long sessionId;

	@Column(name="source")
	private String source;

	@Column(name="destination")
	private String destination;


	@Column(name="service")
	private String service;	

	@Column(name="direction")
	private String direction;

	// Boolean wrappers here and below are null when the view column is null.
	@Column(name="hidden")
	private Boolean hidden;

	@Column(name="app_guid")
	private String appGuid;
	
	@Column(name="rule_id")
    private Long ruleId;
	
	@Column(name="action")
    private String action;
	
	@Column(name="is_nonstandard_port")
    private Boolean isNonstandardPort;
	
	// Eagerly loads, with each consolidated row, the id column of every processed row whose ten
	// listed columns equal this row's values; in the processed table three of them are named
	// selected_source, selected_destination and selected_service. Under SQL equality a null in any
	// of these columns matches nothing, so such a row gets an empty list.
	@ElementCollection(fetch=FetchType.EAGER)
	@CollectionTable(name="flows_app_visibility_processed",
		joinColumns={@JoinColumn(name="session_id", referencedColumnName="session_id"),
		   		     @JoinColumn(name="selected_source", referencedColumnName="source"),
		   		     @JoinColumn(name="selected_destination", referencedColumnName="destination"),
		   		     @JoinColumn(name="selected_service", referencedColumnName="service"),
		   		     @JoinColumn(name="direction", referencedColumnName="direction"),
		   		     @JoinColumn(name="hidden", referencedColumnName="hidden"),
		   		     @JoinColumn(name="app_guid", referencedColumnName="app_guid"),
				     @JoinColumn(name="rule_id", referencedColumnName="rule_id"),
				     @JoinColumn(name="action", referencedColumnName="action"),
                     @JoinColumn(name="is_nonstandard_port", referencedColumnName="is_nonstandard_port")
	})
	@Column(name="id")
	private List<Long> relatedFlowIds;

    // Child list joined by the child's flowid column to this row's flow_id; insertable and
    // updatable false keep this side from writing flowid. One-to-many defaults to lazy fetch, so
    // the list loads on first access within an open session.
    @OneToMany
    @JoinColumn(name = "flowid",
                referencedColumnName = "flow_id",
                updatable = false,
                insertable = false)
	private List<AppVisibilitySourceObjectInfo> sourceAnalyzedAddressList = new ArrayList<AppVisibilitySourceObjectInfo>();

    // Same lazy join for destinations: each AppVisibilityDestinationObjectInfo whose flowid equals
    // flow_id belongs here.
    @OneToMany
    @JoinColumn(name = "flowid",
                referencedColumnName = "flow_id",
                updatable = false,
                insertable = false)
	private List<AppVisibilityDestinationObjectInfo> destinationAnalyzedAddressList = new ArrayList<AppVisibilityDestinationObjectInfo>();

    // Same join for service objects; the initial empty ArrayList means a newly constructed
    // instance returns an empty list, not null.
    @OneToMany
    @JoinColumn(name = "flowid",
                referencedColumnName = "flow_id",
                updatable = false,
                insertable = false)
	private List<AppVisibilityServiceObjectInfo> serviceAnalyzedList = new ArrayList<AppVisibilityServiceObjectInfo>();

	// Display names are the sort targets for SOURCE, DESTINATION and SERVICE in the table below,
	// rather than the raw source, destination and service columns.
	@Column(name="source_display_name")
	private String sourceDisplayName;

	@Column(name="destination_display_name")
	private String destinationDisplayName;

	@Column(name="service_display_name")
	private String serviceDisplayName;

    // Unlike the flow superclass, this table sorts by display names, adds RULE_ID, has no
    // START_TIME key, and passes ID as the second argument.
    private static final EntitySortSupport entitySortSupport =
        new EntitySortSupport(new HashMap<SortBy, String>() {
            private static final long serialVersionUID = 1L;

            {
                put(SortBy.ID, "id");
                put(SortBy.SOURCE,"sourceDisplayName");
                put(SortBy.DESTINATION, "destinationDisplayName");
                put(SortBy.SERVICE, "serviceDisplayName");
                put(SortBy.DIRECTION, "direction");
                put(SortBy.RULE_ID, "ruleId");
        }}, SortBy.ID);

    public static EntitySortSupport getEntitySortSupport() {
        return entitySortSupport;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long flowid) {
        this.id = flowid;
    }

    public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public Boolean getHidden() {
		return hidden;
	}

	public void setHidden(Boolean hidden) {
		this.hidden = hidden;
	}

	// Returns the list itself, not a copy.
	public List<Long> getRelatedFlowIds() {
		return relatedFlowIds;
	}

    public void setRelatedFlowIds(List<Long> relatedFlowIds) {
        this.relatedFlowIds = relatedFlowIds;
    }

    public List<AppVisibilitySourceObjectInfo> getSourceAnalyzedAddressList() {
        return sourceAnalyzedAddressList;
    }

    public void setSourceAnalyzedAddressList(List<AppVisibilitySourceObjectInfo> sourceAnalyzedAddressList) {
        this.sourceAnalyzedAddressList = sourceAnalyzedAddressList;
    }

    public List<AppVisibilityDestinationObjectInfo> getDestinationAnalyzedAddressList() {
        return destinationAnalyzedAddressList;
    }

    public void setDestinationAnalyzedAddressList(
            List<AppVisibilityDestinationObjectInfo> destinationAnalyzedAddressList) {
        this.destinationAnalyzedAddressList = destinationAnalyzedAddressList;
    }

    public List<AppVisibilityServiceObjectInfo> getServiceAnalyzedList() {
        return serviceAnalyzedList;
    }

    public void setServiceAnalyzedList(List<AppVisibilityServiceObjectInfo> serviceAnalyzedList) {
        this.serviceAnalyzedList = serviceAnalyzedList;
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

	public String getAppGuid() {
		return appGuid;
	}

	public void setAppGuid(String appGuid) {
		this.appGuid = appGuid;
	}

	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

    public Boolean getIsNonstandardPort() {
        return isNonstandardPort;
    }

    public void setIsNonstandardPort(Boolean isNonstandardPort) {
        this.isNonstandardPort = isNonstandardPort;
    }
}
