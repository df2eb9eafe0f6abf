/*
 * Re-applies storage policy to the stored VMs of a vApp, run as an activity whose starting phase
 * is the inner VAppRepairer. The repairer loads the vApp, returns RETRY until its creation status
 * is final, and stops early for failed vApps or ones with memory state. It then builds one policy,
 * either a basic policy from the template's single storage class or a fast-provisioning policy
 * gathered from the org's VDCs. It applies that policy to each VM's stored VM and returns
 * WAIT_FOR_FUTURES when at least one future was collected.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backend.services.VAppManager;
import com.vmware.ssdc.backend.services.VdcManager;
import com.vmware.ssdc.val.types.ResourcePoolVALRef;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.VAppCreationStatus;
import com.vmware.vcloud.common.model.VAppModel;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.common.model.VirtualCenterModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import com.vmware.vcloud.common.model.vdc.ProviderVdcResourcePoolModel;
import com.vmware.vcloud.fabric.foundation.exception.ObjectNotFoundException;
import com.vmware.vcloud.fabric.storage.StorageFabric;
import com.vmware.vcloud.fabric.storage.StoredVm;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.val.HubManager;
import com.vmware.vcloud.valc.config.ValcConfigurationService;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.vcloud.valc.dao.VAppDao;

import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This activity repairs the storage policies backing the vApp.
 *
 */
public class VAppStorageProfileRepairerActivity extends StorageProfileRepairerActivity
{
   private static final Logger logger = LoggerHelper.getLogger(VAppStorageProfileRepairerActivity.class.getName());

   @Autowired
   private StorageFabric storageFabric;
   
   @Autowired
   private HubManager hubManager;

   @Autowired
   private VAppDao vAppDao;

   /**
    * Used only for the memory-state check that skips the repair.
    */
   @Autowired
   private VAppManager vappManager;
   
   /**
    * Used only by the fast-provisioning path, to list every VDC of the vApp's org.
    */
   @Autowired
   private OrgProviderVdcDao vdcDao;

   /**
    * Its catalog fast provisioning flag decides which of the two policy kinds repair builds.
    */
   @Autowired
   private ValcConfigurationService valcConfigurationService;

   /**
    * Supplies the metadata edge resource pool that getHubUris leaves out of the hub set.
    */
   @Autowired
   private VdcManager vdcManager;
   
   /**
    * Reads the injected services of the enclosing activity, which is why it is an inner rather
    * than a static class.
    */
   public class VAppRepairer extends Repair
   {
      /**
       * Returns DONE when there is nothing to apply, RETRY while the vApp is still being created,
       * and WAIT_FOR_FUTURES once a stored VM accepted the policy; e.g. a resolved vApp with two
       * VMs, one of whose stored VM lookups fails, ends with one future under key future-0.
       */
      @Override
      public RepairStatus repair()
      {
         URI vAppUri = getEntityId();

         VAppModel vAppTemplate = vAppDao.get(BaseObjectId.from(vAppUri));

         // if the VAppModel was deleted we are done
         if (vAppTemplate == null || vAppTemplate.getVAppVms().isEmpty())
         {
            return RepairStatus.DONE;
         }

         // wait until the deploy task completed or was aborted
         //
         if (!isDeployed(vAppTemplate))
         {
            // The status is not yet ERROR, REJECTED or RESOLVED, so the phase asks to be run again
            // later.
            return RepairStatus.RETRY;
         }

         VAppCreationStatus creationStatus = vAppTemplate.getCreationStatus();
         // After the isDeployed check, a status other than RESOLVED can only be ERROR or REJECTED,
         // and such vApps are left untouched.
         if (creationStatus != VAppCreationStatus.RESOLVED)
         {
            return RepairStatus.DONE;
         }
         
         if (hasMemoryState(vAppTemplate))
         {
            return RepairStatus.DONE;
         }
      
         // One policy object is built once and shared by every VM of the vApp; the fast path looks
         // at the whole org, the basic path only at the template's storage class.
         boolean catalogFastProvisioning = valcConfigurationService.isCatalogFastProvisioning();
         StoredVm.StoragePolicy storagePolicy = catalogFastProvisioning
            ? createFastProvisioningStoragePolicy(vAppTemplate.getOrgId())
            : createBasicStoragePolicy(vAppTemplate);
            
         for (VAppVmModel vm : vAppTemplate.getVAppVms())
         {
            StoredVm storedVm;
            try
            {
               // A missing stored VM is logged and skipped so the remaining VMs still get the
               // policy.
               storedVm = getStoredVm(vm);
            }
            catch (ObjectNotFoundException e)
            {
               logger.error(e, "Failed to lookup stored VM for " + vm.getId());
               continue;
            }
            Future<Void> future = storedVm.applyStoragePolicy(storagePolicy);
            // Keys come from the current map size, giving future-0, future-1 and so on, distinct
            // as long as the map only grows.
            futures.put("future-" + futures.size(), future);
         }
         
         //
         // If there were no futures then we can move directly to DONE.
         //
         if (futures.isEmpty())
         {
            // Reached for example when every stored VM lookup failed.
            return RepairStatus.DONE;
         }
         
         //
         // Evict the vAppTemplate entity before waiting for the futures.
         //
         vAppDao.evict(vAppTemplate);
         return RepairStatus.WAIT_FOR_FUTURES;
      }

