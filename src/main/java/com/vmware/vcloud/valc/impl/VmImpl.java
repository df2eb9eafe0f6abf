/*
 * Exposes one vApp VM as a read-only view assembled from its persisted model, the storage fabric
 * and the network fabric. An instance holds only two identifiers, set by init, and every other
 * getter reloads the VAppVmModel through vmDao, so results reflect the current persisted state
 * rather than the state at binding time. init must run before any getter, since all of them key on
 * the stored id. Methods that take a VirtualMachineView let a caller fetch the view once with
 * getVmView and reuse it for several values. getConfig builds a VmConfig by calling many of the
 * single-value getters in turn.
 */
package com.vmware.vcloud.valc.impl;

import com.vmware.ssdc.backend.services.VmManager;
import com.vmware.ssdc.library.types.ConfigurationType;
import com.vmware.ssdc.library.types.VirtualServerInfoEx;
import com.vmware.ssdc.val.types.VMVALRef;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.network.NetworkAdapterType;
import com.vmware.vcloud.api.presentation.entity.vapp.VmComputePolicyNonComplianceDetails;
import com.vmware.vcloud.common.cell.impl.IPAddressUtils;
import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.GuestPersonalizationInfoModel;
import com.vmware.vcloud.common.model.IpType;
import com.vmware.vcloud.common.model.NetworkInterfaceModel;
import com.vmware.vcloud.common.model.VAppProductInfo;
import com.vmware.vcloud.common.model.VAppVmCreationStatus;
import com.vmware.vcloud.common.model.VAppVmDiskId;
import com.vmware.vcloud.common.model.VAppVmDiskStorageClassModel;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.common.model.VAppVmStorageClassMetricsModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskModel;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.VdcComputePolicyModel;
import com.vmware.vcloud.dl.net.networkedvm.NetworkedVmManager;
import com.vmware.vcloud.fabric.foundation.exception.ObjectNotFoundException;
import com.vmware.vcloud.fabric.net.NetworkFabric;
import com.vmware.vcloud.fabric.net.NetworkedVM;
import com.vmware.vcloud.fabric.net.Nic;
import com.vmware.vcloud.fabric.storage.DiskFactory;
import com.vmware.vcloud.fabric.storage.DiskVm;
import com.vmware.vcloud.fabric.storage.PublicStorageFabric;
import com.vmware.vcloud.fabric.storage.StorageFabric;
import com.vmware.vcloud.fabric.storage.StoredVm;
import com.vmware.vcloud.fabric.storage.StoredVmConfig;
import com.vmware.vcloud.fabric.storage.model.publicview.VirtualMachineView;
import com.vmware.vcloud.fabric.storage.storedVm.GuestCustUtil;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.placement.api.VmDiskRef;
import com.vmware.vcloud.val.IVirtualServer;
import com.vmware.vcloud.val.VALObjectFactory;
import com.vmware.vcloud.valc.Vm;
import com.vmware.vcloud.valc.config.DiskConfig;
import com.vmware.vcloud.valc.config.GuestCustomizationConfig;
import com.vmware.vcloud.valc.config.LogicalResourceConfigFactory;
import com.vmware.vcloud.valc.config.NicConfig;
import com.vmware.vcloud.valc.config.ProductInfoConfig;
import com.vmware.vcloud.valc.config.SnapshotConfig;
import com.vmware.vcloud.valc.config.VmConfig;
import com.vmware.vcloud.valc.dao.VmDao;

import java.net.URI;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Prototype-scoped Spring bean; init must be called once to bind the instance to a VM.
 */
@Service
@Scope("prototype")
public class VmImpl implements Vm {

    /**
     * Used only by getPrimaryNicId, to log at debug level when the networked VM cannot be found.
     */
    private static final Logger logger = LoggerHelper.getLogger(VmImpl.class.getName());

    /**
     * Injected collaborators. vmDao supplies every model read; the fabrics and managers resolve
     * storage, disk, network and VAL objects from ids found in that model.
     */
    @Autowired
    private VmDao vmDao;
    @Autowired
    private StorageFabric storageFabric;
    @Autowired
    private PublicStorageFabric publicStorageFabric;
    @Autowired
    private DiskFactory diskFactory;
    @Autowired
    private NetworkFabric networkFabric;
    @Autowired
    private NetworkedVmManager networkedVmManager;
    @Autowired
    private VALObjectFactory valObjectFactory;
    @Autowired
    private LogicalResourceConfigFactory logicalResourceConfigFactory;
    @Autowired
    private VmManager vmManager;

