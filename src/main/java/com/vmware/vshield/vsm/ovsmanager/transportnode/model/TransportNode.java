/*
 * JPA entity for one transport node, stored in table nvs_transport_node and keyed by uuid, with
 * its zone uuids kept in a separate collection table. The named queries delete one node by uuid,
 * delete every node, or select one node by uuid.
 */
package com.vmware.vshield.vsm.ovsmanager.transportnode.model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/*
 * NVS transport node POJO
 */
@Entity
@Table(name = "nvs_transport_node")
@NamedQueries({
        // This query binds the uuid by the name "uuid", while getTransportNodeByUuid binds it by
        // position 1, so callers must set parameters differently for each.
        @NamedQuery(name = "ovsDeleteTransportNode", query = "delete from TransportNode tn where tn.uuid = :uuid"),
        @NamedQuery(name = "deleteAllTransportNode", query = "delete from TransportNode"),
        @NamedQuery(name = "getTransportNodeByUuid", query = "select node from " +
                "TransportNode as node where node.uuid=?1")
})
public class TransportNode {

    // No generated-value annotation, so the uuid must be set before persisting.
    @Id
    private String uuid;
    private String displayName;
    private String hostId;
    private String clientId;

    // Each list element becomes one transport_zone_uuid row in the mapping table; the empty
    // default keeps a no-arg node's list non-null.
    @ElementCollection
    @CollectionTable(name = "nvs_transport_node_zone_mapping")
    @Column(name = "transport_zone_uuid")
    private List<String> transportZoneUuid = new ArrayList<String>();

    // JPA requires this no-arg constructor to build entities when loading rows.
    public TransportNode() {
        // NOP
    }

    // hostId and clientId stay null here; the given list replaces the empty default, so passing
    // null leaves the list null.
    public TransportNode(String uuid, String displayName,
            List<String> transportZoneUuid) {
        this.uuid = uuid;
        this.displayName = displayName;
        this.transportZoneUuid = transportZoneUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    // Returns the held list itself, so callers that change it change this entity's zones.
    public List<String> getTransportZoneUuid() {
        return transportZoneUuid;
    }

    public void setTransportZoneUuid(List<String> transportZoneUuid) {
        this.transportZoneUuid = transportZoneUuid;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

}
