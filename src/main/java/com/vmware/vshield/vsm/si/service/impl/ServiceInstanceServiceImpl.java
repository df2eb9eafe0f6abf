/*
 * Manages service-insertion service instances. It creates, updates and deletes them, allocating a
 * unique precedence and writing an audit entry for each change. It maintains each instance's
 * runtime infos with their NIC, cluster and operation-template data. It also builds
 * VLAN-to-virtual-wire bridge mappings that are published to edges. Changes are saved through the
 * DAO; instances whose implementation type is not an endpoint type are also pushed to a REST
 * client, and runtime-level pushes further skip the two host-based vNIC types. Bridge work flows
 * from update through updateRuntimeNicVlans (drop old mappings, add new ones) to publishMapping,
 * which queues a VDR task per edge; publishToEdge later sends an edge's stored mappings to an edge
 * facade fetched lazily from the application context.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectInUseException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.si.convertor.ServiceInstanceConvertor;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.exception.ServiceInsertionException;
import com.vmware.vshield.vsm.si.facade.ServiceInstanceEdgeFacade;
import com.vmware.vshield.vsm.si.install.ImplTypeInstallService;
import com.vmware.vshield.vsm.si.messaging.service.SIMessagingHelper;
import com.vmware.vshield.vsm.si.model.BridgeMapping;
import com.vmware.vshield.vsm.si.model.BridgedEdge;
import com.vmware.vshield.vsm.si.model.Functionality;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.OperationTemplate;
import com.vmware.vshield.vsm.si.model.RuntimeNicSecondaryAddress;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentState;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceConfig;
import com.vmware.vshield.vsm.si.model.ServiceInstanceDeploymentScope;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeNicInfo;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeVlanMapping;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.Transport;
import com.vmware.vshield.vsm.si.model.TypedAttribute;
import com.vmware.vshield.vsm.si.model.TypedAttributeTable;
import com.vmware.vshield.vsm.si.model.TypedAttributes;
import com.vmware.vshield.vsm.si.model.VendorTemplate;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.restinvoker.SIRestClient;
import com.vmware.vshield.vsm.si.service.ImplementationService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.si.service.TransportService;
import com.vmware.vshield.vsm.si.service.impl.tasks.PublishToVDRTaskManager;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;
import org.hibernate.StaleObjectStateException;
import org.hibernate.dialect.lock.OptimisticEntityLockException;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring component implementing the instance service; the add-cluster and remove-cluster methods
 * carry a retry annotation for concurrency, stale-object and optimistic-lock failures on top of
 * their transactions.
 */
@Component
public class ServiceInstanceServiceImpl implements ServiceInstanceService {

    private static final Logger logger = Logger.getLogger();
    /**
     * Jackson mapper used only by getAuditString to turn the DTO form of an instance into the JSON
     * text stored in audit entries.
     */
    private final ObjectMapper mapper = new ObjectMapper();
    /**
     * Upper bound on bridge mappings one edge may hold, 256 when the property is absent;
     * getEdgeIdForDvsId compares an edge's current mapping count against it.
     */
    @Value("#{configProperties['si.max.bridges.edge']?:256}")  
    private int MAX_BRIDGES_PER_EDGE;
    /**
     * Room reserved for one runtime when choosing an edge, 10 when the property is absent; an edge
     * is picked only if its mapping count plus this value stays below the per-edge limit.
     */
    @Value("#{configProperties['si.max.bridges.runtime']?:10}")
    private int MAX_BRIDGES_PER_RUNTIME;
    
    /**
     * Not injected; getSIEdgeFacade fills it from the application context on first use, and if
     * that lookup fails it stays null so the next call tries again.
     */
    private ServiceInstanceEdgeFacade siEdgeFacade = null;

    @Autowired
    private VirtualWireService vwService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private ServiceInsertionService siService;
    
    @Autowired
    private ServiceInsertionDao dao;

    @Autowired
    private ImplementationService implService;

    @Autowired
    private TransportService transportService;

    @Autowired
    private UniqueIdGenerator uidGenerator;

    @Autowired
    private SIRestClient siRestClient;
    
    @Autowired
    private @Qualifier("ImplTypeInstallService") ImplTypeInstallService installService;

    @Autowired
    private SIMessagingHelper messagingHelper;
  

    @Autowired
    private SIServiceUtils siServiceUtils;
    
    @Autowired
    private ServiceProfileService  spService;

    @Autowired
    private PublishToVDRTaskManager publishToVDR;

    @Autowired
    private ServiceInstanceConvertor serviceInstanceConvertor;

    /**
     * Looks the facade bean up by type; a BeansException is logged and swallowed, leaving the
     * field null for the caller.
     */
    private void init(){
        try {
            siEdgeFacade = ApplicationContextProvider.getApplicationContext().getBean(ServiceInstanceEdgeFacade.class);
            logger.info("Got Edge Facade: {}", siEdgeFacade);
        } catch (BeansException e) {
            logger.error(e, "Exception");
        }
    }

    /**
     * getEdgeIdForDvsId and publishToEdge reach the facade only through this getter, so the
     * context lookup happens on first need rather than at startup.
     */
    private ServiceInstanceEdgeFacade getSIEdgeFacade() {
        if(siEdgeFacade == null) {
            init();
        }
        return siEdgeFacade;
    }
    
    /**
     * In-memory precedence counter in units of 1000, shared by create and update; it stays null
     * until the first allocation seeds it.
     */
    private AtomicInteger sInstPrecedence = null;

    /**
     * Returns the next service instance precedence unit; the counter is seeded
     * from the highest stored precedence (stored values are multiples of 1000).
     */
    private int getUniqueServiceInstancePrecedence() {
        // The DAO is queried on every call, but its result only seeds the counter on the first
        // call; later calls ignore it. Integer division drops the remainder, so a stored maximum
        // of 7000 or 7500 both seed 7, and the first value returned is 8, which callers turn into
        // precedence 8000.
        int maxDbPrec = dao.getMaxServiceInstancePrecedence() / 1000;
        if(sInstPrecedence == null) {
            sInstPrecedence = new AtomicInteger(maxDbPrec);
        }
        // incrementAndGet returns the value after the increment, so the seed itself, the stored
        // maximum, is never handed out again.
        return sInstPrecedence.incrementAndGet();
    }

