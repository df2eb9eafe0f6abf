/*
 * Validates virtual data center configuration before it is created or updated. It checks the
 * overall settings, each storage class's limits, default flag and IOPS settings, the state of the
 * backing provider VDC, and caps from a maximum compute policy. Storage class checks resolve the
 * parent provider VDC storage class through DAOs, and fill in IOPS settings from it when the
 * request carries none. IOPS checks then ask the vCenter virtual engine about each datastore or
 * storage pod that backs the class. Every check throws on the first violation it finds, so callers
 * get one error at a time.
 */
package com.vmware.vcloud.valc.util;

import com.vmware.ssdc.backend.dao.ProviderVdcDao;
import com.vmware.ssdc.backend.dao.PvdcLogicalResourceDao;
import com.vmware.ssdc.backend.dao.VAppVmDao;
import com.vmware.vcloud.valc.dao.impl.VdcStorageClassSettingsDaoImpl;
import com.vmware.ssdc.backend.services.ProviderVdcManager;
import com.vmware.ssdc.library.VirtualCenterUtil;
import com.vmware.ssdc.library.exceptions.VcVersionNotValidForFastProvisioningException;
import com.vmware.ssdc.library.types.CpuAllocInfo;
import com.vmware.ssdc.library.types.DatastoreVALInfo;
import com.vmware.ssdc.library.types.MemoryAllocInfo;
import com.vmware.ssdc.library.types.StoragePodVALInfo;
import com.vmware.ssdc.library.vim.VimUtil;
import com.vmware.ssdc.val.types.DatastoreVALRef;
import com.vmware.ssdc.val.types.StorageContainerVALRef;
import com.vmware.ssdc.val.types.StoragePodVALRef;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcComputePolicySpec;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.backend.config.VdcStorageClassConfig;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.Datastore;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.inventory.StorageProfileCapabilitySpecMap;
import com.vmware.vcloud.common.model.logicalresource.PvdcStorageClassSettingsModel;
import com.vmware.vcloud.common.model.logicalresource.StorageClassProviderVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.StorageClassVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import com.vmware.vcloud.common.model.view.OrgVdcStorageClassMetricsViewInterface;
import com.vmware.vcloud.common.validate.ValidationUtil;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.config.ComputeConfig;
import com.vmware.vcloud.valc.config.NetworkPoolConfig;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.spbm.dao.StorageProfileInventoryDao;
import com.vmware.vcloud.val.IVirtualEngine;
import com.vmware.vcloud.val.VALObjectFactory;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;
import com.vmware.vcloud.valc.exception.InvalidConfigException;
import com.vmware.vcloud.valc.exception.InvalidStateException;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;
import com.vmware.vcloud.valc.model.AllocationModel;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring singleton whose only state is its injected collaborators, so concurrent calls share
 * nothing mutable except the config objects callers pass in, which some methods modify.
 */
@Component
public class ConfigUtil {
  private static final Logger logger = LoggerHelper.getLogger(ConfigUtil.class);

  /**
   * Used only as the version text in the fast-provisioning exception; the version test itself is
   * done by VirtualCenterUtil.isVC50orLater.
   */
  public static final String MINIMUM_VC_VERSION_FOR_FP = "5.0";

  public static final long DEFAULT_VCPU_MHZ = 1000;

  /** The absolute minimum CPU in Mhz */
  public static final long VDC_MINIMUM_VCPU_MHZ = 256;

  /**
   * Resolves provider VDC storage classes by id, both when validating new storage classes and when
   * deriving IOPS settings from the parent.
   */
  @Autowired
  private PvdcLogicalResourceDao pvdcLogicalResourceDao;

  /**
   * Loads the stored VDC storage class so an update can tell whether it already had IOPS settings.
   */
  @Autowired
  private VdcLogicalResourceDao lrDao;

  @Autowired
  private ProviderVdcDao providerVdcDao;

  /**
   * Used only for the root resource pool yellow-state checks in validateProviderVdcState.
   */
  @Autowired
  private ProviderVdcManager providerVdcManager;

  /**
   * Supplies the current VM count for the VM quota check.
   */
  @Autowired
  private VAppVmDao vappVmDao;

  /**
   * Fallback source of storage class metrics when validateIopsLimit is not handed any.
   */
  @Autowired
  private OrgProviderVdcDao vdcDao;

  /**
   * Looks up the live VDC by URI to read its allocation model, metrics, vCenter and provider VDC.
   */
  @Autowired
  private VdcFactory vdcFactory;

  /**
   * Used for provider VDC lookup and for finding the storage containers behind a storage class.
   */
  @Autowired
  private ProviderVdcManager pvdcManager;

  /**
   * Gives a virtual engine per vCenter id, used to fetch datastore and storage pod details.
   */
  @Autowired
  private VALObjectFactory valObjectFactory;

