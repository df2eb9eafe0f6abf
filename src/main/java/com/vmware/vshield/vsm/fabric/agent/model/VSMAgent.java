/*
 * Persists one agent record as a JPA entity whose own columns all live in the secondary table
 * vsmagent, next to whatever DomainObject maps. The named queries look agents up by moid, by host
 * (returning only object ids) or by a VM id matched against either vmid or activeVmId. A further
 * named query moves every agent in one VsmAgentState to another in a single bulk update. New
 * instances start with defaults (UNKNOWN service and power status, ENABLED fabric state,
 * IN_PROGRESS health, IP -1, null agent state) until the setters, which only read and write
 * fields, replace them.
 */
package com.vmware.vshield.vsm.fabric.agent.model;

import com.vmware.vshield.vsm.eam.EamManagedObject;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.VsmAgentState;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SecondaryTable;

import org.hibernate.annotations.Type;

@Entity
@SecondaryTable(name = "vsmagent")
@NamedQueries({

        // Parameters are positional: here ?1 is the moid. getAgentByHostId selects objectId, so it
        // yields identifiers rather than entities. getAgentByVmid uses ?1 for both columns, so an
        // agent matches whether the VM is its vmid or its activeVmId. updateAllAgentsState is a
        // bulk JPQL update with ?1 as the current state and ?2 as the new one; like any bulk
        // update it does not change entity instances already loaded in memory.
        @NamedQuery(name = "getAgentByMoid", query = "select a from VSMAgent a where a.moid=(?1)"),

        @NamedQuery(name = "getAgentByHostId", query = "select a.objectId from VSMAgent a where a.hostid=(?1)"),

        @NamedQuery(name = "getAgentByVmid", query = "select a from VSMAgent a where a.vmid=(?1) or a.activeVmId=(?1)"),

        @NamedQuery(name = "updateAllAgentsState", query = "update VSMAgent a set a.vsmAgentState=(?2) where a.vsmAgentState=(?1)")

})
public class VSMAgent extends DomainObject implements EamManagedObject {

    // Fixed value, so serialized instances stay readable as long as the field layout is
    // compatible.
    private static final long serialVersionUID = -7211526236906221548L;

    // Stored by constant name (EnumType.STRING), so renaming a ServiceStatus constant leaves
    // existing rows unreadable; the precedence number is not stored.
    @Column(name = "service_status", table = "vsmagent")
    @Enumerated(EnumType.STRING)
    private ServiceStatus serviceStatus = ServiceStatus.UNKNOWN;

    // Although it is named powerState, it holds the module's PowerStatus;
    // PowerStatus.getPowerStatusFromPowerState converts a vim PowerState and may yield null, which
    // this field then holds.
    @Column(name = "power_state", table = "vsmagent")
    @Enumerated(EnumType.STRING)
    private PowerStatus powerState = PowerStatus.UNKNOWN;

    // Stored by name; a new agent starts ENABLED.
    @Column(name = "fabric_state", table = "vsmagent")
    @Enumerated(EnumType.STRING)
    private FabricBaseStatus fabricState = FabricBaseStatus.ENABLED;

    // Stored by name; a new agent starts IN_PROGRESS.
    @Column(name = "health_state", table = "vsmagent")
    @Enumerated(EnumType.STRING)
    private FabricObjectHealthStatus healthState = FabricObjectHealthStatus.IN_PROGRESS;

    // Starts null, unlike the other enum columns. Because SQL equality never matches null,
    // updateAllAgentsState leaves agents that have no state yet untouched.
    @Column(name = "vsmagent_state", table = "vsmagent")
    @Enumerated(EnumType.STRING)
    private VsmAgentState vsmAgentState = null;

    // Value searched by the getAgentByMoid named query.
    @Column(name = "moid", table = "vsmagent")
    private String moid;

    // Large text column fetched lazily. getVmConfigVariables and setVmConfigVariables expose it
    // under the shorter name.
    @Column(name = "vm_config_variables_as_string", table = "vsmagent")
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Type(type = "org.hibernate.type.TextType")
    private String vmConfigVariablesAsString;