    /**
     * Set by init and never changed afterwards; until then it is null, so getId throws a
     * NullPointerException.
     */
    private BaseObjectId id;

    /**
     * Captured once at init. getSvmId returns this copy, while getVmView, getDisks and getStoredVm
     * re-read the stored VM id from a freshly loaded model, so the two can differ if the model
     * changed after binding.
     */
    private BaseObjectId svmId;

    @Override
    public URI getId() {
        return this.id.toURI();
    }

    @Override
    public URI getSvmId() {
        // init copies whatever the model held, which may be null, so null is returned instead of
        // being dereferenced.
        if (this.svmId != null) {
            return this.svmId.toURI();
        } else {
            return null;
        }
    }

    @Override
    public String getVmId() {
        // Like most getters here, this loads the model again on each call instead of caching it.
        VAppVmModel model = vmDao.get(this.id);
        return model.getVappScopedVmId();
    }

    @Override
    public java.lang.String getName() {
        VAppVmModel model = vmDao.get(this.id);
        return model.getName();
    }

    @Override
    public java.lang.String getDescription() {
        VAppVmModel model = vmDao.get(this.id);
        return model.getDescription();
    }

    @Override
    public VAppVmCreationStatus getCreationStatus() {
        VAppVmModel model = vmDao.get(this.id);
        return model.getCreationStatus();
    }

    @Override
    public URI getParent() {
        VAppVmModel model = vmDao.get(this.id);
        // The parent is the owning vApp, identified by its own object id.
        return model.getVApp().getId().toURI();
    }

    @Override
    public EntityRef getParentEntityRef() {
        VAppVmModel model = vmDao.get(this.id);
        return model.getVApp().createEntityRef();
    }

    @Override
    public EntityRef getParentOrgVdcEntityRef() {
        VAppVmModel model = vmDao.get(this.id);
        return model.getVApp().getOrgVdc().createEntityRef();
    }

    @Override
    public Date getCreated() {
        // Loads the view and delegates to the overload, which also handles a missing view.
        VirtualMachineView vmView = getVmView();
        return getCreated(vmView);
    }

    @Override
    public Date getCreated(VirtualMachineView vmView) {
        if (vmView == null) {
            // The view is null when the model has no stored VM id; in that case the current time
            // is returned rather than a recorded creation time.
            return new Date(); // Needed what value should be set here
        }

        // Converts the view's creation timestamp into a Date.
        return vmView.getDateCreated().getTime();
    }

    @Override
    public boolean isDeployed() {
        VirtualMachineView vmView = getVmView();
        return isDeployed(vmView);
    }

    @Override
    public boolean isDeployed(VirtualMachineView vmView) {
        if (vmView == null) {
            // A VM with no stored VM behind it reports as not deployed.
            return false;
        }

        return vmView.isDeployed();
    }

    @Override
    public boolean isTemplate() {
        VAppVmModel model = vmDao.get(this.id);
        // The VM counts as a template when its vApp's configuration type equals the library
        // configuration value.
        return model.getVApp().getConfigurationType() == ConfigurationType.LIBRARY_CONFIG.getValue().intValue();
    }

    @Override
    public VmConfig getConfig() {
        // Each getter below loads the model separately, so the fields come from successive reads
        // rather than from one read. Disks and NICs are not part of this config; callers obtain
        // them through getDisks and getNics.
        VmConfig config = new VmConfig();
        config.setName(getName());
        config.setDescription(getDescription());
        config.setGuestCustomizationEnabled(isGuestCustomizationEnabled());
        config.setNeedsCustomization(getNeedsCustomization());
        config.setComputerName(getComputerName());
        config.setGuestCustomization(getGuestCustomization());
        config.setOvfEnvironmentTransports(getOvfEnvironmentTransports());
        config.setBootOrder(getBootOrder());
        config.setBootDelay(getBootDelay());
        config.setBootAction(getBootAction());
        config.setStopDelay(getStopDelay());
        config.setStopAction(getStopAction());
        config.setStorageAllocationByProfile(getStorageAllocationByProfile());
        config.setStorageClass(getStorageClass());
        config.setProductInfo(getProductInfo());
        config.setSnapshot(getSnapshot());
        return config;
    }

