/*
 * Persists one vCenter host in the inventory database and serves its data through the HostSystem
 * model. Fresh host data arrives through mergeData, which overwrites the scalar fields and
 * reconciles the element collections in place using the VimObject helpers. The collection getters
 * create missing collections and touch them so they are loaded before use. Annotated change
 * methods let the notification framework report network, vmknic, connection-state and thumbprint
 * changes. getVcOperations wraps a vSphere stub for the host's managed object reference for live
 * operations.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.HostVirtualNicInfo;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.HostSystemVcOperationsImpl;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

/**
 * Stored as a VimObject subtype. countHostVmknicsByPortGroup counts the vmknic entries in nicInfo
 * whose portGroupKey equals :pgKey. queryHostsByIpAddresses returns hosts that have a vmknic whose
 * ipAddress is in :ipAddresses.
 */
@Entity
@NamedQueries({@NamedQuery(name = "countHostVmknicsByPortGroup", query = "SELECT COUNT(n.portKey) FROM VimHostSystem v, IN (v.nicInfo) n WHERE n.portGroupKey = :pgKey")
,@NamedQuery(name="queryHostsByIpAddresses", query = "SELECT v FROM VimHostSystem v, IN (v.nicInfo) n WHERE n.ipAddress in (:ipAddresses)")})
@DomainObjectType(objectType = "HostSystem")
public class VimHostSystem
        extends VimObject
        implements HostSystem, VimHostSystemData {
    private static final long serialVersionUID = -3713476762949482862L;

    // Fields set from inventory

    private String hardwareUuid;

    private String hostVersion;

    private String apiVersion;

    // Datastore ids reconciled by mergeData; the field stays null until a getter or a merge
    // creates it.
    @ElementCollection
    private Set<String> datastoreIds;

    // Not used anymore: getNetworkIds delegates to InventoryServiceImpl.
    @ElementCollection
    private Set<String> networkIds;

    @ElementCollection
    private Set<String> opaqueNetworkIds;

    // VM ids on the host, kept the same way as datastoreIds.
    @ElementCollection
    private Set<String> vmIds;

    //Physical Nics
    @ElementCollection
    private Set<String> pnicIds;

    // Reported through getHostSSLThumbPrintChange whenever a merge changes it.
    private String sslThumbprint;

    private int numCpuCores;

    private int numCpuPackages;

    // Overwritten by mergeData and watched by getHostRuntimeConnectionStateChange.
    private String runtimeConnectionState;

    private String runtimePowerState;

    private String runtimeStandbyMode;

    private boolean runtimeInMaintenanceMode;

    // Vmknic details keyed by device key; both named queries on this class join through this map.
    @ElementCollection
    @MapKeyColumn(name = "deviceKey")
    private Map<String, HostVirtualNicInfo> nicInfo;
    
    // Physical NIC link speeds keyed by device key, reconciled by mergeData the same way as
    // nicInfo.
    @ElementCollection
    @MapKeyColumn(name = "deviceKey")
    private Map<String, Integer> pnicLinkspeed;
    

    // Required by JPA; the id and type come from the stored row.
    public VimHostSystem() {
        super();
    }

    // Creates a host whose id also becomes its vcref, typed with the HOST_SYSTEM binding's object
    // type.
    public VimHostSystem(String id) {
        super(id, VimObjectTypeBinding.HOST_SYSTEM.getObjectType());
    }
    
    @Override
    public Set<String> getDatastoreIds() {
        // The created set is assigned back to the field before it is returned, so callers such as
        // mergeData change the persisted collection, not a copy.
        datastoreIds = createIfNull(datastoreIds);
        return fetchSet(datastoreIds);
    }
    
    @Override
    public Set<String> getNetworkIds() {
        // Computed on each call from the inventory service rather than read from a stored field,
        // and copied into a new HashSet so callers can change the result freely.
        return new HashSet<String>(InventoryServiceImpl.staticGetNetworksfromHost(getId()));
    }
    
    @Override
    public Set<String> getVmIds() {
        vmIds = createIfNull(vmIds);
        return fetchSet(vmIds);
    }

    // The order of steps matters: the base merge sets the name and properties first, and each set
    // is then reconciled in place through its getter, which guarantees a non-null field. Scalars
    // are copied as given, so a null in data overwrites a stored value. Network ids are not merged
    // here because getNetworkIds is computed.
    public void mergeData(VimHostSystemData data) {
        super.mergeData(data);
        mergeSets(getDatastoreIds(), data.getDatastoreIds());
        mergeSets(getVmIds(), data.getVmIds());
        this.hardwareUuid = data.getHardwareUuid();
        this.hostVersion = data.getHostVersion();
        this.apiVersion = data.getApiVersion();
        sslThumbprint = data.getSslThumbprint();
        numCpuCores = data.getNumberOfCpuCores();
        numCpuPackages = data.getNumberOfCpuPackages();
        // mergeMaps needs a non-null target, so the map is created and stored first.
        nicInfo = createIfNull(nicInfo);
        mergeMaps(nicInfo, data.getHostVirtualNics());
        runtimeConnectionState = data.getRuntimeConnectionState();
        runtimePowerState = data.getRuntimePowerState();
        runtimeStandbyMode = data.getRuntimeStandbyMode();
        runtimeInMaintenanceMode = data.isRuntimeInMaintenanceMode();
        // getPNicIds creates pnicIds when needed, so the merge targets the stored set.
        mergeSets(getPNicIds(), data.getPNicIds());
        pnicLinkspeed = createIfNull(pnicLinkspeed);
        mergeMaps(pnicLinkspeed, data.getPNicToLinkSpeedMap());
    }
    
    @Override
    public Set<String> getPNicIds() {
        pnicIds = createIfNull(pnicIds);
        return fetchSet(pnicIds);
    }

    // Only the parent link is handled, by VimObject.
    public void setRelationships(VimHostSystemData data) {
        super.setRelationships(data);
    }

    @Override
    public String getHardwareUuid() {
        return hardwareUuid;
    }

    @Override
    public String getHostVersion() {
        return hostVersion;
    }

    @Override
    public String getApiVersion() {
        return apiVersion;
    }

    // Returns true when the networkIds sets passed as adds and deletes differ in content;
    // otherwise returns null rather than false.
    @VsmNotificationKeyName(name = "HostPortgroupChange", fields = "networkIds")
    public Boolean getHostAddPG(Object adds, Object deletes, String field) {
        if (field.equals("networkIds") && !setsEqual(adds, deletes)) {
            return true;
        }
        return null;
    }

    @Override
    public String getSslThumbprint() {
        return sslThumbprint;
    }

    @Override
    public int getNumberOfCpuCores() {
        return numCpuCores;
    }

    @Override
    public int getNumberOfCpuPackages() {
        return numCpuPackages;
    }

    // Compares the two nicInfo values with equals, so any added, removed or changed vmknic entry
    // yields true; otherwise returns null.
    @VsmNotificationKeyName(name = "HostVNicChange", fields = "nicInfo")
    public Boolean getHostAddVNic(Object adds, Object deletes, String field) {
        if (field.equals("nicInfo") && !objectsEqual(adds, deletes)) {
            return true;
        }
        return null;
    }

    // Returns the new state only when it differs from the old one: old "a" and new "b" gives "b",
    // while equal values give null.
    @VsmNotificationKeyName(name = "HostRuntimeConnectionChange", fields = "runtimeConnectionState")
    public String getHostRuntimeConnectionStateChange(Object newValue, Object oldValue, String field) {
        return (objectsEqual(oldValue, newValue)) ? null : (String) newValue;
    }

    // Returns null for a device key that has no entry.
    @Override
    public HostVirtualNicInfo getHostVirtualNicInfo(String deviceKey){
        return nicInfo.get(deviceKey);
    }
    
    // Returns the stored map itself, or an immutable empty map when nicInfo was never created.
    @Override
    public Map<String, HostVirtualNicInfo> getHostVirtualNics() {
        return fetchMap(nicInfo);
    }

    @Override
    public Map<String, Integer> getPNicToLinkSpeedMap() {
        return fetchMap(pnicLinkspeed);
    }

    // Builds a vSphere stub from the host's managed object reference and wraps it with the
    // connection. Because of the unchecked cast, the type the caller requests must fit
    // HostSystemVcOperationsImpl.
    @Override
    public <T extends VcOperations> T getVcOperations(VcConnection connection) {
        ManagedObjectReference moRef = this.getMor();
        com.vmware.vim.binding.vim.HostSystem ref =
          connection.getVimClient().createStub(com.vmware.vim.binding.vim.HostSystem.class, moRef);
        return (T) new HostSystemVcOperationsImpl(connection, ref);
    }

    @Override
    public String getRuntimeConnectionState() {
        return this.runtimeConnectionState;
    }

    @Override
    public String getRuntimePowerState() {
        return this.runtimePowerState;
    }

    @Override
    public String getRuntimeStandbyMode() {
        return this.runtimeStandbyMode;
    }

    @Override
    public boolean isRuntimeInMaintenanceMode() {
        return this.runtimeInMaintenanceMode;
    }

    // Follows the same pattern as the connection-state method: returns the new thumbprint when it
    // changed, and null when the values are equal.
    @VsmNotificationKeyName(name = "HostSSLThumbPrintChanged", fields = "sslThumbprint")
    public String getHostSSLThumbPrintChange(Object newValue, Object oldValue, String field) {
        return (objectsEqual(oldValue, newValue)) ? null : (String) newValue;
    }
    
    // Returns the key-set view of nicInfo, which is the set of vmknic device keys and reflects
    // later changes to the map.
    @Override
    public Set<String> getHostVmknics() {
        nicInfo = createIfNull(nicInfo);
        Set<String> vmKnics = createIfNull(nicInfo.keySet());
        return fetchSet(vmKnics);
    }
}
