/*
 * Applies a VdcConfig to an OrgProviderVdcModel for vDC activities. saveVdcInt copies the full
 * configuration, adjusting capacity and overprovisioning fields for the chosen allocation model
 * and resolving the network pool and template link through DAOs. renameVdcInt copies only the name
 * and description. queuePVdcValidation separately schedules a provider vDC validation when a
 * network pool is configured. The helpers change the model passed in and do not persist it
 * themselves.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backend.dao.ProviderVdcDao;
import com.vmware.ssdc.backend.valeventhandler.ProviderVdcVALStateValidator;
import com.vmware.ssdc.library.Branding;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.net.NetworkPoolModel;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.net.dao.NetworkPoolDao;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.exception.InvalidConfigException;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;
import com.vmware.vcloud.valc.model.AllocationModel;
import com.vmware.vcloud.vdc.VdcTemplateDao;
import com.vmware.vcloud.vimvalidation.ValidationService;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractVdcActivity<V> extends AbstractActivity<V> {
   
   private static final Logger logger = LoggerHelper.getLogger(AbstractVdcActivity.class.getName());
   
   @Autowired
   private ProviderVdcDao providerVdcDao;

   @Autowired
   private ValidationService validationService;
   
   @Autowired
   private NetworkPoolDao networkPoolDao;

   @Autowired
   private VdcTemplateDao vdcTemplateDao; 

   /**
    * Overwrites the model from the config in a fixed order: capacities, fields specific to the
    * allocation model, limit defaults, quotas and flags, network pool, then template link. The
    * order matters because later steps read values set earlier, and the flex default reads the old
    * allocation type before it is replaced. Throws InvalidConfigException when the chosen network
    * pool exists but is not READY.
    */
   protected void saveVdcInt(OrgProviderVdcModel vdcModel, VdcConfig vdcConfig) {
      vdcModel.setName(vdcConfig.getName());
      vdcModel.setDescription(vdcConfig.getDescription());
      vdcModel.setEnabled(vdcConfig.isEnabled());

      AllocationModel allocationModel = vdcConfig.getAllocationModel();

      // A null capacity block leaves the model's existing CPU values untouched rather than
      // clearing them; memory below works the same way.
      if (vdcConfig.getCpuCapacityMhz() != null) {
         vdcModel.setCpuAllocationMhz(vdcConfig.getCpuCapacityMhz().getAllocated());
         vdcModel.setCpuLimitMhz(vdcConfig.getCpuCapacityMhz().getLimit());
      }
      if (vdcConfig.getMemoryCapacityMb() != null) {
         vdcModel.setMemoryAllocationMb(vdcConfig.getMemoryCapacityMb().getAllocated());
         vdcModel.setMemoryLimitMb(vdcConfig.getMemoryCapacityMb().getLimit());
      }
      
      //
      // we only want to set the fields that are relevant to the new allocation model.
      // the irrelevant ones shouldn't get updated.
      // 
      if(AllocationModel.RESERVATION_POOL.equals(allocationModel)) {
         // Reservation pool fixes both overprovisioning factors at 1.0, sets the vCPU speed to 0
         // and pins the memory limit to the allocation just copied, so an allocation of 4096 MB
         // also gets a 4096 MB limit.
         vdcModel.setOverprovFactor(1.0);
         vdcModel.setOverprovFactorCpu(1.0);
         vdcModel.setVCpuInMhz(0L);
         vdcModel.setMemoryLimitMb(vdcModel.getMemoryAllocationMb());
      } else {
         vdcModel.setOverprovFactor(vdcConfig.getResourceGuaranteed());
         vdcModel.setOverprovFactorCpu(vdcConfig.getResourceGuaranteedCpu());
         vdcModel.setVCpuInMhz(vdcConfig.getVcpuInMhz());
      }
      
      // switching from reservation pool to flex needs a default vCPU speed
      if (vdcModel.getAllocationModelType() == AllocationModel.RESERVATION_POOL.getIndex() && allocationModel.getIndex() == AllocationModel.FLEX.getIndex()) {
         // The test reads the type still stored on the model, so it sees the previous allocation
         // model. For example, a vDC stored as reservation pool and moved to flex gets 1000 MHz
         // here, replacing the config value set just above.
         vdcModel.setVCpuInMhz(1000L);
      }
      
      // Must come after the flex check, which depends on the old type still being on the model.
      vdcModel.setAllocationModelType(allocationModel.getIndex());

      // Overriding with the right values.
      if (AllocationModel.ALLOCATION_POOL.equals(allocationModel)) {
         // Allocation pool makes both limits equal their allocations, overriding any limit copied
         // from the config.
         vdcModel.setCpuLimitMhz(vdcModel.getCpuAllocationMhz());
         vdcModel.setMemoryLimitMb(vdcModel.getMemoryAllocationMb());
      }

      // Set default for cpuLimit if it is null
      if (vdcModel.getCpuLimitMhz() == null) {
         // Any allocation model left without a CPU limit falls back to the CPU allocation.
         vdcModel.setCpuLimitMhz(vdcModel.getCpuAllocationMhz());
      }
    
      vdcModel.setProvisionedNetworkQuota(vdcConfig.getProvisionedNetworkQuota());
      vdcModel.setNicQuota(vdcConfig.getNicQuota());
      vdcModel.setVmQuota(vdcConfig.getVmQuota());
      vdcModel.setThinProvision(vdcConfig.isThinProvisioningEnabled());
      vdcModel.setFastProvisioningEnabled(vdcConfig.isFastProvisioningEnabled());
      vdcModel.setVmDiscoveryEnabled(vdcConfig.isVmDiscoveryEnabled());
      if (vdcConfig.getNetworkPool() == null) {
         vdcModel.setNetworkPool(null);
      } else {
         URI networkPoolId = vdcConfig.getNetworkPool().getFabricObjectId();
         // The pool is looked up by its fabric object id; a pool that exists but is not READY
         // rejects the whole save.
         NetworkPoolModel netPool = (NetworkPoolModel) networkPoolDao.get(BaseObjectId.from(networkPoolId));
         if (netPool != null && netPool.getCreationStatus() != ResourceCreationStatus.READY) {
            throw new InvalidConfigException(MessageId.NETWORK_POOL_NOT_READY, Branding.NETWORK_POOL, netPool.getName(), netPool.createEntityRef());
         }
         vdcModel.setNetworkPool(netPool);
      }
      
      //
      // If the VDC has been created from template, set the link over
      //
      EntityRef vdcTemplateRef = vdcConfig.getVdcTemplateRef();
      if (vdcTemplateRef != null) {
         // Links the model to the template specification found for the reference; without a
         // reference the existing link is kept.
         vdcModel.setCreatedFrom(vdcTemplateDao.findSpecification(vdcTemplateRef));
      }

      vdcModel.setNetworkPoolUniversalId(vdcConfig.getSelectedNetworkPoolUniversalId());
   }
   
   protected void renameVdcInt(OrgProviderVdcModel vdcModel, VdcConfig vdcConfig) {
      vdcModel.setName(vdcConfig.getName());
      vdcModel.setDescription(vdcConfig.getDescription());
   }
   
   /**
    * Queue up a validation script to verify a network configuration is still
    * supported by associated provider vDC
    * 
    * @param vdcConfig
    */
   protected void queuePVdcValidation(VdcConfig vdcConfig) {
      // Validation is queued only when the config names a network pool, the provider vDC has more
      // than one resource pool, and the allocation model supports vDC elasticity.
      if (vdcConfig.getNetworkPool() != null) {
         URI pvdcId = vdcConfig.getProviderVdc();
         // Every failure in this block, including the not-found case thrown below, is logged as a
         // warning and swallowed, so callers never see an exception from here.
         try {
            ProviderVdcModel pvdcModel = (ProviderVdcModel) providerVdcDao.get(BaseObjectId.from(pvdcId));
            if (pvdcModel == null) {
               throw new ObjectNotFoundException(pvdcId, "com.vmware.vcloud.entity.providervdc");
            }
            if (pvdcModel != null && pvdcModel.getResourcePools().size() > 1 &&
                  vdcConfig.getAllocationModel().supportsVdcElasticity()) {
               ProviderVdcVALStateValidator pvdcValidator = 
                     new ProviderVdcVALStateValidator(pvdcModel.getVirtualCenter().getId(), pvdcModel.getId());
               validationService.queueValidation(pvdcValidator);
            }
         } catch (Exception e) {
            logger.warn(e, "Unable to create validator for provider vDC \"{0}\"", pvdcId);
         }
      }
   }
   
}