    @Override
    public StoredVmConfig getStoredVmConfig() {
        // getStoredVm throws IllegalArgumentException when the model has no stored VM id and
        // IllegalStateException when the fabric lookup fails.
        StoredVm storedVm = getStoredVm();
        return storedVm.getConfig();
    }

    @Override
    public Collection<DiskConfig> getDisks() {
        List<DiskConfig> diskConfigs = new LinkedList<>();

        VAppVmModel model = vmDao.get(this.id);

        // Disk attachments are looked up by the stored VM URI taken from the freshly loaded model,
        // not from the svmId field.
        List<DiskVm> diskVms = diskFactory.lookupDiskVmByVmId(model.getSvmId().toURI());

        // One DiskConfig per attachment record; bus number, bus type and unit number together give
        // the disk's slot. With no records the returned list is empty.
        for (DiskVm diskVm : diskVms) {
            DiskConfig diskConfig = new DiskConfig();

            diskConfig.setId(diskVm.getDiskId());
            diskConfig.setBusNumber(diskVm.getBusNumber());
            diskConfig.setBusType(diskVm.getBusType());

            diskConfig.setUnitNumber(diskVm.getUnitNumber());
            diskConfig.setSharingType(diskVm.getSharingType());

            diskConfigs.add(diskConfig);
        }

        return diskConfigs;
    }

    @Override
    public boolean isGuestCustomizationEnabled() {
        VAppVmModel model = vmDao.get(this.id);

        return model.getIsGuestCustomizationEnabled();
    }

    @Override
    public boolean getNeedsCustomization() {
        VAppVmModel model = vmDao.get(this.id);

        return model.isNeedsCustomization();
    }

    @Override
    public String getGcStatus() {
        VAppVmModel model = vmDao.get(this.id);

        // The status is rendered through toString of the model's guest customization status value.
        return model.getVmGoscStatus().getGcStatus().toString();
    }

    @Override
    public boolean checkPostGcStatus() {
        VAppVmModel model = vmDao.get(this.id);

        return model.getCheckPostGcStatus();
    }

    @Override
    public String getComputerName() {
        VAppVmModel model = vmDao.get(this.id);

        return model.getComputerName();
    }

    @Override
    public GuestCustomizationConfig getGuestCustomization() {
        VAppVmModel model = vmDao.get(this.id);

        GuestCustomizationConfig config = new GuestCustomizationConfig();

        GuestPersonalizationInfoModel info = model.getGuestPersonalizationInfo();
        // With no stored personalization info, defaults from GuestCustUtil are used, so a config
        // is always returned.
        if (info == null) {
            info = GuestCustUtil.getDefaultGuestPersonalizationInfo();
        }

        // The stored script is Base64-encoded; it is decoded first and then converted to the API's
        // script format.
        String script = GuestCustUtil.scriptToApiFormat(GuestCustUtil.scriptFromBase64(info.getPersonalizationScript()));

        // Stored passwords are encrypted; decrypt turns them back into plain text, so the returned
        // config carries readable passwords.
        config.setAdminPassword(decrypt(info.getAdminPassword()));
        config.setAdminPasswordAuto(info.isAdminPasswordAuto());
        config.setAdminPasswordEnabled(info.isAdminPasswordEnabled());
        config.setAdminAutoLogonEnabled(info.isAdminAutoLogonEnabled());
        config.setAdminAutoLogonCount(info.getAdminAutoLogonCount());
        config.setChangeSid(info.isChangeSid());
        config.setDomainJoinEnabled(info.isDomainJoinEnabled());
        config.setDomainName(info.getDomainName());
        config.setPassword(decrypt(info.getPassword()));
        config.setMachineObjectOU(info.getMachineObjectOU());
        config.setPersonalizationScript(script);
        config.setResetPasswordRequired(info.isResetPasswordRequired());
        config.setUseOrgSettings(info.isUseOrgSettings());
        config.setUserName(info.getUserName());

        return config;
    }

    @Override
    public String getOvfEnvironmentTransports() {
        VAppVmModel model = vmDao.get(this.id);

        return model.getOvfEnvironmentTransports();
    }

    @Override
    public String getOvfEnvironment() {
        VAppVmModel model = vmDao.get(this.id);

        return model.getOvfEnvironment();
    }

    @Override
    public int getBootOrder() {
        VAppVmModel model = vmDao.get(this.id);
        return model.getBootOrder();
    }