    /**
     * Fills every default the caller may omit before saving: implementation, transport,
     * precedence, inherited attributes and a base deployment scope. Only after the save does it
     * create SD-WAN default profiles, make the REST callout and write the audit entry, whose old
     * value is empty. Returns the generated object id.
     */
    @Override
    @Transactional
    public String create(ServiceInstance s) {
        /* Get the id type and create the object id from it */
        String type = Utils.getTypeName(ServiceInstance.class);
        // The id is assigned before any validation so that it is available to the later this.get
        // lookup made when linking default profiles.
        s.setObjectId(uidGenerator.getUniqueIdentifier(type));
        
        // The caller's service is only a reference by id; it is replaced by the stored entity so
        // the implementation, transport, attribute and vendor-template checks below read real
        // data.
        Service service = siService.get(s
                .getService().getObjectId());
        s.setService(service);
        
        //validate the name of the service instance
        siServiceUtils.validateName(s);

        // The caller may omit the config entirely; an empty one lets the defaulting steps below
        // fill it in.
        if (s.getInstanceConfig() == null) {
            s.setInstanceConfig(new ServiceInstanceConfig());
        }

        // With no implementation given, the first one the service's implementation collection
        // yields is taken, so with several the collection's iteration order decides; a service
        // with none is rejected as INVALID_OBJECT.
        if (s.getInstanceConfig().getImplementation() == null) {
            if (service.getImplementations().size() > 0) {
                s.getInstanceConfig().setImplementation(
                        service.getImplementations().iterator().next());
            } else {
                throw new ServiceInsertionException(ErrorCode.INVALID_OBJECT, "service.implementations");
            }
        }

        // Transport is optional: it is defaulted only when the service has at least one, otherwise
        // it stays null and the later transport lookup is skipped.
        if (s.getInstanceConfig().getTransport() == null &&
                service.getTransports().size() > 0) {
            s.getInstanceConfig().setTransport(service.getTransports().iterator().next());
        }

        // Collects the service's implementation type names so that a caller-supplied
        // implementation of a type the service lacks is rejected with INVALID_PARAMETER.
        Set<String> serviceImplTypes = new HashSet<String>();
        for(Implementation impl : service.getImplementations()) {
            serviceImplTypes.add(impl.getType().name());
        }

        if(!serviceImplTypes.contains(s.getInstanceConfig().getImplementation().getType().name())) {
            throw new ServiceInsertionException(ErrorCode.INVALID_PARAMETER,"config.implementation");
        }

        // A non-zero caller precedence is kept only if the DAO reports it unused; zero means none
        // was given and skips the check.
        Boolean isUniqueInstancePrecedence = true;
        if(s.getInstanceConfig().getPrecedence() !=0 ) {
            isUniqueInstancePrecedence = isPrecedenceUnique(s.getInstanceConfig().getPrecedence());
        }

        // Example: the caller asks for 5000 but it is taken, so the counter yields 8 and 8000 is
        // checked; if 8000 is also stored the counter moves to 9 and tests 9000, and so on until a
        // free multiple of 1000 is found. A zero request takes the same path.
        if(s.getInstanceConfig().getPrecedence() == 0 || isUniqueInstancePrecedence == false){  //Missing or not unique, hence allocate precedence.
            int precedence = getUniqueServiceInstancePrecedence();
            while (!isPrecedenceUnique(precedence * 1000)) {
                precedence = getUniqueServiceInstancePrecedence();
            }
                /*
                 * Precedence should be unique and non-zero
                 */
            s.getInstanceConfig().setPrecedence(precedence*1000);
        }
        
        // Non-null here because the block above either set an implementation or threw; the
        // submitted object is swapped for the stored Implementation of the same type, and kept as
        // is if that lookup returns null.
        if (s.getInstanceConfig().getImplementation() != null) {
            Implementation impl = implService.get(s.getInstanceConfig()
                    .getImplementation().getType().name());
            if (impl != null) {
                s.getInstanceConfig().setImplementation(impl);
            }
        }
        
        // Same swap for the transport, looked up by its type name, keeping the submitted one if
        // nothing is stored.
        if (s.getInstanceConfig().getTransport() != null) {
            Transport trans = transportService.get(s.getInstanceConfig().getTransport().getType().name());
            if (trans != null) {
                s.getInstanceConfig().setTransport(trans);
            }
        }
        
        
        //inherit service default attributes 
        s.getInstanceConfig().inheritAttributes(
                    s.getService().getServiceAttributes());
            
        // Gives the base runtime config a scope so addServiceInstanceRuntimeInfo has one to hand
        // to runtimes added without their own.
        if (s.getInstanceConfig().getBaseRuntimeConfig() != null &&
                s.getInstanceConfig().getBaseRuntimeConfig()
                .getDeploymentScope() == null) {
            s.getInstanceConfig().getBaseRuntimeConfig()
                    .setDeploymentScope(new ServiceInstanceDeploymentScope());
        }

        // Saved before profiles are built because each profile links to the instance as re-read by
        // this.get.
        this.dao.update(s);
        /*
         * For L3 boundary SD-WAN services, create one service profile for each
         * vendor template of the service.
        */
        Set<VendorTemplate> vendorTemplates =  service.getVendorTemplates();
        // Only L3 boundary SD-WAN services with at least one vendor template get profiles here.
        // Each is named after the instance plus a fixed infix plus the template name, or, for
        // unnamed templates, a counter starting at 1; two unnamed templates on instance "a" give
        // names ending in "-1" and "-2".
        if ((service.isL3BoundrySdwanService()) && (vendorTemplates != null) && (vendorTemplates.size() != 0)) {
            int ServiceProfileCount = 1;
            for (VendorTemplate vendorTemplate : vendorTemplates) {
                ServiceProfile newServiceProfile = new ServiceProfile();
                if (vendorTemplate.getName() != null) {
                    newServiceProfile.setName(s.getName()+"-ServiceProfileForVerdorTemplate-"+vendorTemplate.getName());
                } else {
                    newServiceProfile.setName(s.getName()+"-ServiceProfileForVerdorTemplate-"+ServiceProfileCount++);
                }
                newServiceProfile.setVendorTemplate(vendorTemplate);
                newServiceProfile.setService(service);
                newServiceProfile.setServiceInstance(this.get(s.getObjectId()));
                spService.create(newServiceProfile);
            }
        }

        // The REST callout runs after the database write and only for non-endpoint implementation
        // types.
        if (this.isInstanceCalloutEnabled(s)) {
            siRestClient.createServiceInstance(s);
        }

        // record the audit log
        if (s.getName() == null) {
            siServiceUtils.recordAuditLog("CREATE",
                    "ServiceInstance:" + s.getObjectId(), "", getAuditString(s));
        } else {
            siServiceUtils.recordAuditLog("CREATE",
                    "ServiceInstance:" + s.getObjectId() + ":" + s.getName(),
                    "", getAuditString(s));
        }
                
        return s.getObjectId();
    }

    @Override
    @Transactional
    public ServiceInstance get(String serviceInstanceId) {
        // A null id skips the DAO and falls straight into the not-found exception, so callers
        // never receive null.
        ServiceInstance si = null;
        if (serviceInstanceId != null) {
            si = this.dao.find(ServiceInstance.class, serviceInstanceId);
        }

        if (si == null) {
            throw new ObjectNotFoundException(serviceInstanceId);
        }
        
        Utils.fetchSet(si.getRuntimeInfos());

        return si;
    }

    @Override
    public Collection<ServiceInstance> getByService(String serviceId) {
        // The returned service is discarded; the lookup runs first so a problem with the service
        // id surfaces before the instance query.
        this.siService.get(serviceId);
        return this.dao.getServiceInstancesByService(serviceId);
    }

    @Override
    public Collection<ServiceInstance> getAll() {
        return this.dao.findAll(ServiceInstance.class);
    }

    /**
     * Copies the editable fields from s onto the stored instance and re-inherits attributes from
     * s's service, so s.getService() must not be null. It copies the versioned spec id and status
     * message into the base runtime config only when both sides have one. It then settles
     * precedence, validates the name, saves, calls out and writes an audit entry with old and new
     * values.
     */
    @Override
    @Transactional
    public void update(ServiceInstance s) {
        ServiceInstance existing = get(s.getObjectId());
        // The audit snapshot is taken before any field changes so the entry can show both states.
        String oldAuditInstanceValue = this.getAuditString(existing);
        existing.setName(s.getName());
        existing.setDescription(s.getDescription());
        // The old precedence is kept so that resubmitting an unchanged value is not rejected as a
        // duplicate of itself.
        int oldPrecedence = existing.getInstanceConfig().getPrecedence();
        existing.getInstanceConfig().setPrecedence(s.getInstanceConfig().getPrecedence());
        existing.getInstanceConfig().setInstanceTemplate(
                s.getInstanceConfig().getInstanceTemplate());
        existing.getInstanceConfig().setInstanceTemplateAttributes(
                s.getInstanceConfig().getInstanceTemplateAttributes());
        existing.getInstanceConfig().setServiceInstanceAttributes(
                s.getInstanceConfig().getServiceInstanceAttributes());
        existing.getInstanceConfig().setTransportAttributes(
                s.getInstanceConfig().getTransportAttributes());
        existing.getInstanceConfig().setServiceInstanceAttributes(
                s.getInstanceConfig().getServiceInstanceAttributes());
        
        //inherit base service default attributes 
        existing.getInstanceConfig().inheritAttributes(
                    s.getService().getServiceAttributes());
        
        if (existing.getInstanceConfig().getBaseRuntimeConfig() != null
                && s.getInstanceConfig().getBaseRuntimeConfig() != null) {
            existing.getInstanceConfig().getBaseRuntimeConfig()
                    .setVersionedDeploymentSpecId(
                            s.getInstanceConfig().getBaseRuntimeConfig()
                                    .getVersionedDeploymentSpecId());
            existing.getInstanceConfig()
                    .getBaseRuntimeConfig()
                    .setStatusMessage(
                            s.getInstanceConfig().getBaseRuntimeConfig()
                                    .getStatusMessage());
        }

        // Zero means allocate a fresh precedence with the same loop as create. Otherwise a changed
        // value must be unused or the update fails with SERVICE_INSTANCE_PRECEDENCE_NOT_UNIQUE,
        // while an unchanged value is kept without a DAO check.
        if (s.getInstanceConfig().getPrecedence() == 0) {
            int precedence = getUniqueServiceInstancePrecedence();
            while (!isPrecedenceUnique(precedence * 1000)) {
                precedence = getUniqueServiceInstancePrecedence();
            }
            existing.getInstanceConfig().setPrecedence(precedence * 1000);

        } else {
            if ((oldPrecedence != s.getInstanceConfig().getPrecedence()) &&
                    isPrecedenceUnique(s.getInstanceConfig().getPrecedence()) != true) {
                throw new ServiceInsertionException(
                        ErrorCode.SERVICE_INSTANCE_PRECEDENCE_NOT_UNIQUE,
                        "Service Instance precedence specified is not unique"
                                + String.valueOf(s.getInstanceConfig()
                                        .getPrecedence()));
            }

        }
        
        //validate the name of the service instance
        siServiceUtils.validateName(existing);

        // Saved before the callout and audit so both describe the stored state.
        this.dao.update(existing);

        if (this.isInstanceCalloutEnabled(existing)) {
            siRestClient.updateServiceInstance(existing);
        }
        
        //record audit log
        if (existing.getName() == null) {
            siServiceUtils.recordAuditLog("MODIFY",
                    "ServiceInstance:" + existing.getObjectId(),
                    oldAuditInstanceValue, getAuditString(existing));
        } else {
            siServiceUtils.recordAuditLog("MODIFY",
                    "ServiceInstance:" + existing.getObjectId() + ":"
                            + existing.getName(), oldAuditInstanceValue,
                    getAuditString(existing));
        }

    }

