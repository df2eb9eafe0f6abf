/*
 * Builds and looks up organization VDCs, and runs the asynchronous VDC-creation task. Lookups read
 * stored models through the DAOs and wrap each one in a VdcImpl bean that is initialized from that
 * model. createVdcSpec works the other way: it turns a Vdc into an API VdcSpec in four populate
 * steps, which query the compute fabric, the network-services DAO and the security and
 * provider-VDC managers. The static converters turn a VdcSpec and its storage-class specs into the
 * VdcConfig that create validates, fills with defaults and passes to CreateVdcActivity. As the
 * task executor registered by init, it handles VDC_CREATE_VDC: it checks the org's VDC quota by
 * listing the org's VDCs through getVdcsForOrg, then runs CreateVdcWithNetworkActivity and waits
 * for it before returning an already-completed future.
 */
package com.vmware.vcloud.valc.impl;

import com.google.common.util.concurrent.Futures;
import com.vmware.ssdc.backend.interfaces.IAkimbiSystems;
import com.vmware.ssdc.backend.interfaces.services.BackendRootService;
import com.vmware.ssdc.backend.services.ProviderVdcManager;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.ssdc.backendbase.services.OperationsManager;
import com.vmware.ssdc.backendbase.util.EntityRefUtil;
import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.ssdc.val.types.ResourcePoolVALRef;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.network.NetworkServiceCategory;
import com.vmware.vcloud.api.presentation.entity.network.NetworkServiceVendorTemplate;
import com.vmware.vcloud.api.presentation.entity.network.VdcNetworkService;
import com.vmware.vcloud.api.presentation.entity.org.OrgSettings;
import com.vmware.vcloud.api.presentation.entity.rcl.VimObjectRef;
import com.vmware.vcloud.api.presentation.entity.rcl.VimObjectType;
import com.vmware.vcloud.api.presentation.entity.vdc.AllocationModelType;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceStatus;
import com.vmware.vcloud.api.presentation.entity.vdc.UserVdcSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcCapacity;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcComputePolicySpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcStorageClassIopsSettings;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcStorageClassSpec;
import com.vmware.vcloud.api.presentation.service.ActivityTaskParams;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.ComputePolicyService;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.OrgService;
import com.vmware.vcloud.api.presentation.service.PresentationException;
import com.vmware.vcloud.api.presentation.service.ResourceNotFoundException;
import com.vmware.vcloud.backend.config.VdcStorageClassConfig;
import com.vmware.vcloud.backendbase.annotation.security.OrgContextParam;
import com.vmware.vcloud.backendbase.annotation.security.Secure;
import com.vmware.vcloud.backendbase.management.system.TaskExecutor;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.common.event.Event;
import com.vmware.vcloud.common.event.EventDispatchException;
import com.vmware.vcloud.common.event.EventHelper;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.fabric.foundation.futures.FutureUtil;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.TaskOperation;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.net.OrgVdcNetworkServicesModel;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.model.view.OrgVdcMetricsViewInterface;
import com.vmware.vcloud.dl.net.orgvdc.services.OrgVdcNetworkServicesDao;
import com.vmware.vcloud.fabric.compute.PublicComputeFabric;
import com.vmware.vcloud.fabric.compute.model.VrpRpViewModel;
import com.vmware.vcloud.fabric.compute.model.VrpViewModel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.config.ComputeConfig;
import com.vmware.vcloud.valc.config.LogicalResourceConfig;
import com.vmware.vcloud.valc.config.NetworkPoolConfig;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.activities.CreateVdcActivity;
import com.vmware.vcloud.valc.activities.CreateVdcWithNetworkActivity;
import com.vmware.vcloud.valc.config.ResourceCapacityConfig;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;
import com.vmware.vcloud.valc.event.VdcEventBuilder;
import com.vmware.vcloud.valc.exception.InternalErrorException;
import com.vmware.vcloud.valc.exception.InvalidConfigException;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;
import com.vmware.vcloud.valc.model.AllocationModel;
import com.vmware.vcloud.valc.util.ConfigUtil;
import com.vmware.vcloud.vdc.impl.CreateVdcTaskParams;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;

/**
 * Serves two kinds of caller: VdcFactory users that look up or create VDCs, and the task service,
 * which calls executeTask and abortTask for the single operation registered in init.
 */
public class VdcFactoryImpl implements VdcFactory, TaskExecutor {

   /**
    * Shared by all instances; used for the trace in getVdcsForOrg and for the error logged when a
    * creation event fails to post.
    */
   private static final Logger logger = LoggerHelper.getLogger(VdcFactoryImpl.class.getName());

   /**
    * Source of VdcImpl instances; every lookup method gets one here and calls init with a model
    * before returning it.
    */
   @Autowired
   private BeanFactory beanFactory;

   /**
    * Reads OrgProviderVdcModel rows by id, by organization and by provider VDC.
    */
   @Autowired
   private OrgProviderVdcDao vdcDao;

   /**
    * Used only by lookupByLogicalResource, to find the logical resource whose owning VDC is
    * returned.
    */
   @Autowired
   private VdcLogicalResourceDao lrDao;