    @Override
    public int getBootDelay() {
        VAppVmModel model = vmDao.get(this.id);
        return model.getBootDelay();
    }

    @Override
    public int getBootAction() {
        VAppVmModel model = vmDao.get(this.id);
        return model.getBootAction();
    }

    @Override
    public int getStopDelay() {
        VAppVmModel model = vmDao.get(this.id);
        return model.getStopDelay();
    }

    @Override
    public int getStopAction() {
        VAppVmModel model = vmDao.get(this.id);
        return model.getStopAction();
    }

    @Override
    public Map<EntityRef, Long> getStorageAllocationByProfile() {
        // Maps each storage profile's entity reference to the megabytes the VM uses on it. If two
        // metrics rows yield equal references, the later one overwrites the earlier.
        Map<EntityRef, Long> storageAllocationByProfile = new HashMap<EntityRef, Long>();

        VAppVmModel model = vmDao.get(this.id);

        for (VAppVmStorageClassMetricsModel metricsModel : model.getStorageClassMetrics()) {
            EntityRef storageProfileRef = metricsModel.getStorageClassLogicalResource().createEntityRef();
            storageAllocationByProfile.put(storageProfileRef, metricsModel.getStorageUsedMb());
        }

        return storageAllocationByProfile;
    }

    @Override
    public StorageClassConfig getStorageClass() {
        VAppVmModel model = vmDao.get(this.id);

        VdcLogicalResourceModel lrModel = model.getVmHomeStorageClass();

        // A VM without a home storage class yields null instead of a config.
        if (lrModel == null) {
            return null;
        }

        // The cast relies on the factory returning a StorageClassConfig for this kind of logical
        // resource; any other result throws ClassCastException.
        return (StorageClassConfig) logicalResourceConfigFactory.fromVdcLogicalResourceModel(lrModel);
    }

    @Override
    public Collection<ProductInfoConfig> getProductInfo() {
        VAppVmModel model = vmDao.get(this.id);
        List<ProductInfoConfig> configList = new LinkedList<ProductInfoConfig>();
        Set<VAppProductInfo> productInfoSet = model.getProductInfo();
        // A null product info set is treated as empty, so the result is an empty list rather than
        // null.
        if (productInfoSet != null) {

            for (VAppProductInfo productInfo : productInfoSet) {
                configList.add(ProductInfoConfig.fromVAppProductInfo(productInfo));
            }
        }

        return configList;
    }

    @Override
    public SnapshotConfig getSnapshot() {
        VirtualMachineView vmView = getVmView();
        return getSnapshot(vmView);
    }

    @Override
    public SnapshotConfig getSnapshot(VirtualMachineView vmView) {
        // Returns null both when there is no view and when the VM has no snapshot.
        if (vmView == null || !vmView.hasSnapshot()) {
            return null;
        }

        SnapshotConfig snapshot = new SnapshotConfig();
        snapshot.setCreated(vmView.getDateSnapshotCreated().getTime());
        // Powered-on is derived from whether the snapshot includes memory state.
        snapshot.setPoweredOn(vmView.hasMemorySnapshot());
        VAppVmModel vappVM = vmDao.get(this.id);
        // The snapshot's storage use per profile is computed by vmManager within the VM's org VDC.
        snapshot.setStorageByProfile(vmManager.getSnapshotStorageRequirement(vappVM.getVApp().getOrgVdc().getId(), vappVM));
        return snapshot;
    }

    @Override
    public VirtualServerInfoEx getVirtualServerInfoEx(VMVALRef vmValRef) {
        VirtualServerInfoEx virtualServerInfoEx = null;
        // A null reference returns null without contacting the VAL layer.
        if (vmValRef != null) {

            IVirtualServer vs = this.valObjectFactory.getVirtualServer(vmValRef);

            virtualServerInfoEx = vs.getVirtualServerInfoEx();
        }
        return virtualServerInfoEx;
    }

    @Override
    public VMVALRef getVmValRef(VirtualMachineView vmView) {
        // A view whose VAL reference has no managed object reference yields null, as does a
        // missing view.
        if (vmView != null && vmView.getValRef().getMoref() != null) {
            return VMVALRef.from(vmView.getValRef());
        }
        return null;
    }

