/*
 * Persists one mapping row that links a service instance runtime, identified by the instanceId and
 * runtimeId pair, to an edge id, a dvs id, a dvpg id and a vwId. The named queries look rows up by
 * dvs id, by edge id, or by the instance and runtime pair. No unique constraint is declared, so
 * each query can return several rows.
 */
package com.vmware.vshield.vsm.si.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = ServiceInstanceRuntimeVlanMapping.TABLE_NAME)
@NamedQueries ({
    // Each query binds named parameters matching the fields it filters on, so callers must set
    // dvsId, edgeId, or both instanceId and runtimeId.
    @NamedQuery(name = "findMappingByDvsId", query = "select r from ServiceInstanceRuntimeVlanMapping r where r.dvsId=:dvsId"),
    @NamedQuery(name = "findMappingByEdgeId", query = "select r from ServiceInstanceRuntimeVlanMapping r where r.edgeId=:edgeId"),
    @NamedQuery(name = "findMappingByServiceInstanceRunTime", query = "select r from ServiceInstanceRuntimeVlanMapping r where r.instanceId=:instanceId and r.runtimeId = :runtimeId")
})

public class ServiceInstanceRuntimeVlanMapping {
    public static final String TABLE_NAME         = "si_runtime_vlan_mapping";

    @Id
    @GeneratedValue
    private long               id;

    @Version
    private long               revision;

    // Kept as a string while runtimeId is a long, so the pair query needs a String and a long
    // bound to its parameters.
    private String             instanceId;

    private long               runtimeId;

    private String             edgeId;

    private String             dvsId;


    private String             dvpgId;

    private String             vwId;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return this.revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public String getInstanceId() {
        return this.instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public long getRuntimeId() {
        return this.runtimeId;
    }

    public void setRuntimeId(long runtimeId) {
        this.runtimeId = runtimeId;
    }

    public String getEdgeId() {
        return this.edgeId;
    }

    public void setEdgeId(String edgeId) {
        this.edgeId = edgeId;
    }

    public String getDvsId() {
        return this.dvsId;
    }

    public void setDvsId(String dvsId) {
        this.dvsId = dvsId;
    }

    public String getDvpgId() {
        return this.dvpgId;
    }

    public void setDvpgId(String dvpgId) {
        this.dvpgId = dvpgId;
    }

    public String getVwId() {
        return this.vwId;
    }

    public void setVwId(String vwId) {
        this.vwId = vwId;
    }

    // Builds a one-line description for logging; the prefix reads ServiceInstanceBridgeMapping and
    // the edge id appears under the label bridgeId, so search output by those names.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ServiceInstanceBridgeMapping [id=").append(this.id).append(", revision=")
                .append(this.revision).append(", instanceId=").append(this.instanceId)
                .append(", runtimeId=").append(this.runtimeId).append(", bridgeId=")
                .append(this.edgeId).append(", dvsId=").append(this.dvsId).append(", dvpgId=")
                .append(this.dvpgId).append(", vwId=").append(this.vwId).append("]");
        return builder.toString();
    }

}