  /**
   * Reads the capability type names of a vCenter storage policy to detect vCenter-side IOPS.
   */
  @Autowired
  private StorageProfileInventoryDao spInvDao;

  /**
   * Validates if the used vm count exceeds the quota.
   */
  public void validateVmQuota(VdcConfig config, BaseObjectId orgVdcId) {
    // A quota of zero skips the check entirely; otherwise the stored count must not exceed it,
    // e.g. quota 10 with 12 VMs throws, 10 with 10 passes.
    int vmCount = vappVmDao.getVmCountForOrgVdc(orgVdcId);
    if (config.getVmQuota() != 0 && vmCount > config.getVmQuota()) {
      throw new BadRequestException(MessageId.VDC_INVALID_STORED_VM_LIMIT,
          new Object[] { config.getVmQuota(), vmCount });
    }
  }

  public void validateConfig(VdcConfig config) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null config fails at the
    // first getter instead.
    assert config != null;

    // Rejects both null and empty names; a name of only spaces passes.
    if (StringUtils.isEmpty(config.getName())) {
      throw new InvalidConfigException(MessageId.EMPTY_STRING, "VdcConfig.name");
    }

    if (config.getVmQuota() < 0) {
      throw new InvalidConfigException(MessageId.MUST_BE_NON_NEGATIVE, "VdcConfig.vmQuota",
          config.getVmQuota());
    }
    if (config.getStorageClasses() != null) {
      // A null collection skips all storage class checks, while an empty one reaches the overload
      // and fails for lacking a default.
      validateConfig(config.getStorageClasses());
    }
    validateConfig(config.getCompute());
    validateConfig(config.getNetworkPool());

    if (config.getAllocationModel() == null) {
      throw new InvalidConfigException(MessageId.VDC_ALLOCATION_MODEL_NOT_SET);
    }

    AllocationModel allocationModel = config.getAllocationModel();

