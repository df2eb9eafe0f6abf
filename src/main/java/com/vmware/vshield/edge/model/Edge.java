/*
 * Persists a logical edge as a JPA entity whose own columns go to the secondary table "edge", and
 * whose named queries look edges up by datacenter, logical router UUID, id list or type and
 * bulk-update the multicast switch. The in-progress feature configuration lives in the embedded
 * EdgeFeaturesMap, while per-version child rows (publish states and version history) sit in maps
 * keyed by edge version. The edgeVersion field selects which of those entries is current, so it
 * links the embedded configuration to the publish-state and history rows. Child collections are
 * final or owned with orphan removal, so they are edited in place.
 */
package com.vmware.vshield.edge.model;

import com.vmware.vshield.edge.enums.EdgeOpMode;
import com.vmware.vshield.edge.enums.EdgeType;
import com.vmware.vshield.edge.enums.PublishState;
import com.vmware.vshield.edge.groupingobjects.InternalObjectForAutoPlumbing;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.MapKey;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PreUpdate;
import javax.persistence.SecondaryTable;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

/**
 * Main class that represents a logical edge
 * 
 */
@SuppressWarnings("serial")
@Entity
@SecondaryTable(name = "edge")
@NamedQueries(value = { 
        @NamedQuery(name = "findEdgesOnDatacenter", query = "select edge from Edge edge where datacenter_moid = ?1"),
        @NamedQuery(name = "doesEdgeExist", query = "select e.objectId from Edge e where e.objectId = ?1"),
        @NamedQuery(name = "getAllEdgeIdforHealthCheck", query = "select e.objectId from Edge e"),
        @NamedQuery(name = "findVdrEdgeByLrouterUuid", query = "select edge from Edge edge where lrouterUuid = :lrouterUuid"),
        @NamedQuery(name = "getAllEdgesForIds", query = "select edge from Edge edge where edge.objectId in (?1)"),
        @NamedQuery(name = "getAllEdgesAndVmInfoForIds", query = "select edge, edge.edgeVmInfo from Edge edge where edge.objectId in (?1)"),
        @NamedQuery(name = "getEdgeIdsByTypes", query = "select e.objectId from Edge e where e.edgeType in (:edgeTypes)"),
        @NamedQuery(name = "getCurrentVersionForEdge", query = "select edge.edgeVersion from Edge edge where edge.objectId = ?1"),
        @NamedQuery(name = "findUniversalEdgesForSlave", query = "select e.objectId, e.objectType, map.globalVersion " +
        		"from Edge e INNER JOIN e.edgePublishStateMap map " +
        		"where e.isUniversal = true and map.edgeVersion=e.edgeVersion and e.objectId = map.edge.objectId"),
        @NamedQuery(name = "findUniversalEdgesForMaster", query = "select e.objectId, e.objectType, map.globalVersion " +
        		"from Edge e INNER JOIN e.edgePublishStateMap map " +
        		"where e.isUniversal = true and map.edgeVersion in (select max(edgeVersion) from map where e.objectId = map.edge.objectId and map.publishState='APPLIED')"),
         @NamedQuery(name="updateMulticastControlLogicalSwitch", query="update Edge edge set edge.multicastControlLogicalSwitch = :multicastControlLogicalSwitch where edge.objectId=:edgeId")
        		}

)
public class Edge extends DomainObject {   
  
	private static final long serialVersionUID = 4094055809133291385L;    
    @Column(name = "edge_type", table = "edge")
    @Enumerated (EnumType.STRING)
    private EdgeType edgeType = EdgeType.GATEWAY_SERVICES;
    

        
    //hold information related to the current state of the configuration
    //and features enabled
    
    @Transient
    private long globalVersion = 0;
    
    // Current configuration version and the key used to find this edge's entries in
    // edgePublishStateMap and versionHistoryMap; it must be set before persisting.
    @Column(name = "edge_version", table = "edge")
    @NotNull
    private Long edgeVersion;//this will be used to find the persisted config version...
    
    @Column(name = "datacenter_moid", table = "edge")
    private String datacenterMoid;
    
    @Column(name = "OP_MODE", table = "edge")
    @Enumerated(EnumType.STRING)
    private EdgeOpMode operationMode = EdgeOpMode.MULTI;
    
    // Column sized for 128 * 1024 = 131072 characters, room for the stored ciphertext of the root
    // password.
    @Column(name = "ROOT_PASS", table = "edge", length = 128 * 1024)
    private com.vmware.vshield.edge.utils.CryptedString vmRootPass;
        
    
    // Keyed by each entry's own edgeVersion; removing an entry from this map deletes its row on
    // flush, and adding one persists it through the cascade.
    @OneToMany(orphanRemoval = true, cascade = { CascadeType.ALL}, fetch = FetchType.LAZY, mappedBy = "edge")
    @MapKey(name = "edgeVersion")
    private final Map<Long, EdgeVersionHistory> versionHistoryMap = new HashMap<Long, EdgeVersionHistory>();
    

