/*
 * Persists one row per edge holding its dvsId and a bridge count, and declares named queries that
 * find rows by dvsId, by edgeId, or list them all. The count is a plain field that only changes
 * through setBridgeCount.
 */
package com.vmware.vshield.vsm.si.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = BridgedEdge.TABLE_NAME)
@NamedQueries( 
    {
        // Named queries are looked up by these string names, so renaming one needs matching
        // changes wherever it is used; neither dvsId nor edgeId is declared unique, so lookups by
        // them can return several rows.
        @NamedQuery(name="findEdgeByDvsId",
                query="select r from BridgedEdge r where r.dvsId=:dvsId"),
        @NamedQuery(name="findEdgeByEdgeId",
                query="select r from BridgedEdge r where r.edgeId=:edgeId"),
        @NamedQuery(name="findEdges",
                query="select r from BridgedEdge r"),
        
    }
)
public class BridgedEdge {
    // Generated, with a getter but no setter, so only the persistence provider assigns it.
    @Id
    @GeneratedValue
    private long id;    
    String edgeId;    
    String dvsId;
    int bridgeCount;
    
    public static final String TABLE_NAME = "si_service_instance_bridge_edge";
    public long getId() {
        return id;
    }
    public String getEdgeId() {
        return edgeId;
    }
    public void setEdgeId(String edgeId) {
        this.edgeId = edgeId;
    }

    public String getDvsId() {
        return dvsId;
    }
    public void setDvsId(String dvsId) {
        this.dvsId = dvsId;
    }

    public int getBridgeCount() {
        return bridgeCount;
    }
    public void setBridgeCount(int bridgeCount) {
        this.bridgeCount = bridgeCount;
    }
}