    // Value matched by the getAgentByHostId named query.
    @Column(name = "hostid", table = "vsmagent")
    private String hostid;

    // Starts at -1 until setAllocatedIpAddress stores another value.
    @Column(name = "allocated_ip_address", table = "vsmagent")
    private long allocatedIpAddress = -1;

    // A primitive boolean, so new agents start with false.
    @Column(name = "vm_config_sent", table = "vsmagent")
    private boolean vmConfigSent;

    // The column is declared not nullable, so a service id must be set before the agent is
    // persisted, or the insert is rejected.
    @Column(name = "serviceid", table = "vsmagent", nullable = false)
    private String serviceId;

    // Matched, along with activeVmId, by the getAgentByVmid query.
    @Column(name = "vmid", table = "vsmagent")
    private String vmid;

    /* This is the id of vm on which service upgrade is being performed */
    @Column(name = "upgrade_vm_id", table = "vsmagent")
    private String upgradeVmId;

    // Second column checked by getAgentByVmid, so a lookup by this id also finds the agent.
    @Column(name = "active_vm_id", table = "vsmagent")
    private String activeVmId;

    @Column(name = "error_id", table = "vsmagent")
    private String errorId;

    // The column holds at most 1024 characters.
    @Column(name = "error_description", table = "vsmagent", length = 1024)
    private String errorDescription;

    // A primitive boolean, so it reads false until it is set.
    @Column(name = "upgrade_in_progress", table = "vsmagent")
    private boolean upgradeInProgress;

    @Column(name = "installed_service_version", table = "vsmagent")
    private String installedServiceVersion;

    // Tags every new instance with the ObjectType looked up for VSMAgent, so code working on
    // DomainObject can tell agent records apart.
    public VSMAgent() {
        this.setObjectType(ObjectType.getType(VSMAgent.class));
    }

    /**
     * @return the serviceStatus
     */
    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    /**
     * @param serviceStatus
     *            the serviceStatus to set
     */
    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * @return the powerState
     */
    public PowerStatus getPowerState() {
        return powerState;
    }

    /**
     * @param powerState
     *            the powerState to set
     */
    public void setPowerState(PowerStatus powerState) {
        this.powerState = powerState;
    }

    /**
     * @return the vmConfigVariables
     */
    public String getVmConfigVariables() {
        // Reads the lazily fetched text column under its shorter name.
        return this.vmConfigVariablesAsString;
    }

    /**
     * @param vmConfigVariables
     *            the vmConfigVariables to set
     */
    public void setVmConfigVariables(String vmConfigVariables) {
        this.vmConfigVariablesAsString = vmConfigVariables;
    }

    /**
     * @return the moid
     */
    @Override
    public String getMoid() {
        // Implements the EamManagedObject accessor; the same value is what getAgentByMoid
        // searches.
        return moid;
    }

    /**
     * @param moid
     *            the moid to set
     */
    public void setMoid(String moid) {
        this.moid = moid;
    }

    /**
     * @return the vmid
     */
    public String getVmid() {
        return vmid;
    }

    /**
     * @param vmid
     *            the vmid to set
     */
    public void setVmid(String vmid) {
        this.vmid = vmid;
    }

    /**
     * @return the fabricState
     */
    public FabricBaseStatus getFabricState() {
        return fabricState;
    }

    /**
     * @param fabricState
     *            the fabricState to set
     */
    public void setFabricState(FabricBaseStatus fabricState) {
        this.fabricState = fabricState;
    }

    /**
     * @return the healthState
     */
    public FabricObjectHealthStatus getHealthState() {
        return healthState;
    }

    /**
     * @param healthState
     *            the healthState to set
     */
    public void setHealthState(FabricObjectHealthStatus healthState) {
        this.healthState = healthState;
    }

    /**
     * @return the allocatedIpAddress
     */
    public long getAllocatedIpAddress() {
        return allocatedIpAddress;
    }

    /**
     * @param allocatedIpAddress
     *            the allocatedIpAddress to set
     */
    public void setAllocatedIpAddress(long allocatedIpAddress) {
        this.allocatedIpAddress = allocatedIpAddress;
    }