    /**
     * Instance callouts apply only when the config and implementation exist and siService does not
     * class the implementation type as an endpoint type; a null config or implementation means no
     * callout.
     */
    private boolean isInstanceCalloutEnabled(ServiceInstance instance) {
        if (instance.getInstanceConfig() != null
                && instance.getInstanceConfig().getImplementation() != null
                && !siService.isEndpointType(instance.getInstanceConfig()
                        .getImplementation().getType())) {
            return true;
        }
        return false;
    }

    /**
     * Runtime callouts need the instance-level condition and also exclude HOST_BASED_VNIC and
     * HOST_BASED_VNIC_ENDPOINT.
     */
    private boolean isRuntimeCalloutEnabled(ServiceInstance instance) {
        if (this.isInstanceCalloutEnabled(instance)
                && instance.getInstanceConfig().getImplementation().getType() != ImplementationType.HOST_BASED_VNIC 
                && instance.getInstanceConfig().getImplementation().getType() != ImplementationType.HOST_BASED_VNIC_ENDPOINT) {
            return true;
        }
        return false;
    }

    /**
     * Steps run in order: remove default profiles, refuse if any profile still references the
     * instance, delete runtimes not deployed to any cluster while refusing on the first deployed
     * one, delete the instance, call out, audit. The audit entry's new value is empty.
     */
    @Override
    @Transactional
    public void delete(String serviceInstanceId) {
        ServiceInstance si = this.dao
                .find(ServiceInstance.class, serviceInstanceId);
        if (si == null) {
            throw new ObjectNotFoundException(serviceInstanceId);
        }
        /*
         * Section to check and delete Default service Profiles created for this Service Instance
        */
        this.deleteDefaultProfiles(si);
        // After default profiles are gone, any profile still tied to the instance blocks deletion;
        // the error names the first profile, using its object id when it has no name.
        Collection<ServiceProfile> profiles = spService.getByServiceInstance(serviceInstanceId);
        if(profiles != null && !profiles.isEmpty())
        {
            String nextServiceProfileName = profiles.iterator().next().getName();
            if(nextServiceProfileName == null) {
                nextServiceProfileName = profiles.iterator().next().getObjectId();
            }
            throw new ObjectInUseException(
                    ErrorCode.SERVICE_INSTANCE_IN_USE_BY_SERVICE_PROFILE,
                    serviceInstanceId, nextServiceProfileName);
        }

        
        // Iterates a copy because deleteServiceInstanceRuntimeInfo removes entries from the live
        // runtime set during this loop.
        List<ServiceInstanceRuntimeInfo> runtimes = new ArrayList<ServiceInstanceRuntimeInfo>(si.getRuntimeInfos());
        // A runtime with a non-empty cluster set aborts deletion, naming its first cluster;
        // runtimes reached earlier in the loop have already been passed to
        // deleteServiceInstanceRuntimeInfo by then.
        for (ServiceInstanceRuntimeInfo info : runtimes) {
            if(info.getDeploymentScope() != null
                    && info.getDeploymentScope().getClusters() != null
                    && !info.getDeploymentScope().getClusters().isEmpty()) {
                logger.debug("Service :{} is deployed. Can't remove the service instance : {}", si.getService().getObjectId(), serviceInstanceId);
                throw new ObjectInUseException(
                        ErrorCode.SERVICE_INSTANCE_IN_USE_BY_CLUSTER_DEPLOYMENT,
                        serviceInstanceId, info.getDeploymentScope().getClusters().iterator().next());
            }
            // Also removes the runtime's bridge mappings and republishes the affected edges before
            // the runtime leaves the set.
            this.deleteServiceInstanceRuntimeInfo(serviceInstanceId, info.getId());
        }

        this.dao.delete(si);

        // Checked on the already deleted object; only its in-memory config is read.
        if (this.isInstanceCalloutEnabled(si)) {
            siRestClient.deleteServiceInstance(si);
        }

        //record audit log
        if (si.getName() == null) {
            siServiceUtils.recordAuditLog("DELETE",
                    "ServiceInstance:" + serviceInstanceId,
                    getAuditString(si), "");
        } else {
            siServiceUtils.recordAuditLog("DELETE",
                    "ServiceInstance:" + serviceInstanceId + ":" + si.getName(),
                    getAuditString(si), "");
        }        
    }
  /**
   * Per vendor template of the instance's service, a profile is deleted only when exactly one
   * profile exists for that template and it either matches the template id and the service's
   * default profile name or is flagged as default. With zero or several profiles for a template,
   * none is deleted for it.
   */
  private void deleteDefaultProfiles(ServiceInstance si) {
    for (VendorTemplate vt : si.getService().getVendorTemplates()) {
      ServiceProfile spToDelete = null;
      List spList = dao.getProfilesForVendorTemplate(vt.getId());
      if (spList.size() == 1) {
        Iterator it = spList.iterator();
        while (it.hasNext()) {
          ServiceProfile sp = (ServiceProfile)it.next();
          if ((sp.getVendorTemplate().getId() == vt.getId()) && (sp.getName() != null) && (sp.getName().equals(this.siService.getDefaultProfileName(si.getService(), vt)))) {
            spToDelete = sp;
          }
          else if (Boolean.TRUE.equals(sp.isDefaultProfile())) {
            spToDelete = sp;
          }
        }
      }
      if (spToDelete != null) {
        logger.info("Deleting default created service profile.... : {}", spToDelete.getObjectId());
        this.spService.delete(spToDelete.getObjectId());
      }
    }
  }

    /**
     * Returns the instance's runtime set itself, loaded through get so an unknown instance id
     * throws.
     */
    @Override
    @Transactional(readOnly = true)
    public Collection<ServiceInstanceRuntimeInfo> getServiceInstanceRuntimeInfos(
            String instanceId) {
        ServiceInstance si = get(instanceId);
        return si.getRuntimeInfos();
    }

    /**
     * Linear scan by runtime id; when absent the error id is "<instanceId>:<runtimeInfoId>".
     */
    @Override
    @Transactional(readOnly = true)
    public ServiceInstanceRuntimeInfo getServiceInstanceRuntimeInfo(
            String instanceId, long runtimeInfoId) {
        ServiceInstance si = get(instanceId);
        ServiceInstanceRuntimeInfo ret = null;
        for (ServiceInstanceRuntimeInfo sir : si.getRuntimeInfos()) {
            if (sir.getId() == runtimeInfoId) {
                ret = sir;
                break;
            }
        }
        if (ret == null) {
            throw new ObjectNotFoundException(instanceId + ":" + runtimeInfoId);
        }

        return ret;
    }

