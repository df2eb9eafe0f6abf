/*
 * JPA entity for a locally stored logical switch, keyed by uuid and kept in table
 * nvs_logical_switch, with its transport zone uuids held in the separate table
 * nvs_logical_switch_zone_mapping. The named queries delete by uuid, delete all, fetch by uuid and
 * list the switches linked to a given zone.
 */
package com.vmware.vshield.vsm.ovsmanager.logicalswitches.model;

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

@Entity
@Table(name = "nvs_logical_switch")
@NamedQueries({
    // getAllLogicalSwitchByZone joins each switch to its zone collection, so a switch is returned
    // when any one of its zone uuids equals the parameter.
    @NamedQuery(name = "deleteLogicalSwitch", query = "delete from LogicalSwitch ls where ls.uuid = :uuid"),
    @NamedQuery(name = "deleteAllLogicalSwitch", query = "delete from LogicalSwitch"),
    @NamedQuery(name = "getLogicalSwitchByUuid", query = "select switch from LogicalSwitch as switch where switch.uuid=?1"),
    @NamedQuery(name = "getAllLogicalSwitchByZone", query = "select ls from LogicalSwitch ls, in (ls.transportZoneUuid) tz where tz=?1") })
public class LogicalSwitch {

    // Primary key; the delete and lookup queries match on this value.
    @Id
    private String uuid;

    private String displayName;

    private String virtualWireId;

    private String portAttachMode;

    // Each list entry becomes one row in the mapping table, and the list starts out empty so that
    // an instance built with the no-arg constructor holds no null.
    @ElementCollection
    @CollectionTable(name = "nvs_logical_switch_zone_mapping")
    @Column(name = "transport_zone_uuid")
    private List<String> transportZoneUuid = new ArrayList<String>();

    public LogicalSwitch() {

    }

    // virtualWireId is left null here, and the zone list is stored by reference, so later changes
    // the caller makes to that list show up in the entity.
    public LogicalSwitch(String uuid, String displayName, String portAttachMode,
            List<String> zone) {
        this.uuid = uuid;
        this.displayName = displayName;
        this.portAttachMode = portAttachMode;
        this.transportZoneUuid = zone;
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

    public String getVirtualWireId() {
        return virtualWireId;
    }

    public void setVirtualWireId(String virtualWireId) {
        this.virtualWireId = virtualWireId;
    }

    public String getPortAttachMode() {
        return portAttachMode;
    }

    public void setPortAttachMode(String portAttachMode) {
        this.portAttachMode = portAttachMode;
    }

    // Returns the live list, which the service hands to messaging as the switch's current zones.
    public List<String> getTransportZoneUuid() {
        return transportZoneUuid;
    }

    public void setTransportZoneUuid(List<String> transportZoneUuid) {
        this.transportZoneUuid = transportZoneUuid;
    }
}