   /**
    * Runs both creation activities; create returns the activity's future directly, while
    * createVdcTask waits on it.
    */
   @Autowired
   private ActivityTemplate activityTemplate;

   @Autowired
   private ConfigUtil configUtil;

   @Autowired
   private TaskServiceInt taskServiceInt;

   @Autowired
   private OperationsManager operationsManager;

   @Autowired
   private BackendRootService backendService;

   /**
    * Supplies the network services listed in each VdcSpec built by populateVdcSpecNetwork.
    */
   @Autowired
   private OrgVdcNetworkServicesDao orgVdcNetworkServicesDao;

   @Autowired
   private ProviderVdcManager providerVdcManager;

   @Autowired
   private ISecurityManager securityManager;

   /**
    * Supplies the vCenter resource pools behind a VDC's VRP in populateVdcSpecCompute.
    */
   @Autowired
   private PublicComputeFabric publicComputeFabric;

   /**
    * Used only in create, to read the default compute policy of a FLEX VDC.
    */
   @Autowired
   private ComputePolicyService computePolicyService;

   /**
    * Set through setOrgService; only checkVdcQuota reads it, to fetch the org's settings.
    */
   private OrgService orgService;

   /**
    * Marked required, so Spring's required-property check, when enabled, rejects a bean definition
    * that never sets this.
    */
   @Required
   public void setOrgService(final OrgService orgService) {
      this.orgService = orgService;
   }

   /**
    * Registers this object as executor for VDC_CREATE_VDC only; until this runs, the task service
    * has no executor here for that operation.
    */
   public void init() {
      try {
         this.taskServiceInt.registerTaskExecutor(this, Arrays.asList(TaskOperation.VDC_CREATE_VDC));
      } catch (Throwable t) {
         assert false; // registration failures only surface when assertions are enabled
      }
   }

   @Override
   public <T> Future<T> executeTask(EntityRef task,
                                    Map<String, Object> paramsMap,
                                    boolean retry) throws PresentationException {

      // The task payload arrives under this fixed key. For VDC_CREATE_VDC it is cast to
      // ActivityTaskParams at dispatch, and its type argument is not checked at runtime.
      Object params = paramsMap.get("taskSpecInt.defaultParam");
      // Retries are not supported: any retry request throws before the task name is examined.
      if (retry) {
         throw new NotImplementedException();
      }

      /* Dispatch any platform VDC tasks */
      String taskName = task.getName();
      // Other task names fall through and do nothing. createVdcTask runs the whole creation
      // synchronously, so the future returned below is already complete with a null value.
      if (taskName.equals(TaskOperation.VDC_CREATE_VDC.name())) {
         createVdcTask(task, (ActivityTaskParams<CreateVdcTaskParams>) params);
      }
      return Futures.immediateFuture(null);
   }

   /**
    * Resolves a VDC reference to a live Vdc and turns the factory's ObjectNotFoundException into
    * the API-level ResourceNotFoundException carrying the original reference.
    */
   private Vdc lookupVdc(final EntityRef vdcRef) throws PresentationException {
      final URI vdcHandle = BaseObjectId.from(vdcRef).toURI();

      try {
         return lookup(vdcHandle);
      } catch (ObjectNotFoundException exception) {
         throw new ResourceNotFoundException(vdcRef);
      }
   }

   @Override
   public void abortTask(EntityRef task,
                         Map<String, Object> paramsMap,
                         boolean rollback) {
      // The task's target is the VDC being created, so its reference is what lookupVdc resolves.
      EntityRef ownerEntity = this.taskServiceInt.getTaskTarget(task);

      /* Dispatch any platform VDC tasks */
      String taskName = task.getName();
      // Only VDC_CREATE_VDC aborts are handled, and the rollback flag passes straight to
      // Vdc.abortCreate. A missing target VDC surfaces as ResourceNotFoundException.
      if (taskName.equals(TaskOperation.VDC_CREATE_VDC.name())) {
         Vdc vdc = lookupVdc(ownerEntity);
         vdc.abortCreate(rollback);
      }
   }