    /**
     * @return the hostid
     */
    public String getHostid() {
        return hostid;
    }

    /**
     * @param hostid
     *            the hostid to set
     */
    public void setHostid(String hostid) {
        this.hostid = hostid;
    }

    /**
     * @return the vsmAgentState
     */
    public VsmAgentState getVsmAgentState() {
        return vsmAgentState;
    }

    /**
     * @param vsmAgentState
     *            the vsmAgentState to set
     */
    public void setVsmAgentState(VsmAgentState vsmAgentState) {
        this.vsmAgentState = vsmAgentState;
    }

    public boolean isVmConfigSent() {
        // Plain flag with no logic; it reads false until setVmConfigSent stores true.
        return vmConfigSent;
    }

    public void setVmConfigSent(boolean vmConfigSent) {
        this.vmConfigSent = vmConfigSent;
    }

    /**
     * @return the upgradeVmId
     */
    public String getUpgradeVmId() {
        return upgradeVmId;
    }

    /**
     * @param upgradeVmId
     *            the upgradeVmId to set
     */
    public void setUpgradeVmId(String upgradeVmId) {
        this.upgradeVmId = upgradeVmId;
    }

    /**
     * @return the activeVmId
     */
    public String getActiveVmId() {
        return activeVmId;
    }

    /**
     * @param activeVmId
     *            the activeVmId to set
     */
    public void setActiveVmId(String activeVmId) {
        this.activeVmId = activeVmId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * @return the errorId
     */
    public String getErrorId() {
        return errorId;
    }

    /**
     * @param errorId the errorId to set
     */
    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }

    /**
     * @return the errorDescription
     */
    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * @param errorDescription the errorDescription to set
     */
    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public boolean isUpgradeInProgress() {
        // Plain flag; it holds whatever was last set and defaults to false.
        return upgradeInProgress;
    }

    public void setUpgradeInProgress(boolean upgradeInProgress) {
        this.upgradeInProgress = upgradeInProgress;
    }

    public void setInstalledServiceVersion(String installedServiceVersion) {
        this.installedServiceVersion = installedServiceVersion;
    }

    // Returns null until setInstalledServiceVersion is called, since the field has no default.
    public String getInstalledServiceVersion() {
        return this.installedServiceVersion;
    }


    @Override
    public boolean equals(Object other) {
        // True only when DomainObject's equality holds and other is a VSMAgent. hashCode is not
        // overridden here, so it is inherited, and this check can only narrow equality.
        if(super.equals(other) && other instanceof VSMAgent) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Lists most persisted fields, then objectId and name from DomainObject.
        // vmConfigVariablesAsString and installedServiceVersion are not included.
        StringBuilder builder = new StringBuilder();
        builder.append("VSMAgent [serviceStatus=");
        builder.append(serviceStatus);
        builder.append(", powerState=");
        builder.append(powerState);
        builder.append(", fabricState=");
        builder.append(fabricState);
        builder.append(", healthState=");
        builder.append(healthState);
        builder.append(", vsmAgentState=");
        builder.append(vsmAgentState);
        builder.append(", moid=");
        builder.append(moid);
        builder.append(", hostid=");
        builder.append(hostid);
        builder.append(", allocatedIpAddress=");
        builder.append(allocatedIpAddress);
        builder.append(", vmConfigSent=");
        builder.append(vmConfigSent);
        builder.append(", serviceId=");
        builder.append(serviceId);
        builder.append(", vmid=");
        builder.append(vmid);
        builder.append(", upgradeVmId=");
        builder.append(upgradeVmId);
        builder.append(", activeVmId=");
        builder.append(activeVmId);
        builder.append(", errorId=");
        builder.append(errorId);
        builder.append(", errorDescription=");
        builder.append(errorDescription);
        builder.append(",upgradeInProgress=");
        builder.append(upgradeInProgress);
        builder.append(", objectId=");
        // objectId and name are read through the DomainObject getters, not from fields of this
        // class.
        builder.append(getObjectId());
        builder.append(", Name=");
        builder.append(getName());
        builder.append("]");
        return builder.toString();
    }
}