    @Override
    public int getMaxChainLength(VMVALRef vmValRef, VirtualServerInfoEx virtualServerInfoEx) {
        // The VAL limit is returned only when both the reference and the info are non-null; in
        // every other case the result is 1. For example, a valid reference with null info still
        // looks up the server but returns 1.
        if (vmValRef != null) {
            IVirtualServer vs = this.valObjectFactory.getVirtualServer(vmValRef);
            if (virtualServerInfoEx != null) {
                return vs.getMaxChainLength();
            }
        }
        return 1;
    }

    @Override
    public Set<LogicalDiskModel> getMountedMedia() {
        VAppVmModel model = vmDao.get(this.id);

        return model.getMountedMedia();
    }

    @Override
    public URI getPrimaryNicId() {
        VAppVmModel model = vmDao.get(this.id);

        BaseObjectId networkedVmId = model.getNvmId();
        // A VM with no networked VM id has no NICs, so it has no primary NIC.
        if (networkedVmId == null) {
            return null;
        }

        // TODO: Move functionality to network fabric.
        try {
            // A missing networked VM is logged at debug level and reported as null, the same as a
            // VM without a primary NIC, so callers cannot tell the two cases apart.
            NetworkedVM netvm = networkFabric.lookupById(NetworkedVM.class, networkedVmId.toURI());
            Nic primaryNic = netvm.getPrimaryNic();
            if (primaryNic == null) {
                return null;
            } else {
                return primaryNic.getId();
            }
        } catch (ObjectNotFoundException ex) {
            logger.debug("Couldn't find Primary NIC for NVM ID {0}", networkedVmId);
            return null;
        }
    }

    @Override
    public Collection<NicConfig> getNics() {
        Collection<NicConfig> nics = new LinkedList<>();

        VAppVmModel model = vmDao.get(this.id);

        BaseObjectId networkedVmId = model.getNvmId();
        // Without a networked VM id the result is an empty collection.
        if (networkedVmId != null) {
            // The NIC rows come from the networked VM manager; each one is copied into a new
            // NicConfig.
            Collection<NetworkInterfaceModel> nicModels = this.networkedVmManager.getNics(networkedVmId);

            for (NetworkInterfaceModel nicModel : nicModels) {
                NicConfig nic = new NicConfig();

                nic.setId(nicModel.getId().toURI());
                nic.setConnected(nicModel.isIsConnected());
                nic.setMacAddress(nicModel.getMacAddress());
                nic.setNeedsCustomization(nicModel.isNeedsCustomization());
                nic.setNicIndex(nicModel.getNicIndex());

                // The network name stays unset when the NIC is not attached to a logical network.
                if (nicModel.getLogicalNetwork() != null) {
                    nic.setNetworkName(nicModel.getLogicalNetwork().getName());
                }

                if (nicModel.getIpAddress() != null) {
                    nic.setIpAddress(nicModel.getIpAddress().getAddress());
                    nic.setIpType(IPAddressUtils.isIPv6Address(nic.getIpAddress()) ? IpType.IPv6 : IpType.IPv4);
                }

                if (nicModel.getSecondaryIpAddress() != null) {
                    nic.setSecondaryIpAddress(nicModel.getSecondaryIpAddress().getAddress());
                    // The secondary address is classified the same way, and only when it exists.
                    nic.setSecondaryIpType(IPAddressUtils.isIPv6Address(nic.getSecondaryIpAddress()) ? IpType.IPv6 : IpType.IPv4);
                }

                // The primary addressing mode is always copied; the secondary one only when the
                // model has it.
                nic.setIpAddressingMode(nicModel.getIpAddressingMode());
                if (nicModel.getSecondaryIpAddressingMode() != null) {
                    nic.setSecondaryIpAddressingMode(nicModel.getSecondaryIpAddressingMode());
                }

                // The model's adapter type value is converted to the API enum.
                nic.setAdapterType(NetworkAdapterType.from(nicModel.getNetworkAdapterType()));

                nics.add(nic);
            }
        }

        return nics;
    }

    /* package */ void init(VAppVmModel model) {
        // Fails fast with a NullPointerException naming the argument, so an unbound instance is
        // caught at init rather than at the first getter.
        if (model == null) {
            throw new NullPointerException("model");
        }

        // Only the two identifiers are kept; all other data is read from the model on demand.
        this.id = model.getId();
        this.svmId = model.getSvmId();
    }