   /**
    * Copies an API VdcSpec into the VdcConfig that create consumes. From each capacity only
    * allocated and limit are taken; reserved, used and overhead are not. The org and provider VDC
    * references are stored as URIs. A null storageClassSpecs leaves storage classes unset, which
    * create then rejects, and an empty collection gives an empty list.
    */
   public static VdcConfig convertSpecsToConfig(final VdcSpec vdcSpec, Collection<VdcStorageClassSpec> storageClassSpecs) {

      VdcConfig vdcConfig = new VdcConfig();

      vdcConfig.setName(vdcSpec.getName());
      vdcConfig.setDescription(vdcSpec.getDescription());
      vdcConfig.setEnabled(vdcSpec.isEnabled());
      vdcConfig.setThinProvisioningEnabled(vdcSpec.isThinProvision());
      vdcConfig.setFastProvisioningEnabled(vdcSpec.isFastProvisioningEnabled());
      // The spec's allocation model must not be null, because switching on a null enum throws
      // NullPointerException. A value outside the four cases leaves the config's model unset.
      switch (vdcSpec.getAllocationModel()) {
         case ALLOCATION_POOL:
            vdcConfig.setAllocationModel(AllocationModel.ALLOCATION_POOL);
            break;
         case ALLOCATION_VAPP:
            vdcConfig.setAllocationModel(AllocationModel.ALLOCATION_VAPP);
            break;
         case RESERVATION_POOL:
            vdcConfig.setAllocationModel(AllocationModel.RESERVATION_POOL);
            break;
         case FLEX:
            vdcConfig.setAllocationModel(AllocationModel.FLEX);
            break;
      }
      vdcConfig.setVmQuota(vdcSpec.getVmQuota());
      vdcConfig.setNicQuota(vdcSpec.getNicQuota());
      vdcConfig.setProvisionedNetworkQuota(vdcSpec.getProvisionedNetworkQuota());
      vdcConfig.setResourceGuaranteed(vdcSpec.getResourceGuaranteed());
      vdcConfig.setResourceGuaranteedCpu(vdcSpec.getResourceGuaranteedCpu());
      // Memory and CPU capacity are optional; when one is absent, the config holds no capacity
      // object for that resource.
      if (vdcSpec.getMemoryCapacityMB() != null) {
         ResourceCapacityConfig memoryConfig = new ResourceCapacityConfig();
         memoryConfig.setAllocated(vdcSpec.getMemoryCapacityMB().getAllocated());
         memoryConfig.setLimit(vdcSpec.getMemoryCapacityMB().getLimit());
         vdcConfig.setMemoryCapacityMb(memoryConfig);
      }

      if (vdcSpec.getCpuCapacityMhz() != null) {
         ResourceCapacityConfig cpuConfig = new ResourceCapacityConfig();
         cpuConfig.setAllocated(vdcSpec.getCpuCapacityMhz().getAllocated());
         cpuConfig.setLimit(vdcSpec.getCpuCapacityMhz().getLimit());
         vdcConfig.setCpuCapacityMhz(cpuConfig);
      }
      vdcConfig.setVcpuInMhz(vdcSpec.getVcpuInMhz());
      if (vdcSpec.getProviderVdc() != null) {
         vdcConfig.setProviderVdc(BaseObjectId.from(vdcSpec.getProviderVdc()).toURI());
      }
      if (vdcSpec.getOrg() != null) {
         vdcConfig.setOrganization(BaseObjectId.from(vdcSpec.getOrg()).toURI());
      }

      if (storageClassSpecs != null) {

         List<StorageClassConfig> storageClassConfigs = new ArrayList<StorageClassConfig>();

         for (VdcStorageClassSpec storageClassSpec : storageClassSpecs) {
            StorageClassConfig storageClassConfig = convertStorageClassSpecToConfig(storageClassSpec);
            storageClassConfigs.add(storageClassConfig);
         }
         vdcConfig.setStorageClasses(storageClassConfigs);
      }

      // A compute config is always built. It is named after the VDC, marked default and enabled,
      // and carries the spec's resource pools converted for attachment; null pools stay null.
      ComputeConfig computeConfig = new ComputeConfig();
      computeConfig.setName(vdcConfig.getName());
      computeConfig.setDefault(true);
      computeConfig.setEnabled(true);
      computeConfig.setRpsToAttach(toResourcePoolVALRefCollection(vdcSpec.getResourcePools()));
      computeConfig.setIsElastic(vdcSpec.isIsElastic());
      computeConfig.setIncludeMemoryOverhead(vdcSpec.isIncludeMemoryOverhead());
      vdcConfig.setCompute(computeConfig);
      // A network pool is optional. When given, it becomes the default enabled pool, identified by
      // the URI built from its reference.
      EntityRef networkPoolRef = vdcSpec.getNetworkPool();
      if (networkPoolRef != null) {
         NetworkPoolConfig networkPoolConfig = new NetworkPoolConfig();

         networkPoolConfig.setName(networkPoolRef.getName());
         networkPoolConfig.setEnabled(true);
         networkPoolConfig.setDefault(true);
         networkPoolConfig.setFabricObjectId(BaseObjectId.from(networkPoolRef).toURI());

         vdcConfig.setNetworkPool(networkPoolConfig);
      }
      // The org is kept both as a URI, set earlier, and as the original EntityRef here.
      vdcConfig.setOrgRef(vdcSpec.getOrg());
      vdcConfig.setVdcTemplateRef(vdcSpec.getVdcTemplate());
      vdcConfig.setDefaultVdcComputePolicy(vdcSpec.getDefaultVdcComputePolicy());
      vdcConfig.setMaxVdcComputePolicy(vdcSpec.getMaxVdcComputePolicy());
      return vdcConfig;

   }


   /**
    * Maps each VimObjectRef to a ResourcePoolVALRef built from its vCenter server reference and
    * its managed object reference, in iteration order. A null input returns null, not an empty
    * list.
    */
   private static Collection<ResourcePoolVALRef> toResourcePoolVALRefCollection(Collection<VimObjectRef> resourcePools) {
      if (resourcePools == null) {
         return null;
      }
      return resourcePools.stream()
         .map(rp -> new ResourcePoolVALRef(new VCenterId(rp.getVimServer()),
            rp.getMoref()))
         .collect(Collectors.toList());
   }

