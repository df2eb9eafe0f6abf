/*
 * Maps one event code to the SNMP trap raised for it, as a JPA entity keyed by that event code.
 * Alongside the trap OID it keeps a component name, an enabled flag and a group trap OID. Because
 * the required one-to-one event code is the key, there is at most one config per event code, and
 * the service layer relies on this to find a config by its event code.
 */
package com.vmware.vshield.vsm.snmp.model;

import com.vmware.vshield.vsm.eventing.model.EventCode;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToOne;

@Entity
/* This class maps a trapOid to an eventCode together with some
 * other informations.
 * */
public class TrapConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The event code is both the key and a required one-to-one link, so a config cannot be stored
     * without one and no two configs share one.
     */
    @Id
    @OneToOne(optional=false)
    private EventCode eventcode;

    @Column(name="trap_oid")
    private String trapOid;

    @Column(name="trap_component")
    private String trapComponent;

    @Column(name="trap_enabled")
    private boolean enabled;

    @Column(name="group_trap_oid")
    private String groupTrapOid;

    /**
     * JPA needs this no-argument constructor to build instances when loading rows.
     */
    public TrapConfig() {

    }

    /*
     * All arguments constructor
     */
    public TrapConfig(String trapOid, EventCode eventCode,
            String trapComponent, boolean enabled, String groupTrapOid) {
        super();
        this.trapOid = trapOid;
        this.eventcode = eventCode;
        this.trapComponent = trapComponent;
        this.enabled = enabled;
        this.groupTrapOid = groupTrapOid;
    }

    @Override
    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("[trap_oid: ").append(trapOid);
        strBuf.append(", group_trap_oid: ").append(groupTrapOid);
        // Only the event code's own code value is printed, and null when none is set, so a partly
        // built config can still be logged.
        strBuf.append(", eventcode: ").append(
                eventcode != null ? eventcode.getEventcode() : null);
        strBuf.append(", trap_component: ").append(trapComponent);
        strBuf.append(", trap_enabled: ").append(enabled);
        strBuf.append("]");
        return strBuf.toString();
    }

    public String getTrapOid() {
        return trapOid;
    }

    public void setTrapOid(String trapOid) {
        this.trapOid = trapOid;
    }

    public EventCode getEventCode() {
        return eventcode;
    }

    public void setEventCode(EventCode eventCode) {
        this.eventcode = eventCode;
    }

    public String getTrapComponent() {
        return trapComponent;
    }

    public void setTrapComponent(String trapComponent) {
        this.trapComponent = trapComponent;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getGroupTrapOid() {
        return groupTrapOid;
    }

    public void setGroupTrapOid(String groupTrapOid) {
        this.groupTrapOid = groupTrapOid;
    }

}