      /**
       * Expects the template to carry exactly one storage class; with assertions disabled the
       * check is skipped and the first element the iterator yields is used, and an empty set makes
       * next() throw NoSuchElementException.
       */
      private StoredVm.StoragePolicy createBasicStoragePolicy(VAppModel vAppTemplate)
      {
         Set<VdcLogicalResourceModel> templateStorageClasses = vAppTemplate.getTemplateStorageClasses();
         assert templateStorageClasses.size() == 1;
         VdcLogicalResourceModel vdcStorageClass = templateStorageClasses.iterator().next();
         Set<URI> hubs = toHubUris(vdcStorageClass);
         URI storageClass = CloudURI.from(vdcStorageClass.getFabricObjectId());
         StoredVm.StoragePolicy storagePolicy = new BasicStoragePolicyImplementation(hubs, storageClass);
         return storagePolicy;
      }
      
      /**
       * Follows the storage class to its org VDC and then to the provider VDC, whose resource
       * pools give the hubs.
       */
      private Set<URI> toHubUris(VdcLogicalResourceModel vdcStorageClass)
      {
         OrgProviderVdcModel orgVdc = vdcStorageClass.getOrgVdc();
         ProviderVdcModel providerVdc = orgVdc.getProviderVdc();

         return getHubUris(providerVdc);
      }

      private URI toHubUri(VirtualCenterModel virtualCenter, String resourcePoolMoref)
      {
         ResourcePoolVALRef resourcePoolRef = new ResourcePoolVALRef(new VCenterId(virtualCenter.getId()),
                                                                     resourcePoolMoref);
         return hubManager.getHubOfResourcePool(resourcePoolRef.toURI());
      }
      
      /**
       * Unions hubs and STORAGE_CLASS resources over every org VDC with fast provisioning enabled;
       * entries shared by several VDCs collapse in the sets, and if no VDC qualifies both sets are
       * empty.
       */
      private StoredVm.StoragePolicy createFastProvisioningStoragePolicy(BaseObjectId orgId)
      {
         Set<URI> hubs = new HashSet<>();
         Set<URI> storageClasses = new HashSet<>();
         List<OrgProviderVdcModel> allOrgVDC = 
            vdcDao.findVdcsByOrgId(orgId);

         for (OrgProviderVdcModel vdcModel : allOrgVDC)
         {
            if (vdcModel.isFastProvisioningEnabled())
            {
               hubs.addAll(getHubUris(vdcModel.getProviderVdc()));
               Set<VdcLogicalResourceModel> logicalResources = vdcModel.getLogicalResources();
               for (VdcLogicalResourceModel resourceModel : logicalResources)
               {
                  if (resourceModel.getLrType() == LogicalResourceType.STORAGE_CLASS)
                  {
                     storageClasses.add(CloudURI.from(resourceModel.getFabricObjectId()));
                  }
               }
            }
         }
         
         return new FastProvisioningStoragePolicyImplementation(hubs, storageClasses);
      }