    /**
     * Links the runtime to the instance, checks its versioned spec, fills a missing deployment
     * scope, adds it to the instance's set, saves and calls out. The returned string is the
     * runtime id read after the save.
     */
    @Override
    @Transactional
    public String addServiceInstanceRuntimeInfo(String instanceId,
            ServiceInstanceRuntimeInfo runtimeInfo) {
        ServiceInstance si = get(instanceId);
        runtimeInfo.setServiceInstance(si);

        this.validateVersionedDeploymentSpec(si,
                runtimeInfo.getVersionedDeploymentSpecId());

        // Scope order: the runtime's own scope, else the instance's base runtime config scope,
        // else a new empty scope.
        if (runtimeInfo.getDeploymentScope() == null) {
            if (si.getInstanceConfig() != null
                    && si.getInstanceConfig().getBaseRuntimeConfig() != null
                    && si.getInstanceConfig().getBaseRuntimeConfig()
                            .getDeploymentScope() != null) {
                runtimeInfo.setDeploymentScope(si.getInstanceConfig()
                        .getBaseRuntimeConfig().getDeploymentScope());
            } else {
                runtimeInfo.setDeploymentScope(new ServiceInstanceDeploymentScope());
            }
        }

        si.getRuntimeInfos().add(runtimeInfo);
        this.dao.save(si);

        if (this.isRuntimeCalloutEnabled(si)) {
            siRestClient.createServiceInstanceRuntime(si, runtimeInfo);
        }

        return Long.toString(runtimeInfo.getId());
    }

    /**
     * Spec id 0 means no versioned spec and skips the check; any other id must name a spec under
     * the instance's service, or ObjectNotFoundException is thrown.
     */
    private void validateVersionedDeploymentSpec(ServiceInstance si,
            long vdepSpecId) {
        if (vdepSpecId != 0l) {
            VersionedDeploymentSpec vspec = siService.getVersionedDeploymentSpec(
                    si.getService().getObjectId(), vdepSpecId);
            if (vspec == null) {
                throw new ObjectNotFoundException("VersionedDeploymentSpec="
                        + vdepSpecId);
            }

        }
    }

    /**
     * An unknown runtime id is silently ignored. For a match, the runtime's bridge mappings are
     * removed and their edges republished before the runtime leaves the set.
     */
    @Override
    @Transactional
    public void deleteServiceInstanceRuntimeInfo(String instanceId,
            long runtimeInfoId) {
        ServiceInstance si = get(instanceId);
        for (ServiceInstanceRuntimeInfo sir : si.getRuntimeInfos()) {
            if (sir.getId() == runtimeInfoId) {
                cleanupBridgeMappings(instanceId, runtimeInfoId);
                // The break right after the removal keeps the enhanced for loop from advancing
                // over the set it has just changed.
                si.getRuntimeInfos().remove(sir);
                this.dao.update(si);

                if (this.isRuntimeCalloutEnabled(si)) {
                    siRestClient.deleteServiceInstanceRuntime(si, sir);
                }
                break;
            }
        }
    }

    /**
     * Matches the stored runtime by id and overwrites status, message, install state, runtime
     * instance id, versioned spec id and cluster set; an unknown id changes nothing.
     */
    @Override
    @Transactional
    public void updateServiceInstanceRuntimeInfo(String instanceId,
            ServiceInstanceRuntimeInfo info) {
        ServiceInstance si = get(instanceId);
        for (ServiceInstanceRuntimeInfo sir : si.getRuntimeInfos()) {
            if (sir.getId() == info.getId()) {
                // The spec is validated only when the stored runtime is in some state other than
                // NOT_INSTALLED, so a not-installed runtime can take any spec id.
                if (sir.getInstallState() != ServiceDeploymentState.NOT_INSTALLED) {
                    this.validateVersionedDeploymentSpec(si,
                            info.getVersionedDeploymentSpecId());
                }
                sir.setVersionedDeploymentSpecId(info
                        .getVersionedDeploymentSpecId());
                sir.setStatus(info.getStatus());
                sir.setStatusMessage(info.getStatusMessage());
                sir.setInstallState(info.getInstallState());
                sir.setRuntimeInstanceId(info.getRuntimeInstanceId());
                // Only clusters are taken from the incoming scope, which must not be null; the
                // stored scope's NICs are left alone.
                sir.getDeploymentScope()
                        .setClusters(info.getDeploymentScope().getClusters());
                this.dao.update(si);

                if (this.isRuntimeCalloutEnabled(si)) {
                    siRestClient.updateServiceInstanceRuntime(si, info);
                }
                break;
            }
        }
    }

    /**
     * Returns true when the cluster was newly recorded. An instance with no runtimes gets a new
     * runtime scoped to just this cluster; otherwise the cluster joins the first runtime, which is
     * marked INSTALLED with UNKNOWN status.
     */
    @Override
    @TransactionRetry(retryUponExceptions= {ConcurrencyFailureException.class,
                                            StaleObjectStateException.class,
                                            OptimisticEntityLockException.class})
    @Transactional
    public boolean addClusterToServiceInstanceRuntimeInfo(String instanceId,
            String clusterId) {
        final ServiceInstance sinst = this.get(instanceId);
        ServiceInstanceRuntimeInfo runtime = null;
        boolean updated = false;

        if (sinst.getRuntimeInfos().size() == 0) {
            runtime = new ServiceInstanceRuntimeInfo();
            ServiceInstanceDeploymentScope scope = new ServiceInstanceDeploymentScope();
            runtime.setDeploymentScope(scope);
            Set<String> clusters = new HashSet<String>();
            clusters.add(clusterId);
            scope.setClusters(clusters);
            // addServiceInstanceRuntimeInfo saves and may already call out, and the callout below
            // runs again with the same runtime.
            this.addServiceInstanceRuntimeInfo(instanceId, runtime);
            updated = true;
        } else {
            // the cluster is added to the first runtime info of the instance
            runtime = sinst.getRuntimeInfos().iterator().next();
            runtime.setStatus(ServiceRuntimeStatus.UNKNOWN);
            runtime.setInstallState(ServiceDeploymentState.INSTALLED);
            // Set.add returns false when the cluster is already present, so no callout follows,
            // though status and install state have still been reset.
            updated = runtime.getDeploymentScope().getClusters()
                    .add(clusterId);
        }

        if (updated && this.isRuntimeCalloutEnabled(sinst)) {
            this.siRestClient.updateServiceInstanceRuntime(sinst, runtime);
        }
        return updated;
    }

    /**
     * Drops the cluster from every runtime that holds it and calls out once per changed runtime.
     * Any runtime whose cluster set ends empty is marked OUT_OF_SERVICE and NOT_INSTALLED,
     * including one whose set was empty before the call.
     */
    @Override
    @TransactionRetry(retryUponExceptions= {ConcurrencyFailureException.class,
                                            StaleObjectStateException.class,
                                            OptimisticEntityLockException.class})
    @Transactional
    public void removeClusterFromServiceInstanceRuntimeInfo(String instanceId,
            String clusterId) {
        final ServiceInstance sinst = this.get(instanceId);
        for (ServiceInstanceRuntimeInfo runtime : sinst.getRuntimeInfos()) {
            if (runtime.getDeploymentScope().getClusters().remove(clusterId)) {
                if (this.isRuntimeCalloutEnabled(sinst)) {
                    this.siRestClient.updateServiceInstanceRuntime(sinst,
                            runtime);
                }
                logger.info(
                        "Cluster :{} removed from ServiceInstance:{}, Runtime:{}",
                        clusterId, instanceId, runtime.getId());
            }
            if (runtime.getDeploymentScope().getClusters().isEmpty()) {
                runtime.setStatus(ServiceRuntimeStatus.OUT_OF_SERVICE);
                runtime.setInstallState(
                        ServiceDeploymentState.NOT_INSTALLED);
            }
        }
    }

    /**
     * Install, uninstall, enable and disable are handed straight to the install service with the
     * same ids.
     */
    @Override
    public String install(String instId, long runtimeId) {
        return installService.install(instId, runtimeId);
    }

    @Override
    public String uninstall(String instId, long runtimeId) {
        return installService.uninstall(instId, runtimeId);
    }

    @Override
    public String enable(String instId, long runtimeId) {
        return installService.enable(instId, runtimeId);
    }

    @Override
    public String disable(String instId, long runtimeId) {
        return installService.disable(instId, runtimeId);
    }