    // The percentage and vCPU checks apply only to the pool and vApp models; other models go
    // straight to building the allocation info.
    if (AllocationModel.ALLOCATION_POOL.equals(allocationModel)
        || AllocationModel.ALLOCATION_VAPP.equals(allocationModel)) {

      double resourcesGuaranteed = config.getResourceGuaranteed();
      double resourcesGuaranteedCpu = config.getResourceGuaranteedCpu();

      double max = 1.0;

      // 0%, 1% or more.
      double minMemory = AllocationModel.ALLOCATION_VAPP.equals(allocationModel) ? 0 : 0.01;
      double minCpu = 0;

      // Memory guarantee is a fraction from 0 to 1, e.g. 0.005 fails for ALLOCATION_POOL (minimum
      // 0.01) but passes for ALLOCATION_VAPP (minimum 0).
      if (!(minMemory <= resourcesGuaranteed && resourcesGuaranteed <= max)) {
        throw new InvalidConfigException(MessageId.VALUE_OUT_OF_RANGE,
            "resourcesGuaranteed for " + allocationModel, resourcesGuaranteed, minMemory, max);
      }
      if (!(minCpu <= resourcesGuaranteedCpu && resourcesGuaranteedCpu <= max)) {
        throw new InvalidConfigException(MessageId.VALUE_OUT_OF_RANGE,
            "resourcesGuaranteedCpu for " + allocationModel, resourcesGuaranteedCpu, minCpu, max);
      }

      Long vCpuInMhz = config.getVcpuInMhz();
      // A null vCPU speed is not checked; a value such as 200 MHz is below the 256 minimum and
      // throws.
      if (vCpuInMhz != null && vCpuInMhz < VDC_MINIMUM_VCPU_MHZ) {
        throw new InvalidConfigException(MessageId.MUST_BE_AT_LEAST, "VCpuInMHz",
            VDC_MINIMUM_VCPU_MHZ, vCpuInMhz);
      }
    }
    // Ensure allocation info values are consistent.
    config.getAllocationModel().createCpuAllocInfo(config.getResourceGuaranteedCpu(),
        config.getCpuCapacityMhz());
    // The results of both allocation-info calls are discarded, so they serve only as a check that
    // the model accepts these values.
    config.getAllocationModel()
        .createMemoryAllocInfo(config.getResourceGuaranteed(), config.getMemoryCapacityMb());
  }

  public void validateConfig(ComputeConfig compute) {
    // nothing to validate (yet)
  }

  public void validateConfig(NetworkPoolConfig networkPool) {
    // nothing to validate (yet)
  }

  /**
   * Checks every entry in order and stops at the first failure; the name of each entry is
   * overwritten with its provider storage class name as a side effect.
   */
  public void validateConfig(Collection<StorageClassConfig> storageClassesConfig) {

    Set<String> storageClassNames = new HashSet<String>();
    int defaultStorageClassCount = 0;

    for (StorageClassConfig storageClassConfig : storageClassesConfig) {
      // Each VDC storage class must point at a provider VDC storage class that exists.
      URI pvdcStorageClassId = storageClassConfig.getProviderLogicalResource();

      if (pvdcStorageClassId == null) {
        throw new InvalidConfigException(MessageId.PVDC_STORAGE_CLASS_NOT_SET);
      }

      StorageClassProviderVdcLogicalResourceModel pvdcStorageClass =
          pvdcLogicalResourceDao.getStorageClassProvVdcLogicalResourceById(BaseObjectId
              .from(pvdcStorageClassId));

      if (pvdcStorageClass == null) {
        throw new InvalidConfigException(MessageId.PVDC_STORAGE_CLASS_NOT_FOUND, pvdcStorageClassId);
      }

      // We allow the caller to not specify the name. So when the name
      // is specified, it needs to be consistent with the PVDC
      // storage class and if not specified just use the PVDC
      // storage class name.
      String pvdcStorageClassName = pvdcStorageClass.getName();
      // A caller-supplied name must equal the provider class name exactly; a null name is accepted
      // and filled in on the next line.
      if (storageClassConfig.getName() != null
          && !pvdcStorageClassName.equals(storageClassConfig.getName())) {
        throw new InvalidConfigException(MessageId.PVDC_STORAGE_CLASS_NOT_MATCH_SPEC,
            pvdcStorageClassName);
      }
      storageClassConfig.setName(pvdcStorageClass.getName());

      if (storageClassConfig.getLimit() == null) {
        throw new InvalidConfigException(MessageId.VDC_STORAGE_CLASS_NO_LIMIT_SPECIFIED,
            storageClassConfig.getName());
      }

      if (storageClassConfig.getLimit() < 0) {
        throw new InvalidConfigException(MessageId.MUST_BE_NON_NEGATIVE, "storage limit",
            storageClassConfig.getLimit());
      }
      String storageClassName = storageClassConfig.getName();
      // Duplicates are detected on the resolved name, so two entries pointing at the same provider
      // storage class collide even when both names were left null.
      if (storageClassNames.contains(storageClassName)) {
        throw new InvalidConfigException(MessageId.VDC_STORAGE_CLASS_DUPLICATE, storageClassName);
      }

      storageClassNames.add(storageClassName);

      // A default class must also be enabled; defaults are counted so the total can be checked
      // after the loop.
      if (storageClassConfig.isDefault()) {
        if (!storageClassConfig.isEnabled()) {
          throw new InvalidConfigException(MessageId.VDC_DEFAULT_STORAGE_CLASS_CANNOT_BE_DISABLED);
        }
        defaultStorageClassCount++;
      }

      VdcStorageClassConfig newVdcStgClassConfig = storageClassConfig.getConfig();
      // With no IOPS settings in the request, the parent's settings are converted and validated
      // instead; a new class has no id yet, so null is passed.
      if (newVdcStgClassConfig == null) {
        PvdcStorageClassSettingsModel settings = pvdcStorageClass.getStorageClassSettings();
        // "null" settings means no guarantees for IOPS, hence nothing to be done
        if (settings != null) {
          logger.debug("Validating IOPS settings of parent PVDC storage class with ID {0}",
              pvdcStorageClassId);

          newVdcStgClassConfig =
              VdcStorageClassSettingsDaoImpl.convertToDto(settings, storageClassConfig.getId() != null ? BaseObjectId
                  .from(storageClassConfig.getId()) : null);
        }
      }

      // Remains null only when neither the request nor the parent carries IOPS settings, in which
      // case no IOPS checks run.
      if (newVdcStgClassConfig != null) {

        validateIopsSettings(newVdcStgClassConfig, storageClassName);

        if (newVdcStgClassConfig.isDiskIopsEnabled()) {
          // The vCenter comes from the provider VDC that owns the parent storage class.
          BaseObjectId vcId = pvdcStorageClass.getProvVdc().getVirtualCenter().getId();

          // IOPS guaranteed by the VDC cannot be combined with a vCenter storage policy that
          // already carries an IOPS capability of the same name.
          if (isVcIopsEnabled(new VCenterId(vcId), storageClassName)) {
            throw new InvalidConfigException(MessageId.VCD_AND_VC_IOPS_NOT_ALLOWED,
                newVdcStgClassConfig.getId());
          }

          // The storage containers are checked only when disk IOPS is being enabled.
          validateStorageContainerConfigForEnablingIopsGuarantee(storageClassConfig,
              pvdcStorageClass.getProvVdc(), newVdcStgClassConfig.getIgnoreIopsPlacement());
        }
      }
    }

    // Exactly one default is required: two or more throw, and so does none, which includes an
    // empty collection.
    if (defaultStorageClassCount > 1) {
      throw new InvalidConfigException(MessageId.VDC_STORAGE_CLASS_MORE_THAN_ONE_DEFAULT);
    } else if (defaultStorageClassCount == 0) {
      throw new InvalidConfigException(MessageId.VDC_DEFAULT_STORAGE_CLASS_MISSING);
    }
  }

  /**
   * Validates that the underlying PVDC is in good state and can be upgraded to the new VDC that the
   * config contains.
   * 
   * @param vdcConfig
   * @param verifyRootRps
   * @throws ObjectNotFoundException
   */
  public void validateProviderVdcState(VdcConfig vdcConfig, boolean verifyRootRps) throws ObjectNotFoundException {
    // Checks run in order: provider VDC exists, fast provisioning needs a newer vCenter, provider
    // VDC is enabled and READY, then optional resource pool state.
    URI pVdcId = vdcConfig.getProviderVdc();
    ProviderVdcModel providerVdcModel =
        (ProviderVdcModel) providerVdcDao.get(BaseObjectId.from(pVdcId));
    if (providerVdcModel == null) {
      throw new ObjectNotFoundException(pVdcId, "com.vmware.vcloud.entity.providervdc");
    }

    // The vCenter version is checked only when fast provisioning is requested.
    if (vdcConfig.isFastProvisioningEnabled() &&
        !VirtualCenterUtil.isVC50orLater(providerVdcModel.getVirtualCenter().getId())) {
      throw new VcVersionNotValidForFastProvisioningException(MINIMUM_VC_VERSION_FOR_FP);
    }

    // validate that the pvdc is ready
    if (!providerVdcModel.isEnabled()
        || providerVdcModel.getCreationStatus() != ResourceCreationStatus.READY) {
      throw new InvalidStateException(MessageId.DISABLED_PROV_VDC, vdcConfig.getName(),
          providerVdcModel.getName());
    }

    // validate RP state
    if (verifyRootRps) {
        // With the vApp model the create is refused only if every root resource pool is yellow;
        // other models are refused if the primary one is.
        if (vdcConfig.getAllocationModel() == AllocationModel.ALLOCATION_VAPP) {
          // are _all_ root resource pools on the pvdc in the yellow state
          if (providerVdcManager.areAllRootResourcePoolsInYellowState(providerVdcModel)) {
            throw new InvalidStateException(MessageId.ALL_CLUSTERS_IN_YELLOW_STATE,
                providerVdcModel.getName());
          }
        } else {
          // is primary resource pool in the yellow state
          if (providerVdcManager.isPrimaryRootResourcePoolInYellowState(providerVdcModel)) {
            throw new InvalidStateException(MessageId.CLUSTER_IN_YELLOW_STATE,
                providerVdcModel.getName());
          }
        }
      }
  }

  /**
   * Returns true if reservation values between the old and new VDCs are being increased. Note that
   * we are only doing increase checks on the percentage values of the values.
   * 
   * Note: in case we want to ignore CPU or memory, the better option would be to set their values
   * to the values that are saved currently.
   * 
   * @param oldConfig The VDC config as it existed in the database before the update.
   * @param newConfig The VDC config coming from the UI.
   */
  public boolean isReservationBeingIncreased(VdcConfig oldConfig, VdcConfig newConfig) {
    // Allocation info is built from each config's own model, guarantee fraction and capacity, and
    // only the Reserved fields are compared.
    CpuAllocInfo oldCpuAllocation =
        oldConfig.getAllocationModel().createCpuAllocInfo(oldConfig.getResourceGuaranteedCpu(),
            oldConfig.getCpuCapacityMhz());
    CpuAllocInfo newCpuAllocation =
        newConfig.getAllocationModel().createCpuAllocInfo(newConfig.getResourceGuaranteedCpu(),
            newConfig.getCpuCapacityMhz());
    // CPU is checked first and returns at once, e.g. old Reserved 500 and new 800 gives true
    // without looking at memory.
    if (oldCpuAllocation.Reserved < newCpuAllocation.Reserved) {
      return true;
    }

    MemoryAllocInfo oldMemoryAllocation =
        oldConfig.getAllocationModel().createMemoryAllocInfo(oldConfig.getResourceGuaranteed(),
            oldConfig.getMemoryCapacityMb());
    MemoryAllocInfo newMemoryAllocation =
        newConfig.getAllocationModel().createMemoryAllocInfo(newConfig.getResourceGuaranteed(),
            newConfig.getMemoryCapacityMb());
    // Equal or lower reservations for both CPU and memory yield false.
    if (oldMemoryAllocation.Reserved < newMemoryAllocation.Reserved) {
      return true;
    }

    return false;
  }

  /**
   * Used to validate VdcConfig against the provisioned org vdc's max compute policy. Throws
   * InvalidConfigException if any of the config parameters will exceed the specified values in the
   * provisioned org vdc's max compute policy.
   * 
   * @param config
   * @param vdcMaxComputePolicy
   */
  public void validateVdcConfigAgainstMaxPolicy(VdcConfig config,
      VdcComputePolicySpec vdcMaxComputePolicy) {

    // The vCPU speed cap applies to every allocation model; a null policy, null cap or null
    // requested speed skips it.
    if (vdcMaxComputePolicy != null && vdcMaxComputePolicy.getvCPUSpeed() != null
        && config.getVcpuInMhz() != null
        && config.getVcpuInMhz() > vdcMaxComputePolicy.getvCPUSpeed()) {

      // The message always reports all three policy values, whichever one was exceeded.
      throw new InvalidConfigException(
          MessageId.VDC_CONFIG_ALLOCATION_CANNOT_EXCEED_MAX_POLICY_VALUES,
          vdcMaxComputePolicy.getCpuReservationGuarantee(),
          vdcMaxComputePolicy.getMemoryReservationGuarantee(), vdcMaxComputePolicy.getvCPUSpeed());
    }

    // Reservation caps are compared only for the FLEX and vApp models.
    if (config.getAllocationModel() == AllocationModel.FLEX
        || config.getAllocationModel() == AllocationModel.ALLOCATION_VAPP) {

      if (vdcMaxComputePolicy != null) {
        // Each cap is enforced only when set, e.g. a memory guarantee cap of 0.5 with 0.6
        // requested throws, while a null cap allows any value.
        if ((vdcMaxComputePolicy.getMemoryReservationGuarantee() != null && config
            .getResourceGuaranteed() > vdcMaxComputePolicy.getMemoryReservationGuarantee())
            || (vdcMaxComputePolicy.getCpuReservationGuarantee() != null && config
                .getResourceGuaranteedCpu() > vdcMaxComputePolicy.getCpuReservationGuarantee())) {

          throw new InvalidConfigException(
              MessageId.VDC_CONFIG_ALLOCATION_CANNOT_EXCEED_MAX_POLICY_VALUES,
              vdcMaxComputePolicy.getCpuReservationGuarantee(),
              vdcMaxComputePolicy.getMemoryReservationGuarantee(),
              vdcMaxComputePolicy.getvCPUSpeed());
        }
      }
    }
  }

  /**
   * This method validates the new storage class config specified against the old storage class
   * configuration corresponding to that storage profile. Negative storage limit cannot be accepted
   * nor invalid iops or sdrs settings or limit lesser than used capacity.
   * 
   * @param oldConfig
   * @param newConfig
   * @throws InvalidConfigException
   */
  public void validateStorageClassConfig(StorageClassConfig oldConfig, StorageClassConfig newConfig, URI vdcId)
      throws InvalidConfigException {

    // Thrown whether or not assertions are enabled, unlike a plain assert.
    if (oldConfig == null) {
      throw new AssertionError("oldConfig should not be null");
    }

    boolean isEnabled = newConfig.isEnabled();
    Long limit = newConfig.getLimit();
    boolean isDefault = newConfig.isDefault();

    // The live VDC supplies the allocation model, metrics and vCenter needed by the checks below.
    Vdc vdc = vdcFactory.lookup(vdcId);

    OrgVdcStorageClassMetricsViewInterface metrics = null;
    // A null limit means the limit is unchanged, so all limit checks are skipped and metrics stays
    // null.
    if (limit != null) {
      if (limit < 0) {
        throw new InvalidConfigException(MessageId.NEGATIVE_STORAGE_QUOTA);
      }

      boolean allowUnlimitedStorageQuota = vdc.getAllocationModel().supportsUnlimitedStorageQuota();

      // A limit of zero means unlimited and is refused when the VDC's allocation model does not
      // support unlimited storage.
      if (!allowUnlimitedStorageQuota && (limit == 0)) {
        logger
            .warn(
                "Allocation model {0} of VDC {1} does not support unlimited capacity on storage profile {2}",
                vdc.getAllocationModel(), vdc.getId(), newConfig.getId());

        throw new InvalidConfigException(MessageId.UNLIMITED_STORAGE_QUOTA_NOT_SUPPORTED,
            vdc.getAllocationModel());
      }

      // Metrics are kept so validateIopsLimit can reuse them instead of querying again.
      metrics = vdc.getStorageClassMetrics(oldConfig);
      long storageUsed = metrics.getStorageUsedMb();
      // Zero is exempt because it means unlimited; e.g. limit 500 with 800 MB used throws, limit 0
      // with 800 used passes.
      if (limit < storageUsed && limit != 0) {
        logger
            .warn(
                "Limit specified ({0}) cannot be less than used capacity ({1}) for storage profile {2} on VDC {3}",
                limit, storageUsed, newConfig.getId(), vdc.getId());
        throw new InvalidConfigException(MessageId.STORAGE_QUOTA_LESS_THAN_USED, limit,
            storageUsed);
      }
    }

    // An existing default cannot be turned off through this update; another class has to become
    // the default.
    if (!isDefault && oldConfig.isDefault()) {
      throw new InvalidConfigException(MessageId.CANNOT_UNSET_DEFAULT_STORAGE_CLASS);
    }

    // A default class must stay enabled.
    if (isDefault && !isEnabled) {
      throw new InvalidConfigException(MessageId.VDC_DEFAULT_STORAGE_CLASS_CANNOT_BE_DISABLED);
    }

    VdcStorageClassConfig newVdcStgClassConfig = newConfig.getConfig();

    StorageClassVdcLogicalResourceModel oldModel =
        lrDao.findStorageClass(BaseObjectId.from(oldConfig.getId()));
    // Settings are derived from the parent only when the stored class already had settings and the
    // request omits them; a class without stored settings stays without IOPS checks.
    if (oldModel.getSettings() != null && newVdcStgClassConfig == null) {
      StorageClassProviderVdcLogicalResourceModel pvdcLrModel =
          pvdcLogicalResourceDao.getStorageClassProvVdcLogicalResourceById(BaseObjectId
              .from(newConfig.getProviderLogicalResource()));

      PvdcStorageClassSettingsModel settings = pvdcLrModel.getStorageClassSettings();
      // "null" means no guarantees for IOPS, hence nothing to be done
      if (settings != null) {
        logger.debug("Validating IOPS settings of parent PVDC storage class with ID {0}",
            pvdcLrModel.getId());

        newVdcStgClassConfig =
            VdcStorageClassSettingsDaoImpl.convertToDto(settings,
                BaseObjectId.from(oldConfig.getId()));
      }
    }

    // Range checks come first, then the limit is compared against IOPS already allocated.
    if (newVdcStgClassConfig != null) {
      validateIopsSettings(newVdcStgClassConfig, newConfig.getName());

      validateIopsLimit(newVdcStgClassConfig, newConfig.getName(), oldConfig, metrics);

      if (newVdcStgClassConfig.isDiskIopsEnabled()) {
        // Uses the VDC's vCenter and the new name to detect vCenter-side IOPS on the same policy.
        if (isVcIopsEnabled(new VCenterId(vdc.getVcId()), newConfig.getName())) {
          throw new InvalidConfigException(MessageId.VCD_AND_VC_IOPS_NOT_ALLOWED,
              oldConfig.getId());
        }

        // The provider VDC is resolved from the VDC rather than from the storage class, and the
        // stored config's id selects the containers.
        EntityRef pvdcEntityRef = pvdcManager.getProviderVdcRef(BaseObjectId.from(vdc.getProviderVdc()));
        ProviderVdcModel pvdcModel = pvdcManager.getProviderVdcModel(pvdcEntityRef);
        validateStorageContainerConfigForEnablingIopsGuarantee(oldConfig, pvdcModel,
                                                               newVdcStgClassConfig.getIgnoreIopsPlacement());
      }
    }
  }

  /**
   * True when the storage policy's capability type names satisfy the single IOPS capability type.
   */
  private boolean isVcIopsEnabled(VCenterId vCenterId, String storagePolicyName) {
    Set<String> capabilityTypeNames =
        spInvDao.getCapabilityTypeDisplayNamesForStorageProfile(vCenterId, storagePolicyName);

    return StorageProfileCapabilitySpecMap.StorageProfileCapabilityTypeEnum
        .hasAllStorageProfileCapabilities(capabilityTypeNames,
            Collections.singleton(StorageProfileCapabilitySpecMap.StorageProfileCapabilityTypeEnum.IOPS));
  }

  public static final void validateIopsSettings(long maxIops, long defaultIops, long storageProfileIopsLimit, long iopsPerGbMax, String storageProfileName) {
    // A positive profile limit caps the values below; zero or less leaves Integer.MAX_VALUE
    // (2147483647) as the cap, e.g. limit 1000 makes maxIops 1500 throw.
    final long MAX_IOPS_VAL = (storageProfileIopsLimit > 0) ? storageProfileIopsLimit : Integer.MAX_VALUE;

    if ((maxIops < 0) || (maxIops > MAX_IOPS_VAL)) {
      throw new InvalidConfigException(MessageId.IOPS_MAX_MUST_BE_IN_RANGE, storageProfileName,
              maxIops, 0, MAX_IOPS_VAL);
    }

    if ((defaultIops < 0) || (defaultIops > MAX_IOPS_VAL)) {
      throw new InvalidConfigException(MessageId.IOPS_DEFAULT_MUST_BE_IN_RANGE, storageProfileName,
              defaultIops, 0, MAX_IOPS_VAL);
    }

    // A max of zero is exempt from this ordering check; otherwise max 200 with default 300 throws.
    if ((maxIops > 0) && (maxIops < defaultIops)) {
      throw new InvalidConfigException(MessageId.IOPS_MAX_CANNOT_BE_LESS_THAN_IOPS_DEFAULT,
          storageProfileName, maxIops, defaultIops);
    }

    // Reached only after the range checks, which used Integer.MAX_VALUE as the cap for a negative
    // limit.
    if (storageProfileIopsLimit < 0) {
      throw new InvalidConfigException(MessageId.MUST_BE_NON_NEGATIVE, "IOPS limit",
          storageProfileIopsLimit);
    }

    if ((iopsPerGbMax < 0) || (iopsPerGbMax > MAX_IOPS_VAL)) {
      throw new InvalidConfigException(MessageId.IOPS_PER_GB_MAX_MUST_BE_IN_RANGE,
              storageProfileName, iopsPerGbMax, 0, MAX_IOPS_VAL);
    }
  }

  /**
   * Unpacks the config's IOPS fields into the static check, keyed by the storage class name for
   * messages.
   */
  public final void validateIopsSettings(VdcStorageClassConfig storageClassConfig,
      String storageClassName) {
    validateIopsSettings(storageClassConfig.getDiskIopsMax(), storageClassConfig.getDiskIopsDefault(),
        storageClassConfig.getStorageClassIopsLimit(), storageClassConfig.getDiskIopsPerGbMax(), storageClassName);
  }

  private void validateIopsLimit(VdcStorageClassConfig newStorageClassConfig, String storageClassName,
      StorageClassConfig oldStorageClassConfig, OrgVdcStorageClassMetricsViewInterface metrics) {
    // Zero means unlimited, so nothing can exceed it and no lookup is made.
    if (newStorageClassConfig.getStorageClassIopsLimit() == 0) {
      logger
          .trace(
              "Iops limit on storage profile {0} is zero, which means unlimited. No further validation performed for IopsLimit",
              storageClassName);
      return;
    }

    // Without a stored config and its VDC logical resource id there is nothing to compare against,
    // so only a trace is logged.
    if ((oldStorageClassConfig.getConfig() != null) && (oldStorageClassConfig.getConfig().getVdcLrId() != null)) {
      OrgVdcStorageClassMetricsViewInterface existingProfileMetrics;

      // Reuses metrics from validateStorageClassConfig when the storage limit was checked;
      // otherwise they are loaded by the logical resource id.
      if (metrics != null) {
        /**
         * If we already have metrics, lets use that.
         */
        existingProfileMetrics = metrics;
      } else {
        existingProfileMetrics =
            vdcDao.getVdcStorageClassMetrics(oldStorageClassConfig.getConfig().getVdcLrId());
      }

      // Allocated IOPS above the new limit throw, e.g. 5000 allocated with a limit of 4000;
      // missing metrics skip the check.
      if ((existingProfileMetrics != null)
          && (existingProfileMetrics.getIopsAllocated() > newStorageClassConfig
              .getStorageClassIopsLimit())) {
        throw new InvalidConfigException(MessageId.IOPS_SP_LIMIT_CANNOT_BE_LESS_THAN_IOPS_ALLOCATED,
            storageClassName, newStorageClassConfig.getId(), newStorageClassConfig.getStorageClassIopsLimit(),
            existingProfileMetrics.getIopsAllocated());
      }
    } else {
      logger.trace(
          "No config found for profile [{0}, {1}]. IOPS limit cannot be validated.",
          oldStorageClassConfig.getName(), oldStorageClassConfig.getId());
    }
  }

  private void validateStorageContainerConfigForEnablingIopsGuarantee(
      StorageClassConfig storageClassConfig, ProviderVdcModel providerVdcModel,
      boolean ignoreIopsPlacement) throws InvalidConfigException {
    // A class with no backing storage containers passes with no further checks.
    Set<Datastore> storageContainers = getStorageContainersForStorageClass(storageClassConfig, providerVdcModel);
    if (storageContainers.isEmpty()) {
      return;
    }

    // Storage containers configuration check in case of enabling IOPS
    // guarantee. Currently, IOPS guarantee is not supported if storage
    // profile contains storage pods, that signifies SDRS. We also need
    // to ensure that all datastores are iops capable.
    Set<StorageContainerVALRef> storageContainerVALRefs = convertToStorageContainerVALRefs(storageContainers);

    // Storage pods are rejected only when IOPS placement is not ignored.
    if (!ignoreIopsPlacement){
        ensureNoStoragePods(storageContainerVALRefs, storageClassConfig);
    }

    // Datastore type checks run in both modes; ignoreIopsPlacement only relaxes the capacity
    // requirement.
    ensureDatastoresSupportIops(convertToDatastoreVALRefs(storageContainerVALRefs), storageClassConfig, ignoreIopsPlacement);
  }

  private void ensureNoStoragePods(Set<StorageContainerVALRef> storageContainers,
      StorageClassConfig storageClassConfig) {
    for (StorageContainerVALRef scValRef : storageContainers) {
      // Details are fetched from the pod's vCenter only once a pod is found, to name it in the log
      // and error; the first pod ends the loop.
      if (scValRef instanceof StoragePodVALRef) {
        IVirtualEngine vEngine = valObjectFactory.getVirtualEngine(scValRef.getVCenterId());
        StoragePodVALInfo spodInfo = vEngine.GetStoragePodInfo((StoragePodVALRef) scValRef);

        logger
            .warn(
                "Storage Profile {0} [{1}] contains storage pod {2} [{3}]. IOPS guarantee not supported.",
                storageClassConfig.getName(), storageClassConfig.getId(), spodInfo
                    .getName(), spodInfo.getValRef());
        throw new InvalidConfigException(MessageId.SPOD_NOT_SUPPORTED_FOR_GPS_PROFILE,
            storageClassConfig.getName(), spodInfo.getName());
      }
    }
  }

  private void ensureDatastoresSupportIops(Set<DatastoreVALRef> datastoreValRefs,
      StorageClassConfig storageClassConfig, boolean ignoreIopsPlacement) {
    // Makes one virtual engine call per datastore, on that datastore's own vCenter.
    for (DatastoreVALRef dsValRef : datastoreValRefs) {
      IVirtualEngine vEngine = valObjectFactory.getVirtualEngine(dsValRef.getVCenterId());
      DatastoreVALInfo dsValInfo = vEngine.GetDatastoreInfo(dsValRef);
      Long iopsCapacity = dsValInfo.getDiskIopsCapacity();

      // vSAN and VVol datastores are refused in both modes; the throw ends the case, so it never
      // falls into default.
      switch (dsValInfo.getDsFS()) {
      // vSAN and VVol datastores are not IOPS-capable
      case VSAN:
      case VVOL:
        logger
        .warn(
            "Datastore {0} {1} is a {2} datastore. IOPS guarantee not supported for storage profile {3} [{4}].",
            dsValInfo.getName(), dsValInfo.getValRef(), dsValInfo
            .getDsFS().toString(), storageClassConfig.getName(),
            storageClassConfig.getId());
        throw new InvalidConfigException(MessageId.DS_TYPE_NOT_SUPPORTED_FOR_GPS_PROFILE,
            dsValInfo.getDsFS().toString(), storageClassConfig
            .getName(), dsValInfo.getName());

      // Other datastore types must report a non-null, non-zero IOPS capacity unless placement is
      // ignored.
      default:
        if (!ignoreIopsPlacement){
          if (iopsCapacity == null || iopsCapacity.equals(0L)) {
              logger
            .warn(
              "Datastore {0} {1} IOPS capacity is {2}. IOPS guarantee not supported for storage profile {3} [{4}].",
              dsValInfo.getName(), dsValInfo.getValRef(), iopsCapacity, storageClassConfig.getName(),
              storageClassConfig.getId());
              throw new InvalidConfigException(
            MessageId.DATASTORES_IN_GPS_PROFILE_MUST_CONTAIN_IOPS_CAPACITY,
            storageClassConfig.getName(), dsValInfo.getName());
          }
        }
      }
    }
  }

  private Set<Datastore> getStorageContainersForStorageClass(StorageClassConfig storageClassConfig,
                                                             ProviderVdcModel pvdcModel) {
    EntityRef storageClassEntityRef;
    // A class without an id is not yet created, so it is looked up as the provider VDC storage
    // profile; otherwise as the VDC storage profile with its own id.
    if (storageClassConfig.getId() == null) {
      storageClassEntityRef = new EntityRef(CloudURI.toUuid(storageClassConfig.getProviderLogicalResource()),
                                  "com.vmware.vcloud.entity.providervdcstorageprofile", storageClassConfig.getName());

    } else {
      storageClassEntityRef = new EntityRef(CloudURI.toUuid(storageClassConfig.getId()),
                                  "com.vmware.vcloud.entity.vdcstorageProfile", storageClassConfig.getName());
    }

    // The lookup is made through the provider VDC manager for the given provider VDC.
    return pvdcManager.getStorageContainersSupportingStorageClass(pvdcModel, storageClassEntityRef);
  }

  private Set<StorageContainerVALRef> convertToStorageContainerVALRefs(Set<Datastore> storageContainers) {
    // Collected into a HashSet, so datastores that convert to equal references appear once.
    Set<StorageContainerVALRef> result = new HashSet<StorageContainerVALRef>();

    for (Datastore datastore : storageContainers) {
      result.add(VimUtil.convertToStorageContainerVALRef(datastore));
    }

    return result;
  }

  private Set<DatastoreVALRef> convertToDatastoreVALRefs(Set<StorageContainerVALRef> storageContainerValRefs) {
    // Delegates to ValidationUtil to turn the container references into datastore references for
    // the IOPS capacity checks.
    return ValidationUtil.convertToDatastoreVALRefs(storageContainerValRefs);
  }
}