   /**
    * Converts one storage-class spec. The limit is copied only when a capacity is given, and the
    * provider storage class only when one is referenced, so either can stay unset in the config.
    */
   public static StorageClassConfig convertStorageClassSpecToConfig(VdcStorageClassSpec spec) {

      StorageClassConfig config = new StorageClassConfig();

      config.setName(spec.getName());
      config.setEnabled(spec.isEnabled());
      config.setDefault(spec.isDefaultResource());

      if (spec.getStorageClassCapacity() != null) {
         config.setLimit(spec.getStorageClassCapacity().getLimit());
      }
      if (spec.getProviderVdcStorageClass() != null) {
         config.setProviderLogicalResource(BaseObjectId.from(spec.getProviderVdcStorageClass()).toURI());
      }

      populateVdcStorageClassConfigIopsSettings(config, spec.getIopsSettings(), spec.isInheritPvdcDefaultSettings());

      return config;
   }

   /**
    * Builds the VdcStorageClassConfig that holds the IOPS settings and attaches it to config. When
    * iopsSettings is null nothing is attached, and the inherit-PVDC-defaults flag is dropped along
    * with it.
    */
   public static void populateVdcStorageClassConfigIopsSettings(StorageClassConfig config,
                                                                VdcStorageClassIopsSettings iopsSettings,
                                                                boolean isInheritPvdcDefaultSettings) {

      if (iopsSettings == null) {
         return;
      }

      VdcStorageClassConfig vdcStgClassConfig = new VdcStorageClassConfig();

      vdcStgClassConfig.setDiskIopsEnabled(iopsSettings.isDiskIopsEnabled());
      vdcStgClassConfig.setDiskIopsDefault(iopsSettings.getDiskIopsDefault());
      vdcStgClassConfig.setDiskIopsMax(iopsSettings.getDiskIopsMax());
      vdcStgClassConfig.setStorageClassIopsLimit(iopsSettings.getStorageClassIopsLimit());
      vdcStgClassConfig.setDiskIopsPerGbMax(iopsSettings.getDiskIopsPerGbMax());
      vdcStgClassConfig.setIgnoreIopsPlacement(iopsSettings.isIgnoreIopsPlacement());
      vdcStgClassConfig.setInheritPvdcDefaultSettings(isInheritPvdcDefaultSettings);

      config.setConfig(vdcStgClassConfig);

   }

   /**
    * Builds a VDC EntityRef from the UUID carried in the URI and the given display name, using the
    * fixed VDC entity type string.
    */
   public static EntityRef getVdcEntityRef(final URI uri, final String name) {
      final UUID id = BaseObjectId.from(uri).getId();
      return new EntityRef(id, "com.vmware.vcloud.entity.vdc", name);
   }

   private EntityRef getVdcEntityRef(final Vdc vdc) {
      final URI uri = vdc.getId();
      final String name = vdc.getName();
      return getVdcEntityRef(uri, name);
   }

   /**
    * Maps the three creation states to API statuses. Any other state throws AssertionError whether
    * or not assertions are enabled, because the throw is explicit.
    */
   private ResourceStatus getVdcStatus(final Vdc vdc) {
      final ResourceCreationStatus creationStatus = vdc.getCreationStatus();
      switch (creationStatus) {
      case ERROR:
         return ResourceStatus.FAILED_CREATION;
      case NOT_READY:
         return ResourceStatus.NOT_READY;
      case READY:
         return ResourceStatus.READY;
      default:
         throw new AssertionError();
      }
   }

   /**
    * Builds the full API view of one VDC, with each populate step filling its own group of fields.
    * Together the steps query the security manager, the provider VDC manager, the compute fabric
    * and the network-services DAO, so building one spec costs several lookups.
    */
   private VdcSpec createVdcSpec(final Vdc vdc) {
      final VdcSpec vdcSpec = new VdcSpec();

      populateVdcSpecDelegation(vdc, vdcSpec);
      populateVdcSpecCompute(vdc, vdcSpec);
      populateVdcSpecNetwork(vdc, vdcSpec);
      populateVdcSpecStorage(vdc, vdcSpec);

      /* Populate allowed operations at the end */
      this.operationsManager.populateSpecOperations(vdcSpec);

      return vdcSpec;
   }

   /**
    * Fills identity and delegation fields: the entity reference, name, status and enabled flag;
    * the owning org and provider VDC references resolved from the VDC's stored URIs; the
    * provisioning flags; and the VM and NIC quotas.
    */
   private void populateVdcSpecDelegation(final Vdc vdc, final VdcSpec vdcSpec) {
      final EntityRef entityRef = getVdcEntityRef(vdc);
      vdcSpec.setEntityRef(entityRef);
      vdcSpec.setName(vdc.getName());
      vdcSpec.setDescription(vdc.getDescription());
      // getVdcStatus throws AssertionError for an unmapped creation status, which aborts the whole
      // spec.
      final ResourceStatus vdcStatus = getVdcStatus(vdc);
      vdcSpec.setStatus(vdcStatus);
      vdcSpec.setEnabled(vdc.isEnabled());
      vdcSpec.setOrg(this.securityManager.getOrgEntityRef(BaseObjectId.from(vdc.getOrganization())));
      vdcSpec.setProviderVdc(this.providerVdcManager.getProviderVdcRef(BaseObjectId.from(vdc.getProviderVdc())));
      vdcSpec.setThinProvision(vdc.isThinProvisioningEnabled());
      vdcSpec.setFastProvisioningEnabled(vdc.isFastProvisioningEnabled());
      vdcSpec.setVmQuota(vdc.getVmQuota());
      vdcSpec.setNicQuota(vdc.getNicQuota());

   }