    // Unidirectional link: the foreign key VNICGROUP_ID_FK lives in the VnicGroup table, not in
    // the edge table.
    @OneToMany(orphanRemoval = true, cascade = { CascadeType.ALL}, fetch = FetchType.LAZY)
    @JoinColumn(name = "VNICGROUP_ID_FK")
    private final Set<VnicGroup> vnicGroups = new HashSet<VnicGroup>();
    
     
    /**
     * persit settings.
     * NOTE: These settings may not be applied to the Edge, this is persistence image of what we are going to push to the Edge when a publish command is issued.
     * hold information related to the current state of the configuration.(in progress settings  settings )
     *  
     */  

    @Embedded
    private EdgeFeaturesMap currentFeaturesMap = new EdgeFeaturesMap();

    @OneToMany(orphanRemoval = true, mappedBy = "edge", cascade = { CascadeType.ALL}, fetch = FetchType.LAZY)    
    private final List<FeatureConfig> features = new ArrayList<FeatureConfig>();
    
    // Renames the embedded fields to the autoPlumbingEnabled and autoRulesPriority columns of the
    // edge table.
    @Embedded
    @AttributeOverrides( {@AttributeOverride(name = "enabled", column = @Column(name = "autoPlumbingEnabled", table = "edge")),
    		@AttributeOverride(name="rulePriority", column=@Column(name="autoRulesPriority", table = "edge"))} )
    private AutoConfiguration autoConfiguration = new AutoConfiguration();

   
    @Column(table = "edge")
    private Long createTime;

    @Column(table = "edge")
    private Long updateTime; 
    
    // Stored as value rows in edge_internal_grouping_objects, replaced wholesale when the list is
    // reassigned.
    @ElementCollection
    @CollectionTable(name="edge_internal_grouping_objects")
    //we are just persisting the container name and values and name   
    private List<InternalObjectForAutoPlumbing> internalGroupingObjects = new ArrayList<InternalObjectForAutoPlumbing>();
	
    
    // One publish-state row per edge version, keyed by that version; the getters below read it
    // through edgeVersion.
    @OneToMany(orphanRemoval = true, mappedBy = "edge", cascade = { CascadeType.ALL }, fetch = FetchType.LAZY)
    @MapKey(name = "edgeVersion")
    private final Map<Long, EdgePublishState> edgePublishStateMap = new HashMap<Long, EdgePublishState>();
    

	// Loaded eagerly with the edge, so reading VM info needs no open session.
	@OneToOne(mappedBy = "edge", orphanRemoval = true, cascade = {CascadeType.ALL}, fetch = FetchType.EAGER)    
	@JoinColumn(referencedColumnName = "EDGE_ID_FK")
	private EdgeVmInfo edgeVmInfo;

	
	@Column(table = "edge")
	private String lrouterUuid;
	
	@Column(table = "edge")
	private String authToken;
	
	@Column(table="edge", name="multicast_control_logical_switch")
	private String multicastControlLogicalSwitch;
	
	// Defaults to false for new edges, but the setter accepts null.
	@Column(table = "edge", name = "marked_for_delete")
	private Boolean markedForDelete = false;

	
    public Edge() {
        super();
        setObjectType(ObjectType.getType(Edge.class));
    }
    
    // The object type is both passed to the superclass and set again, so both constructors end
    // with the same type.
    public Edge(String objectId) {
        super(objectId, ObjectType.getType(Edge.class));
        setObjectType(ObjectType.getType(Edge.class));
    }
    
    // Reads the persisted global version for the current edgeVersion; it needs a publish-state
    // entry under that key, otherwise the lookup yields null and the call fails.
    public long getGlobalVersionFromPublishState() {
    	EdgePublishState edgePublishState = getEdgePublishStateMap().get(edgeVersion);
    	return edgePublishState.getGlobalVersion();
    }

    // Transient value held only in memory; unlike getGlobalVersionFromPublishState it is neither
    // loaded nor stored.
    public long getGlobalVersion() {
		return globalVersion;
	}

	public void setGlobalVersion(long globalVersion) {
		this.globalVersion = globalVersion;
	}

	public List<InternalObjectForAutoPlumbing> getInternalGroupingObjects() {
		return internalGroupingObjects;
	}

	public void setInternalGroupingObjects(
			List<InternalObjectForAutoPlumbing> internalGroupingObjects) {
		this.internalGroupingObjects = internalGroupingObjects;
	}

	public Long getEdgeVersion() {
		return edgeVersion;
	}

	public void setEdgeVersion(Long edgeVersion) {
		this.edgeVersion = edgeVersion;
	}


	public EdgeOpMode getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(EdgeOpMode opMode) {
        this.operationMode = opMode;
    }

    public Map<Long, EdgeVersionHistory> getVersionHistoryMap() {
		return versionHistoryMap;
	}

	public static long getSerialversionuid() {
        return serialVersionUID;
    }
    

    public Set<VnicGroup> getVnicGroups() {
        return vnicGroups;
    }
    