    /**
     * A runtime with no versioned deployment spec (id 0) only gets its NIC VLAN bridge mappings
     * rebuilt and published, returning the publish task ids; any other runtime goes through the
     * install service update.
     */
    @Override
    public String update(String instId, long runtimeId) {
        ServiceInstanceRuntimeInfo sir = getServiceInstanceRuntimeInfo(instId, runtimeId);
        if (sir.getVersionedDeploymentSpecId() == 0l) {
            return configureRuntimeNicVlans(instId, runtimeId); 
        } else {
            return installService.update(instId, runtimeId);
        }
    }

    @Override
    @Transactional
    public List<ServiceInstance> getServiceInstancesByCluster(String clusterId) {
        return this.dao.getServiceInstancesByCluster(clusterId);
    }

    /*
     * Send the service instance set to every cluster this instance is deployed on
     */
    @Override
    @Transactional
    public void applyServiceInstance(String serviceInstanceId) {
        ServiceInstance sinst = this.get(serviceInstanceId);
        // get all deployed clusters for this service instance
        Set<String> clustersIds = new HashSet<String>();
        for (ServiceInstanceRuntimeInfo sir : sinst.getRuntimeInfos()) {
            clustersIds.addAll(sir.getDeploymentScope().getClusters());
        }
        // forall deployed clusters, send out the new service instance set
        for (String clusterId : clustersIds) {
            List<ServiceInstance> instancesForCluster = this
                    .getServiceInstancesByCluster(clusterId);
            messagingHelper.sendServiceInstanceSetMessage(clusterId,
                    instancesForCluster);
        }
    }

    @Override
    public void resyncServiceInstancesOnHost(String hostId) {
        messagingHelper.resyncServiceInstancesOnHost(hostId);
    }

    @Override
    public Collection<ServiceInstance> getServiceInstanceByImplemenation(
            String implType) {
        // Matches the service's implementation type name case-insensitively; an instance whose
        // service or implementation is null is skipped.
        Collection<ServiceInstance> allServiceInstances = getAll();
        Collection<ServiceInstance> serviceInstForType = new HashSet<ServiceInstance>();
        for (ServiceInstance serviceInst : allServiceInstances) {
            if (serviceInst != null
                    && serviceInst.getService() != null
                    && serviceInst.getService().getImplementation() != null
                    && serviceInst.getService().getImplementation().getType()
                            .toString().equalsIgnoreCase(implType)) {
                serviceInstForType.add(serviceInst);

            }
        }
        return serviceInstForType;
    }

    @Override
    public Collection<ServiceInstance> getServiceInstanceByFunctionality(
            String functType) {
        // An instance matching several functionalities is added repeatedly, but the HashSet keeps
        // one entry for the same object.
        Collection<ServiceInstance> allServiceInstances = getAll();
        Collection<ServiceInstance> serviceInstForType = new HashSet<ServiceInstance>();
        for (ServiceInstance serviceInst : allServiceInstances) {
            for (Functionality funct : serviceInst.getService()
                    .getFunctionalities()) {
                if (funct.getType().equalsIgnoreCase(functType)) {
                    serviceInstForType.add(serviceInst);
                }
            }
        }
        return serviceInstForType;
    }

    /**
     * Sets the bridged VLAN of one NIC in one runtime and saves. The labelled break leaves both
     * loops on success; the plain break stops after the matching runtime even when its NIC is
     * missing, and either missing runtime or missing NIC raises ObjectNotFoundException. A VLAN of
     * 0 makes addBridgeMapping skip that NIC.
     */
    @Override
    @Transactional
    public void updateRuntimeNicBridgedVlanId(String instanceId, long sirId, long nicId, int vlanId) {
        ServiceInstance si = this.get(instanceId);
        boolean updateDone = false;
        outerloop:
        for (ServiceInstanceRuntimeInfo sir : si.getRuntimeInfos()) {
            if (sir.getId() == sirId) {
                for (ServiceInstanceRuntimeNicInfo nic : sir.getDeploymentScope().getNics()) {
                    if (nic.getId() == nicId) {
                        nic.setBridgedVlanId(vlanId);
                        updateDone = true;
                        break outerloop;
                    }
                }
                break;
            }
        }
        
        if(!updateDone) {
            String id = "Runtime " + sirId + ", Nic " + nicId;
            throw new ObjectNotFoundException(id);
        }
        this.dao.update(si);
    }
    
    /**
     * The map's values are the edges that held the runtime's old mappings plus those picked for
     * new ones; each value is passed on for publishing.
     */
    private String configureRuntimeNicVlans(String siId, long sirId) {
        //find bridge mapping for runtime
        Map<String, String> dvstoEdgeMap = updateRuntimeNicVlans(siId, sirId);

        return publishMapping(dvstoEdgeMap.values());
    }
    
    /**
     * Queues one VDR publish task per entry and returns the resulting task id set in Set.toString
     * form.
     */
    private String publishMapping(Collection<String> edgeSet) {
        Set<String> taskSet = new HashSet<String>();
        logger.info("Publish mapping to {} edges", edgeSet.size());
        for (String edgeId : edgeSet) {
            taskSet.add(this.publishMapping(edgeId));
        }
        return taskSet.toString();
    }
    
    /**
     * For the matching runtime, old mappings are deleted first while their switch-to-edge pairs
     * are recorded in the map, so new mappings on the same switch reuse the same edge; new
     * mappings then come from the runtime's NICs. The map is returned so both old and new edges
     * get republished.
     */
    @Transactional
    private Map<String, String> updateRuntimeNicVlans(String siId, long sirId) {
        logger.info("Fetching runtime for {} : {}", siId, sirId);
        ServiceInstance si = this.get(siId);
        Map<String, String> dvstoEdgeMap = new HashMap<String, String>();
        for (ServiceInstanceRuntimeInfo sir : si.getRuntimeInfos()) {
            if (sir.getId() == sirId) {
                deleteBridgeMapping(siId, sirId, dvstoEdgeMap);
                addBridgeMapping(siId, sirId, sir.getDeploymentScope()
                        .getNics(), dvstoEdgeMap);
            }
        }
        return dvstoEdgeMap;
    }

    @Transactional
    private void cleanupBridgeMappings(String siId, long sirId) {
        // Used when a runtime is deleted: every mapping of that runtime is deleted and each edge
        // it referenced is republished so the edge gets its remaining mapping set.
        List<ServiceInstanceRuntimeVlanMapping> list = this.dao.getMappingForServiceInstanceRuntime(siId, sirId);
        Set<String> edgeSet = new HashSet<String>();
        for (ServiceInstanceRuntimeVlanMapping mapping : list) {
            edgeSet.add(mapping.getEdgeId());
            this.dao.delete(mapping);
            logger.info("Cleaning up bridge mapping :{}", mapping);
        }
        this.publishMapping(edgeSet);
    }

    @Transactional
    private void deleteBridgeMapping(String siId, long sirId, Map<String, String> dvstoEdgeMap) {
        logger.info("Deleting bridge mapping for {} : {}", siId, sirId);
        List<ServiceInstanceRuntimeVlanMapping> list = this.dao.getMappingForServiceInstanceRuntime(siId, sirId);

        // Every mapping is deleted, but only those with both a switch id and an edge id add to the
        // map.
        for (ServiceInstanceRuntimeVlanMapping mapping : list) {
            if(mapping.getDvsId() != null && mapping.getEdgeId() != null) {
                dvstoEdgeMap.put(mapping.getDvsId(), mapping.getEdgeId());
            }
            this.dao.delete(mapping);            
        }
    }