   /**
    * Compute figures come from the VDC's VRP when it has one, and otherwise from the legacy fields
    * on the VDC itself. Both branches fill the same spec fields in the same way.
    */
   private void populateVdcSpecCompute(final Vdc vdc, final VdcSpec vdcSpec) {
      final VdcCapacity cpuCapacity = new VdcCapacity();
      final VdcCapacity memoryCapacity = new VdcCapacity();

      final VrpViewModel vrp = vdc.getVrp();
      if (vrp != null) {

         vdcSpec.setAllocationModel(AllocationModelType.getAllocationModelType(vrp.getAllocationModelType()));
         vdcSpec.setResourceGuaranteed(vrp.getOverprovFactorMemory());
         vdcSpec.setResourceGuaranteedCpu(vrp.getOverprovFactorCpu());
         vdcSpec.setVcpuInMhz(vrp.getVCpuInMhz());

         // CPU capacity
         final Long cpuAllocationMhz = vrp.getCpuAllocationMhz();//allocated
         cpuCapacity.setAllocated(cpuAllocationMhz);
         cpuCapacity.setLimit(vrp.getCpuLimitMhz());
         if (cpuAllocationMhz != null) {
            // Reserved is the allocation times the CPU guarantee factor, truncated to a whole
            // number: 2000 MHz allocated with a factor of 0.25 reserves 500 MHz. A null allocation
            // reserves 0.
            cpuCapacity.setReserved((long) (cpuAllocationMhz * vrp.getOverprovFactorCpu()));
         } else {
            cpuCapacity.setReserved(0L);
         }

         // Memory capacity
         final Long memAllocationMb = vrp.getMemoryAllocationMb();//allocated
         memoryCapacity.setAllocated(memAllocationMb);
         memoryCapacity.setLimit(vrp.getMemoryLimitMb());
         if (memAllocationMb != null) {
            // The same rule applies to memory with the memory factor: 4096 MB allocated at 0.5
            // reserves 2048 MB.
            memoryCapacity.setReserved((long) (memAllocationMb * vrp.getOverprovFactorMemory()));
         } else {
            memoryCapacity.setReserved(0L);
         }

         //vCenter resource pools
         final List<VrpRpViewModel> vrpRpList = this.publicComputeFabric.getPublicVrpResourcePools(vrp.getId());
         if (vrpRpList.size() > 0) {
            final Set<VimObjectRef> resourcePools = new HashSet<>();

            for (final VrpRpViewModel vrpRp : vrpRpList) {
               VimObjectRef resourcePoolRef = new VimObjectRef();
               resourcePoolRef.setMoref(vrpRp.getRpMoref());
               resourcePoolRef.setType(VimObjectType.RESOURCE_POOL);
               // Each pool carries its vCenter's id as a vim-server reference with the fixed name
               // "VC".
               resourcePoolRef.setVimServer(new EntityRef(vrpRp.getVcId().getId(), "com.vmware.vcloud.entity.vimserver", "VC"));
               resourcePools.add(resourcePoolRef);

               // The pool flagged primary also becomes the spec's single resourcePool. The assert
               // checks that only one pool is flagged, and it runs only when assertions are
               // enabled.
               if (vrpRp.isPrimary()) {
                  assert (vdcSpec.getResourcePool() == null);  // "There must be exactly one primary resourcePool.";
                  vdcSpec.setResourcePool(resourcePoolRef);
               }
            }

            vdcSpec.setResourcePools(resourcePools);
         }

      }
      //for vdc in legacy allocation model
      else {
         // In the legacy path, the allocation model is taken from the model's index and the memory
         // guarantee from getOverprovFactor.
         vdcSpec.setAllocationModel(AllocationModelType.getAllocationModelType(vdc.getAllocationModel().getIndex()));
         vdcSpec.setResourceGuaranteed(vdc.getOverprovFactor());
         vdcSpec.setResourceGuaranteedCpu(vdc.getOverprovFactorCpu());
         vdcSpec.setVcpuInMhz(vdc.getVCpuInMhz());

         // CPU capacity
         final Long cpuAllocationMhz = vdc.getCpuAllocationMhz();//allocated
         cpuCapacity.setAllocated(cpuAllocationMhz);
         cpuCapacity.setLimit(vdc.getCpuLimitMhz());
         if (cpuAllocationMhz != null) {
            // Uses the same reserved formula as the VRP branch, with the VDC's own factors.
            cpuCapacity.setReserved((long) (cpuAllocationMhz * vdc.getOverprovFactorCpu()));
         } else {
            cpuCapacity.setReserved(0L);
         }

         // Memory capacity
         final Long memAllocationMb = vdc.getMemoryAllocationMb();//allocated
         memoryCapacity.setAllocated(memAllocationMb);
         memoryCapacity.setLimit(vdc.getMemoryLimitMb());
         if (memAllocationMb != null) {
            memoryCapacity.setReserved((long) (memAllocationMb * vdc.getOverprovFactor()));
         } else {
            memoryCapacity.setReserved(0L);
         }
      }

      //Setting up used resources for cpu and memory
      final OrgVdcMetricsViewInterface metrics = vdc.getMetrics();
      // Used and overhead are filled only when metrics exist; otherwise they stay at VdcCapacity's
      // defaults.
      if (metrics != null) {
         cpuCapacity.setUsed(metrics.getCpuUsedMhz());
         cpuCapacity.setOverhead(metrics.getCpuOverheadMhz());

         memoryCapacity.setUsed(metrics.getMemUsedMb());
         memoryCapacity.setOverhead(metrics.getMemOverheadMb());
      }

      vdcSpec.setCpuCapacityMhz(cpuCapacity);
      vdcSpec.setMemoryCapacityMB(memoryCapacity);
   }

