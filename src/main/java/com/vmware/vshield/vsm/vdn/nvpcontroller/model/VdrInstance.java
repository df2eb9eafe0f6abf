/*
 * JPA entity for table vnvp_vdr_instance, keyed by vdrId. It holds a name, logical router id, auth
 * token, global and local-egress flags, a scope or DVS id, and a set of VdrInstanceBacking
 * children that it owns. The named queries select by id, router id, name, DVS ids, or scope and
 * DVS ids. Equality and hashing rest only on vdrId, vdrName and lrouterId.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Entity
@Table(name = "vnvp_vdr_instance")
@NamedQueries({
        // findBydvsIds and findByScopeIds take named collection parameters for IN clauses.
        // findByScopeIds matches a row whose scope id or DVS id is in the lists, and both
        // :vdnScopeIds and :dvsIds must be bound. The positional queries bind their single value
        // as parameter 1.
        @NamedQuery(name = "getAll", query = "select this from VdrInstance this"),
        @NamedQuery(name = "find", query = "select this from VdrInstance this where this.vdrId = ?1"),
        @NamedQuery(name = "findByLrouterId", query = "select this from VdrInstance this where this.lrouterId = ?1"),
        @NamedQuery(name = "findByLrouterName", query = "select this from VdrInstance this where this.vdrName = ?1"),
        @NamedQuery(name = "findBydvsIds", query = "select this from VdrInstance this where this.dvsId IN (:dvsIds)"),
        @NamedQuery(name = "findByScopeIds", query = "select this from VdrInstance this where this.vdnScopeId IN (:vdnScopeIds) OR this.dvsId IN (:dvsIds)") })
public class VdrInstance {

    // Assigned by the caller, since there is no generator. It must be non-null on insert, and
    // updatable=false keeps later changes to it out of UPDATE statements.
    @Id
    @Column(insertable = true, updatable = false, nullable = false)
    private String vdrId;

    // This field and the following ones have no @Column, so JPA maps each to a column named after
    // the field.
    private String vdrName;

    private String lrouterId;

    private String authToken;


    /** Flag for global or local VDR */
    private boolean global;

    /** Flag for local egress configured VDR */
    private boolean localEgressRequired;

    /** VDN scope if global service */
    private String vdnScopeId;

    /** DVS Id if VDR is local to DVS */
    private String dvsId;


    // cascade ALL pushes persist, merge and remove from the instance to its backings. With
    // orphanRemoval, a backing taken out of this set is deleted at flush. Because of mappedBy,
    // each backing's vdrInstance reference holds the link, so it must point at this instance. LAZY
    // loading means the set is read only on first access, which needs an open persistence context.
    // Starting as an empty HashSet means getBackings returns an empty set on a new instance, not
    // null.
    @OneToMany(orphanRemoval = true, cascade = CascadeType.ALL, mappedBy = "vdrInstance", fetch = FetchType.LAZY)
    private Set<VdrInstanceBacking> backings = new HashSet<>();

    public String getVdrId() {
        return vdrId;
    }

    public void setVdrId(String vdrId) {
        this.vdrId = vdrId;
    }

    public String getVdrName() {
        return vdrName;
    }

    public void setVdrName(String vdrName) {
        this.vdrName = vdrName;
    }

    public String getLrouterId() {
        return lrouterId;
    }

    public void setLrouterId(String lrouterId) {
        this.lrouterId = lrouterId;
    }


    // Returns the live set, so callers can add or remove backings in place and the cascade and
    // orphan rules apply to those changes.
    public Set<VdrInstanceBacking> getBackings() {
        return backings;
    }

    // Replaces the set object itself rather than copying its contents into the existing set.
    public void setBackings(Set<VdrInstanceBacking> backings) {
        this.backings = backings;
    }

    public boolean getGlobal() {
        return global;
    }

    public void setGlobal(boolean global) {
        this.global = global;
    }

    public boolean getLocalEgressRequired() {
        return localEgressRequired;
    }

    public void setLocalEgressRequired(boolean localEgressRequired) {
        this.localEgressRequired = localEgressRequired;
    }

    public String getVdnScopeId() {
        return vdnScopeId;
    }

    public void setVdnScopeId(String vdnScopeId) {
        this.vdnScopeId = vdnScopeId;
    }

    public String getDvsId() {
        return dvsId;
    }

    public void setDvsId(String dvsId) {
        this.dvsId = dvsId;
    }

    // Compares only vdrId, vdrName and lrouterId; the flags, scope, DVS id, token and backings do
    // not affect equality. The check calls equals on this object's three fields directly, so it
    // expects them to be non-null. The other side may hold nulls, which simply compare unequal.
    @Override
    public boolean equals(Object thatObj) {
        if (!(thatObj instanceof VdrInstance)) {
            return false;
        }

        VdrInstance that = (VdrInstance) thatObj;

        if (this == that) {
            return true;
        }

        if (!this.vdrId.equals(that.vdrId) ||
                !this.vdrName.equals(that.vdrName) ||
                !this.lrouterId.equals(that.lrouterId)) {
            return false;
        }

        return true;
    }

    // Uses the same three fields as equals, keeping equal objects on equal hashes. HashCodeBuilder
    // accepts null values.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(vdrId).
                append(vdrName).
                append(lrouterId).toHashCode();
    }

    // Prints id, quoted name and router id, for example { vdr-1, 'router-a', lr-7 }, and leaves
    // out the auth token and flags.
    @Override
    public String toString() {
        return String.format("{ %s, \'%s\', %s }", this.vdrId, this.vdrName, this.lrouterId);
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

}