      /**
       * Maps each resource pool of the provider VDC to its hub, then adds the hub of the provider
       * VDC's root pool; a pool is skipped as the edge pool only when both its moref and vCenter
       * id match. A null pool set yields just the root hub; e.g. pools A, B and edge E give the
       * hubs of A, B and the root, with a shared hub kept once.
       */
      private Set<URI> getHubUris(ProviderVdcModel providerVdc)
      {
         Set<URI> result = new HashSet<>();

         Set<ProviderVdcResourcePoolModel> resourcePools = providerVdc.getResourcePools();
         ResourcePoolVALRef edgeRp = vdcManager.getMetadataEdgeResourcePool(providerVdc);

         if (resourcePools != null)
         {
            for (ProviderVdcResourcePoolModel resourcePool : resourcePools)
            {
               // Filter out the metadata edge resource pool. Add the rest of the hubs from the resource pools.
               if (edgeRp != null && resourcePool.getResourcePoolMoref().equals(edgeRp.getMoref()) &&
                  resourcePool.getVirtualCenter().getId().equals(edgeRp.getVCenterId().getId()))
               {
                  continue;
               }

               URI hubUri = getHubUri(resourcePool.getVirtualCenter(),
                                      resourcePool.getResourcePoolMoref());
               result.add(hubUri);
            }
         }

         // Add hub for the root rp
         result.add(getHubUri(providerVdc.getVirtualCenter(), providerVdc.getResourcePoolMoref()));

         return result;
      }

      private URI getHubUri(VirtualCenterModel virtualCenter,
                               String resourcePoolMoref)
      {
         ResourcePoolVALRef resourcePoolRef = new ResourcePoolVALRef(new VCenterId(virtualCenter.getId()),
                                                                     resourcePoolMoref);
         return hubManager.getHubOfResourcePool(resourcePoolRef.toURI());
      }

      /**
       * Treats ERROR, REJECTED and RESOLVED as finished states; any other status means creation is
       * still in progress.
       */
      private boolean isDeployed(VAppModel vApp)
      {
         VAppCreationStatus creationStatus = vApp.getCreationStatus();
         return creationStatus == VAppCreationStatus.ERROR ||
                creationStatus == VAppCreationStatus.REJECTED ||
                creationStatus == VAppCreationStatus.RESOLVED;
      }

      private boolean hasMemoryState(VAppModel vApp)
      {
         return vappManager.hasMemoryState(vApp.createEntityRef());
      }

      /**
       * Throws ObjectNotFoundException when the storage fabric has no stored VM for the VM's svm
       * id.
       */
      private StoredVm getStoredVm(VAppVmModel vm) throws ObjectNotFoundException
      {
         return storageFabric.lookup(StoredVm.class, vm.getSvmId().toURI());
      }
   }

   /**
    * Makes VAppRepairer the first phase the activity runs.
    */
   @Override
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase()
   {
      return VAppRepairer.class;
   }
   
   /**
    * Policy value handed to applyStoragePolicy; getHubs returns a read-only view over the set
    * given to the constructor.
    */
   private static class BasicStoragePolicyImplementation implements StoredVm.BasicStoragePolicy
   {
      private final Set<URI> hubs;
      private final URI storageClass;
      
      private BasicStoragePolicyImplementation(Set<URI> hubs, URI storageClass)
      {
         this.hubs = Collections.unmodifiableSet(hubs);
         this.storageClass = storageClass;
      }

      @Override
      public URI getStorageClass()
      {
         return storageClass;
      }

      @Override
      public Set<URI> getHubs()
      {
         return hubs;
      }
   }
   
   /**
    * Carries a set of storage classes instead of one; both sets are exposed through read-only
    * views of the sets given to the constructor.
    */
   private static class FastProvisioningStoragePolicyImplementation implements StoredVm.FastProvisioningStoragePolicy
   {
      private final Set<URI> hubs;
      private final Set<URI> storageClasses;
      
      private FastProvisioningStoragePolicyImplementation(Set<URI> hubs, Set<URI> storageClasses)
      {
         this.hubs = Collections.unmodifiableSet(hubs);
         this.storageClasses = Collections.unmodifiableSet(storageClasses);
      }

      @Override
      public Set<URI> getStorageClasses()
      {
         return storageClasses;
      }

      @Override
      public Set<URI> getHubs()
      {
         return hubs;
      }
   }
}