   /**
    * Fills the network fields: the pool reference, the provisioned-network quota, the count of
    * networks in use and the VDC's network services.
    */
   private void populateVdcSpecNetwork(final Vdc vdc, final VdcSpec vdcSpec) {
      /* NetworkPool */
      final NetworkPoolConfig networkPoolConfig = vdc.getNetworkPool();
      // hasNetworkPool is set in both cases. The pool reference is set only when a pool exists,
      // built from the UUID in its fabric object URI.
      final boolean hasNetworkPool = (networkPoolConfig != null);
      vdcSpec.setHasNetworkPool(hasNetworkPool);
      if (hasNetworkPool) {
         final EntityRef networkPoolEntityRef = new EntityRef(BaseObjectId.from(networkPoolConfig.getFabricObjectId()).getId(),
                                                               "com.vmware.vcloud.entity.networkpool", networkPoolConfig.getName());
         vdcSpec.setNetworkPool(networkPoolEntityRef);
      }
      vdcSpec.setProvisionedNetworkQuota(vdc.getProvisionedNetworkQuota());
      final OrgVdcMetricsViewInterface metrics = vdc.getMetrics();
      if (metrics != null) {
         vdcSpec.setUsedNetworkCount(metrics.getUsedNetworksInVdc());
      }

      // Each stored service row becomes one VdcNetworkService whose vendor template list holds
      // exactly that row's single template. A VDC with no services gets an empty, non-null
      // collection.
      final List<OrgVdcNetworkServicesModel> serviceModels = this.orgVdcNetworkServicesDao.getVdcNetworkServices(BaseObjectId.from(vdc.getId()));
      Collection<VdcNetworkService> vdcServices = new ArrayList<VdcNetworkService>();
      for (OrgVdcNetworkServicesModel model : serviceModels) {
         VdcNetworkService service = new VdcNetworkService();
         service.setServiceId(model.getServiceId());
         service.setServiceName(model.getServiceName());
         service.setCategory(NetworkServiceCategory.getEnum(model.getCategory()));
         service.setCategoryType(model.getServiceCategory());

         List<NetworkServiceVendorTemplate> vendorTemplates = new ArrayList<NetworkServiceVendorTemplate>();

         NetworkServiceVendorTemplate template = new NetworkServiceVendorTemplate();
         template.setVendorTemplateId(model.getTemplateId());
         template.setVendorTemplateName(model.getTemplateName());
         vendorTemplates.add(template);
         service.setVendorTemplates(vendorTemplates);

         vdcServices.add(service);
      }
      vdcSpec.setVdcNetworkServices(vdcServices);
   }

   /**
    * Lists one reference per storage class, in the VDC's order. The collection from the VDC must
    * be non-null, because it is iterated directly.
    */
   private void populateVdcSpecStorage(final Vdc vdc, final VdcSpec vdcSpec) {

      final Collection<StorageClassConfig> storageClasses = vdc.getStorageClasses();

      final Collection<EntityRef> refs = new LinkedList<>();
      for (StorageClassConfig storageClass : storageClasses) {
         refs.add(getLogicalResourceEntityRef(storageClass));
      }
      vdcSpec.setVdcStorageClasses(refs);
   }

   /**
    * Maps a logical resource's type to the entity type string for its reference, with storage
    * classes getting the storage-profile type. Any type outside the four cases throws
    * AssertionError.
    */
   private EntityRef getLogicalResourceEntityRef(final LogicalResourceConfig lr) {
      String entityType = null;
      switch (lr.getType()) {
      case NETWORK_POOL:
         entityType = "com.vmware.vcloud.entity.networkpool";
         break;
      case NETWORK:
         entityType = "com.vmware.vcloud.entity.network";
         break;
      case COMPUTE:
         entityType = "com.vmware.vcloud.entity.lr.vdcCompute";
         break;
      case STORAGE_CLASS:
         entityType = "com.vmware.vcloud.entity.vdcstorageProfile";
         break;
      default:
         throw new AssertionError();
      }

      return new EntityRef(BaseObjectId.from(lr.getId()).getId(),
                           entityType, lr.getName());
   }