    // Copies into the existing final set instead of replacing it, so the owned collection stays
    // the same instance; passing null leaves the set empty.
    public void setVnicGroups(Set<VnicGroup> vnicGroups) {
        this.vnicGroups.clear();
        if (vnicGroups != null) {
        	this.vnicGroups.addAll(vnicGroups);
        }
    }
        
    
    
	public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
         
    
    public EdgeFeaturesMap getCurrentFeaturesMap(){
    	return this.currentFeaturesMap;
    }
    
    // Returns null for an unknown featureId. Requires currentFeaturesMap to be set, because
    // getFeatureConfigsMap can return null. The caller names the feature's configuration type.
    @SuppressWarnings("unchecked")
    public <T extends FeatureConfig> T getFeatureConfig(String featureId) {
    	// The unchecked cast is resolved at the caller's assignment, so asking for the wrong T
    	// fails there with a ClassCastException.
    	return (T) getFeatureConfigsMap().get(featureId);
    }
    
    public void setFeatureConfig(FeatureConfig featureConfig) {
    	this.getCurrentFeaturesMap().setFeatureConfig(featureConfig);
    }
    
    // Only this method checks for a null features map; setFeatureConfig and setFeatureConfigsMap
    // dereference it directly and fail if setCurrentFeaturesMap was given null.
    public Map<String, FeatureConfig> getFeatureConfigsMap() { 
    	if (getCurrentFeaturesMap()!=null){
    		return this.getCurrentFeaturesMap().getFeatureConfigsMap();
    	} else {
    		System.err.println("FeatureConfgis Map is null");
    		return null;
    	}
    }
    
    // The version is boxed to a Long key; an absent version gives null rather than a default
    // state.
    public PublishState getPublishState(long edge_version) {
    	if (edgePublishStateMap.containsKey(edge_version)) {
    		return edgePublishStateMap.get(edge_version).getPublishState();
    	}
    	return null;
    }
    
    public Map<Long, EdgePublishState> getEdgePublishStateMap() {
    	return this.edgePublishStateMap;
    }
    
	public void setFeatureConfigsMap(Map<String, FeatureConfig> featureConfigsMap) {
    	this.getCurrentFeaturesMap().setFeatureConfigsMap(featureConfigsMap); 	
    }

	// Replaces any history entry already stored for the same version; the displaced entry is then
	// an orphan and is deleted on flush.
	public EdgeVersionHistory updateEdgeVersionHistory(Long edgeVersion, Map<String, FeatureConfig> featureConfigsMap2, Long mapId) {
		EdgeVersionHistory newHistoryEntry = new EdgeVersionHistory(edgeVersion, this, featureConfigsMap2, mapId);
		versionHistoryMap.put(edgeVersion, newHistoryEntry);
		return newHistoryEntry;
	}

    public com.vmware.vshield.edge.utils.CryptedString getVmRootPass() {
        return vmRootPass;
    }

    public void setVmRootPass(com.vmware.vshield.edge.utils.CryptedString vmRootPass) {
        this.vmRootPass = vmRootPass;
    }
    
    public AutoConfiguration getAutoConfiguration() {
        return autoConfiguration;
    }

    public void setAutoConfiguration(AutoConfiguration autoConfiguration) {
        // A null argument is turned into a fresh default configuration, so callers reading it
        // after this setter get an object.
        this.autoConfiguration =  autoConfiguration == null ? new AutoConfiguration() : autoConfiguration;        
    }

	public void setCurrentFeaturesMap(EdgeFeaturesMap currentFeaturesMap) {
		this.currentFeaturesMap = currentFeaturesMap;
	}
	
   public String getDatacenterMoid() {
	    return datacenterMoid;
	   }

    public void setDatacenterMoid(String datacenterMoid) {
      this.datacenterMoid = datacenterMoid;
    }
    
    
    public EdgeVmInfo getEdgeVmInfo() {
		return edgeVmInfo;
	}

	public void setEdgeVmInfo(EdgeVmInfo edgeVmInfo) {
		this.edgeVmInfo = edgeVmInfo;
	}

	// Runs before each update is flushed, stamping updateTime in epoch milliseconds; createTime is
	// left to callers.
	@PreUpdate
    protected void onUpdate() {
        updateTime = System.currentTimeMillis();
    }
	
	
    public String getLrouterUuid() {
		return lrouterUuid;
	}

	public void setLrouterUuid(String lrouterUuid) {
		this.lrouterUuid = lrouterUuid;
	}

	public EdgeType getEdgeType() {
		return edgeType;
	}

	public void setEdgeType(EdgeType edgeType) {
		this.edgeType = edgeType;
	}
	
	

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	
	public String getMulticastControlLogicalSwitch() {
		return multicastControlLogicalSwitch;
	}

	public void setMulticastControlLogicalSwitch(
			String multicastControlLogicalSwitch) {
		this.multicastControlLogicalSwitch = multicastControlLogicalSwitch;
	}

	public Boolean getMarkedForDelete() {
		return markedForDelete;
	}

	public void setMarkedForDelete(Boolean markedForDelete) {
		this.markedForDelete = markedForDelete;
	}

}