    @Override
    public VirtualMachineView getVmView() {
        VAppVmModel model = vmDao.get(this.id);

        // With no stored VM id there is no view; the view-taking overloads treat null as
        // undeployed and without a snapshot.
        if (model.getSvmId() == null) {
            return null;
        }

        // The public view comes from the public storage fabric, keyed by the stored VM id just
        // read.
        return this.publicStorageFabric.getPublicVm(model.getSvmId());
    }

    private StoredVm getStoredVm() {
        VAppVmModel model = vmDao.get(this.id);

        BaseObjectId storedVmId = model.getSvmId();
        if (storedVmId == null) {
            // A stored VM is required here, unlike getVmView, which returns null in the same
            // situation.
            throw new java.lang.IllegalArgumentException("model.svmId is null");
        }

        URI vmId = storedVmId.toURI();
        try {
            return this.storageFabric.lookup(StoredVm.class, vmId);
        } catch (ObjectNotFoundException e) {
            // A not-found lookup is rethrown as IllegalStateException naming the URI and the VM's
            // entity ref; the original exception is not attached as the cause.
            throw new IllegalStateException("Failed to lookup StoredVm with URI " + vmId + " for " + model.createEntityRef());
        }
    }

    private String decrypt(String password) {

        // Uses the default encrypter from EncryptionManager; the result is passed to the config
        // unchanged.
        return EncryptionManager.getDefaultEncrypter().Decrypt(password);
    }

    @Override
    public Map<VmDiskRef, StorageClassConfig> getDiskStorageClasses() {
        Map<VmDiskRef, StorageClassConfig> diskStorageClassConfigs = new HashMap<>();

        VAppVmModel model = vmDao.get(this.id);

        // Each disk storage class row is keyed by a VmDiskRef built from the bus number, bus type
        // and unit number of its composite id; rows with the same slot overwrite earlier ones.
        for (VAppVmDiskStorageClassModel diskStorageClassModel : model.getDiskStorageClasses()) {
            VAppVmDiskId diskId = diskStorageClassModel.getId();
            VmDiskRef diskRef = new VmDiskRef(diskId.getBusNumber(),
                    diskId.getBusType(), diskId.getUnitNumber());
            VdcLogicalResourceModel storageProfileLogicalResource = diskStorageClassModel.getStorageClass();
            // Same cast as in getStorageClass; the factory must produce a StorageClassConfig for
            // each disk's storage class.
            StorageClassConfig storageClassConfig = (StorageClassConfig) this.logicalResourceConfigFactory.fromVdcLogicalResourceModel(storageProfileLogicalResource);
            diskStorageClassConfigs.put(diskRef, storageClassConfig);
        }

        return diskStorageClassConfigs;
    }

    @Override
    public String getVcdComputePolicyId() {
        VAppVmModel model = vmDao.get(this.id);
        VdcComputePolicyModel vdcComputePolicyModel = model.getVdcComputePolicyModel();
        // Null when no VDC compute policy is assigned; otherwise the policy id rendered as a
        // string.
        return vdcComputePolicyModel == null ? null : vdcComputePolicyModel.getId().toString();
    }

    @Override
    public String getVmSizingPolicyId() {
        VAppVmModel model = vmDao.get(this.id);
        VdcComputePolicyModel vmSizingPolicyModel = model.getVmSizingPolicyModel();
        // Null when no sizing policy is assigned; otherwise the policy id rendered as a string.
        return vmSizingPolicyModel == null ? null : vmSizingPolicyModel.getId().toString();
    }

    @Override
    public boolean isComputePolicyCompliant() {
        VAppVmModel model = vmDao.get(this.id);
        return model.isComputePolicyCompliant();
    }

    @Override
    public List<VmComputePolicyNonComplianceDetails> getVmComputePolicyNonComplianceDetails() {
        VAppVmModel vmModel = vmDao.get(this.id);
        // Unwraps each stored non-compliance record into its API details; with no records the list
        // is empty.
        return vmModel.getComputePolicyNonComplianceDetails().stream().map(model -> model.getVmNonComplianceDetails()).collect(Collectors.toList());
    }

    @Override
    public boolean isVdcComputePolicyImmutable() {
        VAppVmModel model = vmDao.get(this.id);
        return model.isComputePolicyImmutable();
    }

    @Override
    public boolean isVmSizingPolicyImmutable() {
        VAppVmModel model = vmDao.get(this.id);
        return model.isVmSizingPolicyImmutable();
    }

}