    /**
     * For each NIC with a non-zero bridged VLAN whose network id resolves to a virtual wire, picks
     * exactly one edge across the wire's backing switches, finds the port group for that VLAN on
     * the chosen switch, records the switch-edge pair and saves a mapping. Unknown wires are
     * skipped; no edge, several edges or no port group abort with an exception.
     */
    @Transactional
    private void addBridgeMapping(String siId, long sirId,
            Set<ServiceInstanceRuntimeNicInfo> nics, Map<String, String> dvstoEdgeMap) {
        logger.info("Adding bridge mapping for {} : {} nic count: {}", siId, sirId, nics.size());
        for (ServiceInstanceRuntimeNicInfo nic : nics) {
            logger.info("Verifying virtual wire {} and vlan {}", nic.getNetworkId(), nic.getBridgedVlanId());
            if (nic.getBridgedVlanId() != 0) {
                VirtualWire vwire = this.vwService.getNoThrow(nic
                        .getNetworkId());
                if (vwire != null) {
                    String dvsId = null;
                    String edgeId = null;
                    Set<String> edgeIds = new HashSet<String>();
                    // Per backing switch, an edge already in the map is reused, otherwise one with
                    // capacity is looked up. Example: a wire backed by two switches that resolve
                    // to different edges gives two distinct edges and SI_MULTIPLE_EDGES_FOUND; if
                    // only one switch resolves, its switch and edge ids are the ones kept.
                    for (VirtualWireBacking backing : vwire.getBackings()) {
                        String dvs_id = backing.getVdsContext().getSwitchId();
                        String edge_id = dvstoEdgeMap.get(dvs_id);
                        if(edge_id == null) {
                            edge_id = getEdgeIdForDvsId(dvs_id);
                        }
                        if(edge_id != null) {
                            edgeIds.add(edge_id);
                            dvsId = dvs_id;
                            edgeId = edge_id;
                        }
                    }
                    
                    if(edgeIds.size() > 1) {
                        throw new ServiceInsertionException(ErrorCode.SI_MULTIPLE_EDGES_FOUND,
                                "Multiple edges found for vxlan {}", new String[]{vwire.getObjectId()});
                    }
                    else if(edgeIds.size() == 0) {
                        throw new ServiceInsertionException(ErrorCode.SI_EDGE_NOT_FOUND,
                                "Edge not found for vxlan {}", new String[]{vwire.getObjectId()});
                    }
                    // dvsId is set whenever exactly one edge was found, so a null port group here
                    // means the VLAN lookup on that switch found nothing or failed.
                    String dvpgId = null;
                    if(dvsId != null) {
                        dvpgId = getDvpgIdFromVlanId(nic.getBridgedVlanId(), dvsId);
                    }
                    
                    if(dvpgId == null) {
                        String pgId = "dvs:" + dvsId + " vlan:" + nic.getBridgedVlanId();
                        throw new ObjectNotFoundException("DVPG", pgId);
                    }
                    
                    // Recording the pair makes later NICs backed by the same switch reuse this
                    // edge instead of picking again.
                    dvstoEdgeMap.put(dvsId, edgeId);
                    ServiceInstanceRuntimeVlanMapping mapping = new ServiceInstanceRuntimeVlanMapping();
                    mapping.setInstanceId(siId);
                    mapping.setRuntimeId(sirId);
                    mapping.setDvsId(dvsId);
                    mapping.setDvpgId(dvpgId);
                    mapping.setEdgeId(edgeId);
                    mapping.setVwId(vwire.getObjectId());
                    logger.info("Add mapping {}, {} and vlan {}/{}", nic.getNetworkId(), dvsId, dvpgId, nic.getBridgedVlanId());
                    logger.debug("Mapping {}", mapping.toString());
                    
                    this.dao.save(mapping);
                }
            }
        }
    }

    /**
     * Returns the first VDR edge on the switch, in facade order, whose count leaves room for a
     * full runtime: count + MAX_BRIDGES_PER_RUNTIME < MAX_BRIDGES_PER_EDGE. With defaults 10 and
     * 256, an edge with 245 mappings qualifies (255 < 256) and one with 246 does not; null when
     * none qualifies.
     */
    private String getEdgeIdForDvsId(String dvsId) {
        Collection<String> edgeIdList = getSIEdgeFacade().getVdrEdgeIdsOnDvs(dvsId);
        logger.info("Found {} edges connected to dvs {}", edgeIdList.size(), dvsId);
        for(String edgeId : edgeIdList) {
            List<ServiceInstanceRuntimeVlanMapping> mappingList = dao.getMappingForEdgeId(edgeId);
            if(mappingList.size() + MAX_BRIDGES_PER_RUNTIME < MAX_BRIDGES_PER_EDGE)
               return edgeId;
        }
        return null;
    }

    /**
     * Returns the id of the first port group the inventory yields; an empty list or any exception
     * from the lookup gives null.
     */
    private String getDvpgIdFromVlanId(int vlanId, String dvsId) {
        try {
            Collection<? extends DistributedVirtualPortgroup> list = this.inventoryService.getDvpgsForVlan(vlanId, dvsId);
            for(DistributedVirtualPortgroup dvpg : list) {
                return dvpg.getId();
            }
        } catch (Exception e) {
            // a failed lookup is treated as no port group found
        }
        return null;
    }

    /**
     * Creates one VDR publish task for the edge and returns the task's id.
     */
    private String publishMapping(String edgeId) {
        return this.publishToVDR.createTask(edgeId);
    }
    
    /**
     * Builds the edge's full port-group-to-virtual-wire mapping set from the database and hands it
     * to the edge facade. With no stored mappings the empty set is still sent.
     */
    @Override
    public void publishToEdge(String edgeId) {
        logger.info("Publish of mapping for edge {} started", edgeId);
        List<ServiceInstanceRuntimeVlanMapping> list = this.dao.getMappingForEdgeId(edgeId);
        BridgeMapping data = new BridgeMapping();
        data.setEdgeId(edgeId);
        if(!list.isEmpty()) {
            logger.info("Found {} mappings for edge {}", list.size(), edgeId);    
            for(ServiceInstanceRuntimeVlanMapping mapping : list) {
                data.addVlanToVxlanMapping(mapping.getDvpgId(), mapping.getVwId());
            }
        } else {
            logger.info("Found no mappings for edge {}", edgeId);
        }
        logger.info("Send message to process {} bridge mappings for edge {}", data.getVlanToVxlanMapCount(), edgeId);
        this.getSIEdgeFacade().processEdgeRequest(data);
    }
    
    @Override
    public Collection<BridgedEdge> getEdgesForSwitch(String dvsId) {
        return this.dao.getEdgesForSwitch(dvsId);
    }
    
    @Override
    public Collection<BridgedEdge> getBridgedEdgeList() {
        return this.dao.getBridgedEdges();
    }
    
    /**
     * Returns the id read from the entity after the save.
     */
    @Override
    @Transactional
    public long addBridgedEdge(BridgedEdge bedge) {
        this.dao.save(bedge);
        return bedge.getId();
    }
    
    /**
     * An unknown id is ignored rather than raising an error.
     */
    @Override
    @Transactional
    public void deleteBridgedEdge(long id) {
        BridgedEdge bedge = this.dao.find(BridgedEdge.class, id);
        if(bedge != null) {
            this.dao.delete(bedge);
        }
    }

    @Override
    public List<ServiceInstanceRuntimeVlanMapping> getServiceInstanceRuntimeVlanMappings(String instId, long sirId) {
        return this.dao.getMappingForServiceInstanceRuntime(instId, sirId);
    }

    @Override
    public List<ServiceInstanceRuntimeVlanMapping> getAllServiceInstanceRuntimeVlanMappings() {
        return dao.findAll(ServiceInstanceRuntimeVlanMapping.class);
    }

    /**
     * Scans the runtime's NICs by id; a missing NIC gives ObjectNotFoundException naming instance,
     * runtime and NIC, and a missing runtime already throws in getServiceInstanceRuntimeInfo.
     */
    @Override
    public ServiceInstanceRuntimeNicInfo getServiceInstanceRuntimeNicInfo(String siId, long sirId, long nicId) {
        ServiceInstanceRuntimeInfo sir = getServiceInstanceRuntimeInfo(siId, sirId);
        ServiceInstanceRuntimeNicInfo nic = null;
        for(ServiceInstanceRuntimeNicInfo nicToFind : sir.getDeploymentScope().getNics()) {
            if(nicId == nicToFind.getId()) {
                nic = nicToFind;
                break;
            }
        }
        if(nic == null) {
            throw new ObjectNotFoundException("ServiceInstance:"+siId+" Runtime:"+sirId+" NIC:"+nicId);
        }
        return nic;
    }

    /**
     * Copies the incoming fields onto the stored NIC, saves it, then, if runtime callouts apply,
     * pushes the whole runtime, not just the NIC, to the REST client.
     */
    @Override
    @Transactional
    public void updateServiceInstanceRuntimeNicInfo(String siId, long sirId, long nicId,
            ServiceInstanceRuntimeNicInfo nic) {
        ServiceInstanceRuntimeNicInfo nicToUpdate = getServiceInstanceRuntimeNicInfo(siId, sirId, nicId);
        copyNicInfo(nicToUpdate, nic);
        this.dao.update(nicToUpdate);
        
        ServiceInstance si = this.get(siId);
        if (this.isRuntimeCalloutEnabled(si)) {
            ServiceInstanceRuntimeInfo info = getServiceInstanceRuntimeInfo(siId, sirId);
            siRestClient.updateServiceInstanceRuntime(si, info);
        }        
    }