   /**
    * The Secure annotation requires the simple-view VDC operation, with orgRef marked as the org
    * context for the check.
    */
   @SuppressWarnings("unchecked")
   @Secure(value = Operation.ORGANIZATION_VDC_SIMPLE_VIEW, checkParameters = true)
   public Collection<UserVdcSpec> getVdcsForOrg(@OrgContextParam EntityRef orgRef)
      throws PresentationException {
      logger.trace("getVdcsForOrg called");

      final URI orgId = BaseObjectId.from(orgRef).toURI();
      // A full spec is built for every VDC of the org, in lookup order, so the cost grows with the
      // number of VDCs the org holds.
      final Collection<Vdc> vdcs = lookupByOrganization(orgId);
      List<UserVdcSpec> vdcSpecs = new ArrayList<UserVdcSpec>();

      for (Vdc vdc : vdcs) {
         VdcSpec vdcSpec = createVdcSpec(vdc);
         // A VdcSpec is a UserVdcSpec; it is added through the raw list
         ((List) vdcSpecs).add(vdcSpec);
      }

      return vdcSpecs;
   }

   /**
    * Works out the effective VDC quota and rejects the request when the org already has that many
    * VDCs. An org quota of null or -1 inherits the system maximum, and a system maximum of -1
    * means no limit. Examples: org -1 with system 5 gives 5; org 3 gives 3 whatever the system
    * says; org -2 is neither inherited nor checked, so no limit applies.
    */
   private void checkVdcQuota(EntityRef orgRef) {
      OrgSettings orgSettings = orgService.getOrgSettings(orgRef);

      Integer vdcQuota = orgSettings.getGeneralDefSettings().getVdcQuota();

      /* If default setting specifies inherit from System, then do so */
      if ((vdcQuota == null) || (vdcQuota == -1)) {
         IAkimbiSystems backend = this.backendService.GetRootObject();
         Integer maxVdcQuota = backend.getSystemSettings().getGeneralSettings().getMaxVdcQuota();

         if (maxVdcQuota == -1) {
            vdcQuota = null;
         } else {
            vdcQuota = maxVdcQuota;
         }
      }

      // The count goes through getVdcsForOrg, which builds a full spec for each VDC and applies
      // that method's security annotation.
      if ((vdcQuota != null) && (vdcQuota >= 0)) {
         Collection<UserVdcSpec> vdcs = getVdcsForOrg(orgRef);
         // Fails when the existing count already reaches the quota: with a quota of 2, an org
         // holding 1 VDC passes and one holding 2 fails. A quota of 0 rejects every request.
         if (vdcs.size() >= vdcQuota) {
            throw new BadRequestException(MessageId.VDC_QUOTA_EXCEEDED, vdcQuota);
         }
      }
   }

   /* Checks the org's VDC quota, then runs the VDC creation activity and waits for it */
   private void createVdcTask(EntityRef task, ActivityTaskParams<CreateVdcTaskParams> taskParams) {

      CreateVdcTaskParams createVdcTaskParams = taskParams.getParams();
      VdcSpec vdcSpec = createVdcTaskParams.getVdcSpec();
      // The quota is checked before the activity starts, so an over-quota request throws
      // BadRequestException and no creation work begins.
      checkVdcQuota(vdcSpec.getOrg());

      // The activity state carries both the task reference and the full task parameters, not just
      // the spec.
      CreateVdcWithNetworkActivity.State initialState = new CreateVdcWithNetworkActivity.State(task, taskParams);
      Future<?> future = this.activityTemplate.run(CreateVdcWithNetworkActivity.class, initialState);
      FutureUtil.waitForFuture(future, "Error creating VDC");
   }

   @Override
   public Vdc lookup(URI handle) throws ObjectNotFoundException {
      BaseObjectId id = BaseObjectId.from(handle);
      OrgProviderVdcModel vdcModel = this.vdcDao.get(id);
      if (vdcModel == null) {
         throw new ObjectNotFoundException(handle, "com.vmware.vcloud.entity.vdc");
      }
      VdcImpl vdc = this.beanFactory.getBean(VdcImpl.class);
      vdc.init(vdcModel);
      return vdc;
   }

