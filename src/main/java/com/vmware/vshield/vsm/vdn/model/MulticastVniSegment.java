package com.vmware.vshield.vsm.vdn.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Model class for vdn_multicast_vni_segment table
 * 
 */
@Entity
@Table(name = "vdn_multicast_vni_segment")
@NamedQueries( { 
	// The ByVni query reaches vdnId through the segment path, which is an inner join, so rows with
	// no segment never match it.
	@NamedQuery(name="getAllMulticastVniSegments", query="select multicast from MulticastVniSegment as multicast"),
	@NamedQuery(name="getMulticastVniSegmentsByVni", query="select multicast from MulticastVniSegment as multicast where multicast.segment.vdnId = ?1"),
	@NamedQuery(name="getMulticastVniSegmentsById", query="select multicast from MulticastVniSegment as multicast where multicast.id = ?1"),
	@NamedQuery(name="getMulticastVniSegmentsByName", query="select multicast from MulticastVniSegment as multicast where multicast.name = ?1") 
})
public class MulticastVniSegment {
	
    // No generator is declared, so the caller must assign the id before the row is persisted.
    @Column(nullable = false)
	@Id
	private String id; //ID of the multicast segment range.
	
	@Column(name = "name", table = "vdn_multicast_vni_segment")
	private String name; //Name of the multicast segment range.
	
	// Eager fetch: every load of this row, including each row of getAllMulticastVniSegments, also
	// loads its segment.
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "segmentId", table = "vdn_multicast_vni_segment")
	private VdnSegmentModel segment;
	
	@Column(name = "lSwitchUuid", table = "vdn_multicast_vni_segment", nullable = true)
	private String logicalSwitchUuid;
	
	// Primitive boolean, so an entity that is never set reports false.
	@Column(name = "isUniversal", table = "vdn_multicast_vni_segment", nullable = true)
	private boolean isUniversal;
	
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the segment
	 */
	public VdnSegmentModel getSegment() {
		return segment;
	}

	/**
	 * @param segment the segment to set
	 */
	public void setSegment(VdnSegmentModel segment) {
		this.segment = segment;
	}
	
	/**
   * @return the logicalSwitchUuid
   */
  public String getLogicalSwitchUuid() {
    return logicalSwitchUuid;
  }

  /**
   * @param logicalSwitchUuid the logicalSwitchUuid to set
   */
  public void setLogicalSwitchUuid(String logicalSwitchUuid) {
    this.logicalSwitchUuid = logicalSwitchUuid;
  }
  
  // Bean property name is "universal", from isUniversal/setUniversal.
  public boolean isUniversal() {
		return isUniversal;
	}
	
	public void setUniversal(boolean isUniversal) {
		this.isUniversal = isUniversal;
	}
}