    /**
     * Each NIC id must exist, or the call throws part way through the list; the runtime callout is
     * made once after all NICs are saved.
     */
    @Override
    @Transactional
    public void updateServiceInstanceRuntimeNicInfo(String siId, long sirId, List<ServiceInstanceRuntimeNicInfo> nics) {
        for(ServiceInstanceRuntimeNicInfo nic : nics) {
            ServiceInstanceRuntimeNicInfo nicToUpdate = getServiceInstanceRuntimeNicInfo(siId, sirId, nic.getId());
            copyNicInfo(nicToUpdate, nic);
            this.dao.update(nicToUpdate);        
        }
        
        ServiceInstance si = this.get(siId);
        if (this.isRuntimeCalloutEnabled(si)) {
            ServiceInstanceRuntimeInfo info = getServiceInstanceRuntimeInfo(siId, sirId);
            siRestClient.updateServiceInstanceRuntime(si, info);
        }        
    }
    
    /**
     * Finds the runtime's operation template by id; a runtime with no templates or no match throws
     * ObjectNotFoundException.
     */
    @Override
    @Transactional(readOnly = true)
    public OperationTemplate getServiceInstanceRuntimeOperationTemplate(String siId, long sirId, long otId) {
        ServiceInstanceRuntimeInfo sir = getServiceInstanceRuntimeInfo(siId, sirId);
        OperationTemplate res = null;
        if (sir != null && sir.getOperationTemplates() != null) {
            for (OperationTemplate ot : sir.getOperationTemplates()) {
                if (otId == ot.getId()) {
                    res = ot;
                    break;
                }
            }
        }
        if (res == null) {
            throw new ObjectNotFoundException("ServiceInstance:" + siId
                    + " Runtime:" + sirId + " NIC:" + otId);
        }
        return res;
    }


    /**
     * Merges into the stored template. Incoming attributes with a stored id overwrite name and
     * value only where non-null; unknown ids are ignored. Incoming table rows are appended to the
     * table with the same id when the first incoming row's width matches the stored header width;
     * otherwise OperationNotPermittedException. Example: a 3-column header with a first row of 3
     * attributes appends; 2 attributes throws.
     */
    @Override
    @Transactional
    public void updateServiceInstanceRuntimeOperationTemplate(String siId,
            long sirId, long otId, OperationTemplate aInOt) {
        OperationTemplate ot = getServiceInstanceRuntimeOperationTemplate(
                siId, sirId, otId);
        if (aInOt.getTypedAttributes() != null
                && aInOt.getTypedAttributes().getAttributesCollection().size() != 0
                && ot.getTypedAttributes() != null
                && ot.getTypedAttributes().getAttributesCollection().size() != 0) {
            for (TypedAttribute aInAttr : aInOt.getTypedAttributes()
                    .getAttributesCollection()) {
                TypedAttribute existingAttr = null;
                for (TypedAttribute attr : ot.getTypedAttributes()
                        .getAttributesCollection()) {
                    if (attr.getId() == aInAttr.getId()) {
                        existingAttr = attr;
                        break;
                    }
                }
                if (existingAttr != null) {
                    if (aInAttr.getName() != null) {
                        existingAttr.setName(aInAttr.getName());
                    }
                    if (aInAttr.getValue() != null) {
                        existingAttr.setValue(aInAttr.getValue());
                    }
                }
            }
        }
        if (aInOt.getTypedAttributeTables() != null
                && aInOt.getTypedAttributeTables().size() != 0
                && ot.getTypedAttributeTables() != null
                && ot.getTypedAttributeTables().size() != 0) {
            for (TypedAttributeTable aInTable : aInOt
                    .getTypedAttributeTables()) {
                TypedAttributeTable existingTable = null;
                for (TypedAttributeTable table : ot.getTypedAttributeTables()) {
                    if (table.getId() == aInTable.getId()) {
                        existingTable = table;
                        break;
                    }
                }
                if (existingTable != null && aInTable.getRows() != null
                        && aInTable.getRows().size() != 0) {
                    // Only the first incoming row's width is compared with the header; later rows
                    // are appended without a check.
                    if (existingTable.getHeader().getAttributesCollection()
                            .size() == aInTable.getRows().get(0)
                            .getAttributesCollection().size()) {
                        List<TypedAttributes> rows = existingTable.getRows();
                        // A table with no row list gets a new one so the append has a target.
                        if (rows == null) {
                            rows = new ArrayList<TypedAttributes>();
                            existingTable.setRows(rows);
                        }
                        rows.addAll(aInTable.getRows());
                    } else {
                        throw new OperationNotPermittedException(
                                ErrorCode.TYPED_ATTRIBUTE_TABLE_ROW_HEADER_DIMENSION_MISMATCH);
                    }
                }
            }
            this.dao.update(ot);
        }
    }

    @Override
    @Transactional
    public void cleanupServiceInstanceRuntimeClusters(String clusterId) {
        // Removes the cluster from every instance the DAO reports as deployed on it, one instance
        // at a time.
        List<ServiceInstance> sInstList = getServiceInstancesByCluster(clusterId);
        for (ServiceInstance sInst : sInstList) {
          removeClusterFromServiceInstanceRuntimeInfo(sInst.getObjectId(), clusterId);
        }
    }

    /**
     * Copies every scalar NIC field, nulls included, so a field missing from the request clears
     * the stored value; the NIC id is not touched. Secondary addresses are then merged separately.
     */
    private void copyNicInfo(ServiceInstanceRuntimeNicInfo nicToUpdate, ServiceInstanceRuntimeNicInfo nic) {
        nicToUpdate.setIndex(nic.getIndex());
        nicToUpdate.setLabel(nic.getLabel());
        nicToUpdate.setDescription(nic.getDescription());
        nicToUpdate.setNetworkId(nic.getNetworkId());
        nicToUpdate.setConnected(nic.getConnected());
        nicToUpdate.setIpAllocationType(nic.getIpAllocationType());
        nicToUpdate.setConnectivityType(nic.getConnectivityType());
        nicToUpdate.setIpAddress(nic.getIpAddress());
        nicToUpdate.setIpPoolId(nic.getIpPoolId());
        nicToUpdate.setGatewayAddress(nic.getGatewayAddress());
        nicToUpdate.setAllocatedIpAddressId(nic.getAllocatedIpAddressId());
        nicToUpdate.setSubnetMask(nic.getSubnetMask());
        nicToUpdate.setDefaultRoute(nic.getDefaultRoute());

        mergeSecondaryAddresses(nicToUpdate, nic);
    }

    /**
     * A null update set leaves the stored addresses as they are; a non-null set, even an empty
     * one, replaces their contents. Each address is then pointed back at the stored NIC so the
     * relationship refers to the updated NIC.
     */
    private void mergeSecondaryAddresses(
            ServiceInstanceRuntimeNicInfo nicToUpdate,
            ServiceInstanceRuntimeNicInfo nic) {
        // When updates are given, they replace the existing secondary addresses
        Set<RuntimeNicSecondaryAddress> existing = nicToUpdate.getSecondaryAddresses();
        Set<RuntimeNicSecondaryAddress> updates = nic.getSecondaryAddresses();
        if(updates != null) {
            existing.clear();
            existing.addAll(updates);
            for(RuntimeNicSecondaryAddress address : existing) {
                address.setRuntimeNicInfo(nicToUpdate);
            }
        }
    }

    private void copySecondaryAddressInfo(RuntimeNicSecondaryAddress addToUpdate, RuntimeNicSecondaryAddress address) {
        addToUpdate.setId(address.getId());  
        addToUpdate.setName(address.getName());
        addToUpdate.setDescription(address.getDescription());
        addToUpdate.setIpAllocationType(address.getIpAllocationType());
        addToUpdate.setIpAddress(address.getIpAddress());
        addToUpdate.setIpPoolId(address.getIpPoolId());
        addToUpdate.setGatewayAddress(address.getGatewayAddress());
        addToUpdate.setAllocatedIpAddressId(address.getAllocatedIpAddressId());
        addToUpdate.setSubnetMask(address.getSubnetMask());
    }
    