   /**
    * Validates and completes the config, then starts CreateVdcActivity and returns its future
    * without waiting. At least one storage class is required, the vCPU speed gets a default that
    * depends on the allocation model, and then the config and the provider VDC state are
    * validated. success becomes true only after both validations pass, and the finally block reads
    * it.
    */
   @Override
   public Future<BaseObjectId> create(URI token,
                                     URI entityId,
                                     VdcConfig config,
                                     boolean createModelOnly)
      throws ObjectNotFoundException {
      boolean success = false;
      try {
         if (config.getStorageClasses() == null
             || config.getStorageClasses().size() < 1) {
            throw new InvalidConfigException(MessageId.VDC_STORAGE_CLASS_NOT_SET, config.getName());
         }
         // ALLOCATION_POOL and ALLOCATION_VAPP need a vCPU speed: a missing one becomes 1000 MHz,
         // and an explicit value is kept.
         if ((AllocationModel.ALLOCATION_POOL.equals(config.getAllocationModel())
             || AllocationModel.ALLOCATION_VAPP.equals(config.getAllocationModel()))
             && config.getVcpuInMhz() == null) {
            config.setVcpuInMhz(1000L); //explicitly set vCPUSpeed to default 1000Mhz
         }
         // For FLEX, the default compute policy must be referenced, because its id is looked up. A
         // speed set on the policy always overrides the config; without one, the config keeps its
         // own speed or falls back to 1000 MHz. Example: a config of 2000 with a policy speed of
         // 1500 gives 1500, and with no policy speed it stays 2000.
         if (AllocationModel.FLEX.equals(config.getAllocationModel())) {
            EntityRef  defaultVdcPolicyRef = config.getDefaultVdcComputePolicy();
            VdcComputePolicySpec  defaultVdcPolicy = this.computePolicyService.getVdcComputePolicy(defaultVdcPolicyRef.getId());
            if (defaultVdcPolicy.getvCPUSpeed() == null) {
               if (config.getVcpuInMhz() == null) {
                  config.setVcpuInMhz(1000L);
               }
               } else {
                  config.setVcpuInMhz(defaultVdcPolicy.getvCPUSpeed());
            }
         }

         configUtil.validateConfig(config);
         configUtil.validateProviderVdcState(config, true);
         success = true;
         CreateVdcActivity.State state = new CreateVdcActivity.State(token, entityId, config, createModelOnly);
         return activityTemplate.run(CreateVdcActivity.class, state);

      } finally {
         // The request event is posted only for model-only creation, and it is posted whether
         // validation passed or threw, with success recording which. A dispatch failure is logged
         // and rethrown as InternalErrorException, which replaces the pending return value or
         // exception, because a throw from finally discards them.
         if (createModelOnly) {
             /* Post Create Event */
            final Event event = new VdcEventBuilder().withId(entityId, config.getName())
                    .eventOfType(EventTopic.VDC_CREATE_REQUEST_EVENT)
                    .fromSource(config)
                    .withStatus(success)
                    .build();

            try {
               EventHelper.getInstance().postEvent(event);
            } catch (EventDispatchException e) {
                logger.error(e, "An error occurred while posting an event.");
                throw new InternalErrorException(e);
            }
         }
      }
   }

   /**
    * Finds the logical resource by id and returns a VdcImpl built from the org VDC model it
    * belongs to. A missing resource throws ObjectNotFoundException naming the logical-resource
    * type.
    */
   @Override
   public Vdc lookupByLogicalResource(URI id) {
      BaseObjectId modelId = BaseObjectId.from(id);
      VdcLogicalResourceModel lrModel = this.lrDao.get(modelId);
      if (lrModel == null) {
         throw new ObjectNotFoundException(id, "com.vmware.vcloud.entity.logicalResource");
      }

      //If the LR is associated with a vdc lookup by vdc
      VdcImpl vdc = this.beanFactory.getBean(VdcImpl.class);
      vdc.init(lrModel.getOrgVdc());
      return vdc;
   }

   @Override
   public List<EntityRef> lookupVdcEntityRefByOrganization(EntityRef orgId) {
      return this.vdcDao.findVdcsByOrgId(BaseObjectId.from(orgId)).stream()
            .map(this::convertOrgProviderVdcModel)
            .collect(Collectors.toList());
   }

   private EntityRef convertOrgProviderVdcModel(OrgProviderVdcModel model) {
      return EntityRefUtil.createVdcRef(model.getId().toString(), model.getName());
   }

   /**
    * Wraps every VDC model of the org in its own initialized VdcImpl, in the DAO's order; an org
    * with no VDCs gives an empty list.
    */
   @Override
   public Collection<Vdc> lookupByOrganization(URI orgId) {
      List<OrgProviderVdcModel> vdcModels = this.vdcDao.findVdcsByOrgId(BaseObjectId.from(orgId));

      List<Vdc> vdcs = new LinkedList<>();
      for (OrgProviderVdcModel vdcModel : vdcModels) {
         VdcImpl vdc = this.beanFactory.getBean(VdcImpl.class);
         vdc.init(vdcModel);
         vdcs.add(vdc);
      }
      return vdcs;
   }

   /**
    * Works like lookupByOrganization, but selects VDCs by provider VDC.
    */
   @Override
   public Collection<Vdc> lookupByProviderVdc(URI providerVdcId) {
      List<OrgProviderVdcModel> vdcModels = this.vdcDao.findVdcsByProviderVdcId(BaseObjectId.from(providerVdcId));

      List<Vdc> vdcs = new LinkedList<>();
      for (OrgProviderVdcModel vdcModel : vdcModels) {
         VdcImpl vdc = this.beanFactory.getBean(VdcImpl.class);
         vdc.init(vdcModel);
         vdcs.add(vdc);
      }
      return vdcs;
   }
}
