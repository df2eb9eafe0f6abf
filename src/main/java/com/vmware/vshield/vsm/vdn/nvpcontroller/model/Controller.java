/*
 * Controller is a JPA entity whose state is split across two tables: ipAddress and uuid map to the
 * entity's primary table, and every other field is written to the secondary table vnvp_controller.
 * Its named queries look rows up by object id, creator, deployed status, IP address and the two VM
 * identifiers, and count all rows. The constructor stamps the object type before any field is set.
 * getStatusChange is hooked into the notification mechanism so that a status change to DEPLOYED
 * can be reported.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableDomainObject;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SecondaryTable;

@Entity
@SecondaryTable(name = "vnvp_controller")
@VsmAuditableDomainObject(modulename = "VdnNvpController")
@NamedQueries({
        // Each query that takes an argument has one positional parameter, ?1, which is the creator
        // id, IP address, VM UUID or VM instance UUID compared in that query. getAllControllerUuid
        // skips rows whose uuid is null, and getNumberCtrl returns a count rather than entities.
        @NamedQuery(name = "getAllControllerIds", query = "select ci.objectId from Controller as ci"),
        @NamedQuery(name = "getAllController", query = "select ci from Controller as ci"),
        @NamedQuery(name = "getAllControllerUuid", query = "select ci.uuid from Controller as ci where ci.uuid is not null"),
        @NamedQuery(name = "getAllControllerLocalCreated", query = "select ci from Controller as ci where ci.creatorVsmId = ?1"),
        @NamedQuery(name = "getAllDeployedCtrl", query = "select ci from Controller as ci where ci.status = 'DEPLOYED'"),
        @NamedQuery(name = "getNumberCtrl", query = "select count(ci) from Controller ci"),
        @NamedQuery(name = "getByControllerIp", query="select ci from Controller as ci where ci.ipAddress=?1"),
        @NamedQuery(name = "getControllerByVmId", query="select ci from Controller as ci where ci.vmUUID = ?1"),
        @NamedQuery(name = "getControllerByVmInstanceUuid", query="select ci from Controller as ci where ci.vmInstanceUUID = ?1")
})
public class Controller extends DomainObject {

    /**
     * UID
     */
    private static final long         serialVersionUID = -1002458758938129346L;

    // There is no @Column here, so ipAddress and uuid live in the entity's primary table rather
    // than in vnvp_controller; getByControllerIp filters on this column.
    private String                    ipAddress;

    private String                    uuid;

    // Stored by constant name (EnumType.STRING), which the 'DEPLOYED' literal in
    // getAllDeployedCtrl depends on. If a ControllerStatus constant were renamed, existing rows
    // would no longer map to a constant and that query would match nothing.
    @Enumerated(EnumType.STRING)
    @Column(name = "status", table = "vnvp_controller")
    private ControllerStatus          status;

    // Also stored by name, so ControllerUpgradeStatus constants must keep their names for saved
    // rows to load.
    @Enumerated(EnumType.STRING)
    @Column(name = "upgrade_status", table = "vnvp_controller")
    private ControllerUpgradeStatus   upgradeStatus;

    @Column(name = "creator_vsm_id", table = "vnvp_controller")
    private String                    creatorVsmId;

    @Column(name = "public_key", table = "vnvp_controller")
    private String                    publicKey;

    @Column(name = "api_user", table = "vnvp_controller")
    private String                    apiUser;

    @Column(name = "api_thumbprint", table = "vnvp_controller")
    private String                    apiThumbprint;

    @Column(name = "api_password", table = "vnvp_controller")
    private String                    apiPassword;

    @Column(name = "root_password", table = "vnvp_controller")
    private String                    rootPassword;

    @Column(name = "vm_uuid", table = "vnvp_controller")
    private String                    vmUUID;

    @Column(name = "ip_pool_id", table = "vnvp_controller")
    private String                    ipPoolId;

    @Column(name = "version_number", table = "vnvp_controller")
    private String                    versionNumber;

    // Primitive int, so a Controller that was never assigned a value holds 0.
    @Column(name = "unique_id", table = "vnvp_controller")
    private int uniqueId;

    @Enumerated(EnumType.STRING)
    @Column(name = "vm_status", table = "vnvp_controller")
    private ControllerVmStatus vmStatus;

    // Queried by getControllerByVmInstanceUuid, which is separate from vmUUID, the field used by
    // getControllerByVmId.
    @Column(name = "vm_instance_uuid", table = "vnvp_controller")
    private String vmInstanceUUID;


    public Controller()
    {
        // Set in the no-argument constructor so every instance carries the Controller object type,
        // including the ones JPA builds when loading rows.
        this.setObjectType(ObjectType.getType(Controller.class));
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public ControllerStatus getStatus() {
        return status;
    }

    public void setStatus(ControllerStatus status) {
        this.status = status;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getRootPassword() {
        return rootPassword;
    }

    public void setRootPassword(String rootPassword) {
        this.rootPassword = rootPassword;
    }

    public String getApiUser() {
        return apiUser;
    }

    public void setApiUser(String apiUser) {
        this.apiUser = apiUser;
    }

    public String getApiPassword() {
        return apiPassword;
    }

    public void setApiPassword(String apiPassword) {
        this.apiPassword = apiPassword;
    }

    public String getCreatorVsmId() {
        return creatorVsmId;
    }

    public void setCreatorVsmId(String creatorVsmId) {
        this.creatorVsmId = creatorVsmId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVmUuid() {
        return vmUUID;
    }

    public void setVmUUID(String vmUUID) {
        this.vmUUID = vmUUID;
    }

    public String getIpPoolId() {
        return ipPoolId;
    }

    public void setIpPoolId(String ipPoolId) {
        this.ipPoolId = ipPoolId;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    // The parameters are a field's new value, its old value and the field's name. Returns true
    // only when field is "status" and the new value is ControllerStatus.DEPLOYED. oldValue is
    // never read, so DEPLOYED to DEPLOYED also yields true. A new value of RUNNING, or any other
    // field name, yields false.
    @VsmNotificationKeyName(name = "statusChange", fields = "status")
    public boolean getStatusChange(Object newValue, Object oldValue, String field) {
        if (((field).equals("status"))
                && (ControllerStatus.DEPLOYED.equals(newValue))) {
            return true;
        }
        return false;
    }

    public String getApiThumbprint() {
        return apiThumbprint;
    }

    public void setApiThumbprint(String apiThumbprint) {
        this.apiThumbprint = apiThumbprint;
    }

    public ControllerUpgradeStatus getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(ControllerUpgradeStatus status) {
        this.upgradeStatus = status;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public ControllerVmStatus getVmStatus() {
        return vmStatus;
    }

    public void setVmStatus(ControllerVmStatus vmStatus) {
        this.vmStatus = vmStatus;
    }

    public String getVmInstanceUuid() {
        return vmInstanceUUID;
    }

    public void setVmInstanceUuid(String vmInstanceUUID) {
        this.vmInstanceUUID = vmInstanceUUID;
    }
}
