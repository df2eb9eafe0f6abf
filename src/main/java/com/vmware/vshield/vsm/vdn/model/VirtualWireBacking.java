/*
 * A persistent entity in vdn_virtual_wire_backing that ties one virtual wire to one VDS context
 * through a managed-object id and an optional portgroup key. This side holds the foreign keys that
 * VirtualWire.backings maps by, so the link is saved only when virtualWire is set here. The named
 * queries look backings up by moid, context, wire id, scope or portgroup key. Two bulk updates set
 * missingOnVc by moid or by portgroup key. Equality and hashing rest on the moid, so they decide
 * which backings count as duplicates inside the wire's HashSet.
 */
package com.vmware.vshield.vsm.vdn.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The two update queries write straight to the table, so under standard JPA rules any backing
 * already loaded in the persistence context keeps its old moid and missingOnVc values until it is
 * refreshed.
 */
@Entity
@Table(name = "vdn_virtual_wire_backing")
@NamedQueries( { @NamedQuery(name = "findVirtualWireBackingByMoId", query = "select vwbacking from VirtualWireBacking vwbacking where vwbacking.moid = ?1"),
		         @NamedQuery(name = "findVwBackingsByVds", query = "select backing from VirtualWireBacking backing where backing.vdsContext= ?1"),
		         @NamedQuery(name = "findVwBackingMoIdsByVds", query = "select distinct(moid) from VirtualWireBacking backing where backing.vdsContext= ?1"),
		         @NamedQuery(name = "findSwitchVwBackingByVirtualWireId", query = "select backing from VirtualWireBacking backing where "
				  + "     virtualWire.objectId= ?1 and vdsContext.switchId= ?2"),
				  @NamedQuery(name = "findSwitchVwBackingByVdsInScope", query = "select backing from VirtualWireBacking backing where "
				  + "     virtualWire.vdnScope.objectId = ?1 and backing.vdsContext = ?2"),
				  @NamedQuery(name = "findBackingMoIdsByVirtualWireId", query = "select distinct(moid) from VirtualWireBacking backing where virtualWire.objectId = ?1"),
                  @NamedQuery(name = "findVirtualWireBackingByPortgroupKey", query = "select backing from VirtualWireBacking backing where backing.portgroupKey = ?1"),
                  @NamedQuery(name = "updateVirtualWireBackingAvailability", query = "update VirtualWireBacking backing set backing.missingOnVc = ?1 where backing.moid = ?2"),
                  @NamedQuery(name = "updateVirtualWireBackingMoidAndAvailability", query = "update VirtualWireBacking backing set backing.moid = ?1, backing.missingOnVc = ?2 where backing.portgroupKey = ?3")
                  })
public class VirtualWireBacking {

    // Generated on insert and never updated afterwards.
    @Id
    @GeneratedValue
    @Column(name = "ID", insertable = true, updatable = false, nullable = false)
    private long id;
    // The column is non-null, yet equals and hashCode still handle a null moid for objects that
    // have not been filled in.
    @Column(name = "moid", nullable = false)
    private String moid;
    // Both associations are optional=false, so the wire and the VDS context must be set before
    // persisting. The wire's objectId is also needed by equals whenever the moid is non-null.
    @ManyToOne(fetch = FetchType.EAGER, optional=false)
    private VirtualWire virtualWire;
    @ManyToOne(fetch = FetchType.EAGER, optional=false)
    private VdsContext vdsContext;
    @Column(nullable = true)
    private VdnGenericStatus backingStatus;
    @Column(nullable = true)
    private String portgroupKey;
    // Starts false and is switched by the two bulk update queries, one keyed by moid and one keyed
    // by portgroupKey.
    private boolean missingOnVc = false;

    /**
     *
     * @return unique id
     */
    public long getId() {
        return id;
    }

    /**
     * set unique id
     * @param id unique id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     *
     * @return moid associated with vwirebacking
     */
    public String getMoid() {
        return moid;
    }

    /**
     * Set moid
     * @param moid moid associated with vwirebacking
     */
    public void setMoid(String moid) {
        this.moid = moid;
    }

    /**
     *
     * @return underlying vwire
     */
    public VirtualWire getVirtualWire() {
        return virtualWire;
    }

    /**
     * set underlying vwire
     * @param virtualWire underlying vwire
     */
    public void setVirtualWire(VirtualWire virtualWire) {
        this.virtualWire = virtualWire;
    }

    /**
     *
     * @return vds context associated
     */
    public VdsContext getVdsContext() {
        return vdsContext;
    }

    /**
     * set vds context
     * @param vdsContext vds context associated
     */
    public void setVdsContext(VdsContext vdsContext) {
        this.vdsContext = vdsContext;
    }

    /**
     *
     * @return backing status
     */
    public VdnGenericStatus getBackingStatus() {
        return backingStatus;
    }

    /**
     * set backing status
     * @param status backing status.
     */
    public void setBackingStatus(VdnGenericStatus status) {
        this.backingStatus = status;
    }

    @Override
    public int hashCode() {
        // Only moid feeds the hash, which keeps it consistent with equals, since equal backings
        // always share a moid. Backings with the same moid on different wires hash alike but are
        // not equal. HashCodeBuilder needs odd seed numbers such as 13 and 37.
        return new HashCodeBuilder(13, 37)
                .append(moid)
                .toHashCode();
    }

    public String getPortgroupKey() {
        return portgroupKey;
    }

    public void setPortgroupKey(String portgroupKey) {
        this.portgroupKey = portgroupKey;
    }

    public boolean isMissingOnVc() {
        return missingOnVc;
    }

    public void setMissingOnVc(boolean missingOnVc) {
        this.missingOnVc = missingOnVc;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        VirtualWireBacking other = (VirtualWireBacking) obj;
        // With a null moid, this backing equals any other backing whose moid is null, whatever
        // wire it has. With a non-null moid, both the moid and the wire objectId must match, so
        // moid "m1" on wires X and Y compares unequal. That branch dereferences virtualWire on
        // both objects, so both must have a wire set.
        if (moid == null) {
            if (other.moid != null)
                return false;
        } else if (!moid.equals(other.moid) || !virtualWire.getObjectId().equals(other.virtualWire.getObjectId()))
            return false;
        return true;
    }

}