    /**
     * create and update pass values already multiplied by 1000 when allocating, but raw caller
     * values when checking a requested precedence.
     */
    private boolean isPrecedenceUnique(int precedence){
        return dao.isUniqueServiceInstancePrecedence(precedence);
    }
    

    /**
     * A null instance or any conversion or serialization failure yields an empty string, which is
     * logged, so audit recording does not throw from here.
     */
    private String getAuditString(ServiceInstance serviceInstance) {
    	String auditString = "";

    	try {
    		if (serviceInstance != null) {
    			auditString = mapper.writeValueAsString(serviceInstanceConvertor.toDto(serviceInstance));
    		}
    	} catch (Exception e) {
    		logger.error(e,"Exception");
    	}

    	return auditString;
    }

    

    // Bodies for the AspectJ closures of this class; each runs the method in source form.
    static final String create_aroundBody0(ServiceInstanceServiceImpl ajc$this, ServiceInstance s) {
        return ajc$this.create(s);
    }

    static final ServiceInstance get_aroundBody2(ServiceInstanceServiceImpl ajc$this, String serviceInstanceId) {
        return ajc$this.get(serviceInstanceId);
    }

    static final void update_aroundBody4(ServiceInstanceServiceImpl ajc$this, ServiceInstance s) {
        ajc$this.update(s);
    }

    static final void delete_aroundBody6(ServiceInstanceServiceImpl ajc$this, String serviceInstanceId) {
        ajc$this.delete(serviceInstanceId);
    }

    static final Collection<ServiceInstanceRuntimeInfo> getServiceInstanceRuntimeInfos_aroundBody8(ServiceInstanceServiceImpl ajc$this, String instanceId) {
        return ajc$this.getServiceInstanceRuntimeInfos(instanceId);
    }

    static final ServiceInstanceRuntimeInfo getServiceInstanceRuntimeInfo_aroundBody10(ServiceInstanceServiceImpl ajc$this, String instanceId, long runtimeInfoId) {
        return ajc$this.getServiceInstanceRuntimeInfo(instanceId, runtimeInfoId);
    }

    static final String addServiceInstanceRuntimeInfo_aroundBody12(ServiceInstanceServiceImpl ajc$this, String instanceId, ServiceInstanceRuntimeInfo runtimeInfo) {
        return ajc$this.addServiceInstanceRuntimeInfo(instanceId, runtimeInfo);
    }

    static final void deleteServiceInstanceRuntimeInfo_aroundBody14(ServiceInstanceServiceImpl ajc$this, String instanceId, long runtimeInfoId) {
        ajc$this.deleteServiceInstanceRuntimeInfo(instanceId, runtimeInfoId);
    }

    static final void updateServiceInstanceRuntimeInfo_aroundBody16(ServiceInstanceServiceImpl ajc$this, String instanceId, ServiceInstanceRuntimeInfo info) {
        ajc$this.updateServiceInstanceRuntimeInfo(instanceId, info);
    }

    /**
     * Delegates with the same instance and cluster ids; the join point argument is not passed on,
     * and the next entry delegates in exactly the same way.
     */
    static final boolean addClusterToServiceInstanceRuntimeInfo_aroundBody18(ServiceInstanceServiceImpl ajc$this, String instanceId, String clusterId, JoinPoint joinPoint) {
        return ajc$this.addClusterToServiceInstanceRuntimeInfo(instanceId, clusterId);
    }

    static final boolean addClusterToServiceInstanceRuntimeInfo_aroundBody20(ServiceInstanceServiceImpl ajc$this, String instanceId, String clusterId, JoinPoint joinPoint) {
        return ajc$this.addClusterToServiceInstanceRuntimeInfo(instanceId, clusterId);
    }

    /**
     * Delegates with the same ids; the join point argument is not passed on, and the following
     * entry does the same.
     */
    static final void removeClusterFromServiceInstanceRuntimeInfo_aroundBody22(ServiceInstanceServiceImpl ajc$this, String instanceId, String clusterId, JoinPoint joinPoint) {
        ajc$this.removeClusterFromServiceInstanceRuntimeInfo(instanceId, clusterId);
    }

    static final void removeClusterFromServiceInstanceRuntimeInfo_aroundBody24(ServiceInstanceServiceImpl ajc$this, String instanceId, String clusterId, JoinPoint joinPoint) {
        ajc$this.removeClusterFromServiceInstanceRuntimeInfo(instanceId, clusterId);
    }

    static final List<ServiceInstance> getServiceInstancesByCluster_aroundBody26(ServiceInstanceServiceImpl ajc$this, String clusterId) {
        return ajc$this.getServiceInstancesByCluster(clusterId);
    }

    static final void applyServiceInstance_aroundBody28(ServiceInstanceServiceImpl ajc$this, String serviceInstanceId) {
        ajc$this.applyServiceInstance(serviceInstanceId);
    }

    static final void updateRuntimeNicBridgedVlanId_aroundBody32(ServiceInstanceServiceImpl ajc$this, String instanceId, long sirId, long nicId, int vlanId) {
        ajc$this.updateRuntimeNicBridgedVlanId(instanceId, sirId, nicId, vlanId);
    }

    static final Map<String, String> updateRuntimeNicVlans_aroundBody34(ServiceInstanceServiceImpl ajc$this, String siId, long sirId) {
        return ajc$this.updateRuntimeNicVlans(siId, sirId);
    }

    static final void cleanupBridgeMappings_aroundBody36(ServiceInstanceServiceImpl ajc$this, String siId, long sirId) {
        ajc$this.cleanupBridgeMappings(siId, sirId);
    }

    static final void deleteBridgeMapping_aroundBody38(ServiceInstanceServiceImpl ajc$this, String siId, long sirId, Map<String, String> dvstoEdgeMap) {
        ajc$this.deleteBridgeMapping(siId, sirId, dvstoEdgeMap);
    }

    static final void addBridgeMapping_aroundBody40(ServiceInstanceServiceImpl ajc$this, String siId, long sirId, Set<ServiceInstanceRuntimeNicInfo> nics, Map<String, String> dvstoEdgeMap) {
        ajc$this.addBridgeMapping(siId, sirId, nics, dvstoEdgeMap);
    }

    static final long addBridgedEdge_aroundBody42(ServiceInstanceServiceImpl ajc$this, BridgedEdge bedge) {
        return ajc$this.addBridgedEdge(bedge);
    }

    static final void deleteBridgedEdge_aroundBody44(ServiceInstanceServiceImpl ajc$this, long id) {
        ajc$this.deleteBridgedEdge(id);
    }

    static final void updateServiceInstanceRuntimeNicInfo_aroundBody46(ServiceInstanceServiceImpl ajc$this, String siId, long sirId, long nicId, ServiceInstanceRuntimeNicInfo nic) {
        ajc$this.updateServiceInstanceRuntimeNicInfo(siId, sirId, nicId, nic);
    }

    static final void updateServiceInstanceRuntimeNicInfo_aroundBody48(ServiceInstanceServiceImpl ajc$this, String siId, long sirId, List<ServiceInstanceRuntimeNicInfo> nics) {
        ajc$this.updateServiceInstanceRuntimeNicInfo(siId, sirId, nics);
    }

    static final OperationTemplate getServiceInstanceRuntimeOperationTemplate_aroundBody50(ServiceInstanceServiceImpl ajc$this, String siId, long sirId, long otId) {
        return ajc$this.getServiceInstanceRuntimeOperationTemplate(siId, sirId, otId);
    }

    static final void updateServiceInstanceRuntimeOperationTemplate_aroundBody52(ServiceInstanceServiceImpl ajc$this, String siId, long sirId, long otId, OperationTemplate aInOt) {
        ajc$this.updateServiceInstanceRuntimeOperationTemplate(siId, sirId, otId, aInOt);
    }

    static final void cleanupServiceInstanceRuntimeClusters_aroundBody54(ServiceInstanceServiceImpl ajc$this, String clusterId) {
        ajc$this.cleanupServiceInstanceRuntimeClusters(clusterId);
    }

    /**
     * Only hostId is passed on; the messaging helper and join point arguments do not reach the
     * call.
     */
    static final void resyncServiceInstancesOnHost_aroundBody30(ServiceInstanceServiceImpl ajc$this, SIMessagingHelper messagingHelper, String hostId, JoinPoint joinPoint) {
        ajc$this.resyncServiceInstancesOnHost(hostId);
    }
}
