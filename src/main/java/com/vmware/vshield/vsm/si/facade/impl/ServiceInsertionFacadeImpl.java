/*
 * Exposes the Service Insertion operations to clients by turning incoming DTOs into domain
 * objects, handing them to the service-layer beans and turning results back into DTOs. Creation
 * and update resolve the service manager, check the functionality, implementation and transport
 * combination, then persist. createAll chains the create step with the adds for instance, vendor
 * and operation templates under one transaction. Listing methods either filter the full service
 * list in memory or take a scoped query result, and all of them finish through the shared
 * ServicesDto builder. Type strings for implementations, functionalities and transports are
 * resolved to entities before being stored.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.si.convertor.FunctionalityConvertor;
import com.vmware.vshield.vsm.si.convertor.ImplementationConvertor;
import com.vmware.vshield.vsm.si.convertor.OperationTemplateConverter;
import com.vmware.vshield.vsm.si.convertor.ServiceConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceDeploymentSpecConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceInstanceTemplateConvertor;
import com.vmware.vshield.vsm.si.convertor.TransportConvertor;
import com.vmware.vshield.vsm.si.convertor.VendorTemplateConvertor;
import com.vmware.vshield.vsm.si.convertor.VersionedDeploymentSpecConvertor;
import com.vmware.vshield.vsm.si.dto.FunctionalitiesDto;
import com.vmware.vshield.vsm.si.dto.ImplementationsDto;
import com.vmware.vshield.vsm.si.dto.OperationTemplateDto;
import com.vmware.vshield.vsm.si.dto.OperationTemplatesDto;
import com.vmware.vshield.vsm.si.dto.ServiceDeploymentSpecDto;
import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceTemplateDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceTemplatesDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagerDto;
import com.vmware.vshield.vsm.si.dto.ServiceStatusDto;
import com.vmware.vshield.vsm.si.dto.ServiceVendorPreferencesDto;
import com.vmware.vshield.vsm.si.dto.ServicesDto;
import com.vmware.vshield.vsm.si.dto.TransportsDto;
import com.vmware.vshield.vsm.si.dto.VendorTemplateDto;
import com.vmware.vshield.vsm.si.dto.VendorTemplatesDto;
import com.vmware.vshield.vsm.si.dto.VersionedDeploymentSpecDto;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionFacade;
import com.vmware.vshield.vsm.si.facade.ServiceManagerFacade;
import com.vmware.vshield.vsm.si.model.Functionality;
import com.vmware.vshield.vsm.si.model.FunctionalityType;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.OperationTemplate;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentSpec;
import com.vmware.vshield.vsm.si.model.ServiceInstanceTemplate;
import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.Transport;
import com.vmware.vshield.vsm.si.model.TransportType;
import com.vmware.vshield.vsm.si.model.VendorTemplate;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.FunctionalityService;
import com.vmware.vshield.vsm.si.service.ImplementationService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;
import com.vmware.vshield.vsm.si.service.TransportService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for domain objects in the Service Insertion compoent.
 * This is Service Insertion compoent's entry point for all its clients
 *
 */

@Component("ServiceInsertionFacade")
public class ServiceInsertionFacadeImpl implements ServiceInsertionFacade {

    /**
     * Receives every persistence and lookup call for services and their child objects; this class
     * holds no state of its own beyond these injected beans.
     */
    @Autowired private ServiceInsertionService siService;

    /**
     * Resolves a service manager id to its entity so a converted service can be linked to the
     * stored manager rather than a detached copy.
     */
    @Autowired private ServiceManagerService smService;

    /**
     * Returns service managers as DTOs; getServiceManager uses it after reading the manager id
     * from a service DTO.
     */
    @Autowired private ServiceManagerFacade smFacade;

    @Autowired private ServiceConvertor serviceConvertor;

    /**
     * The next three beans turn type strings into stored Functionality, Transport and
     * Implementation entities, or give the type lists used for filtering.
     */
    @Autowired private FunctionalityService funcService;

    @Autowired private TransportService transportService;

    @Autowired private ImplementationService implementationService;

    /**
     * Creates a new service object
     *
     * @return The ObjectId of newly created service
     */
    @Override
    @Transactional
    public String create(ServiceDto dto) {
        // The DTO must carry a service manager with an object id, because getDoFromDto
        // dereferences it without a null check.
        Service service = getDoFromDto(dto);

        // Validation runs before anything is persisted, so an invalid SDWAN combination throws
        // InvalidArgumentException and siService.create is never reached.
        validateParameters(service.getFunctionalities(), service.getImplementation(), service.getTransports());

        return siService.create(service);
    }

    /**
     * Steps run in a fixed order because each add needs the id that create returns. Any runtime
     * exception from create or an add leaves through this method's transaction, which Spring rolls
     * back by default for unchecked exceptions. The adds are plain calls on this object, so they
     * share that transaction.
     */
    @Override
    @Transactional
    public String createAll(ServiceDto dto) {
        // create service
        String serviceId = create(dto);

        // Add service-instance templates
        if (dto.getServiceInstanceTemplates() != null)
        {
            // A null list is skipped, while an empty list adds nothing; each template gets its own
            // id, which is discarded here.
            for (ServiceInstanceTemplateDto sinstTemplate : dto.getServiceInstanceTemplates())
                addServiceInstanceTemplate(serviceId, sinstTemplate);
        }

        // Add vendor templates
        if (dto.getVendorTemplates() != null)
        {
            for (VendorTemplateDto vt : dto.getVendorTemplates())
                addVendorTemplate(serviceId, vt);
        }

        // Add Operation Templates
        if (dto.getOperationTemplates() != null)
        {
            for (OperationTemplateDto ot : dto.getOperationTemplates())
                addOperationTemplate(serviceId, ot);
        }

        // Only the service id is returned; template ids can be read back through the matching get
        // methods.
        return serviceId;
    }

    /**
     * Given the ObjectId of a service, the corresponding service is returned
     *
     * @return  The service corresponding to the ObjectId
     */
    @Override
    @Transactional
    public ServiceDto get(String id) {
        // Both the load and the DTO conversion run in one transaction, so any related data the
        // convertor reads is fetched while it is open.
        Service service = siService.get(id);
        return serviceConvertor.toDto(service);
    }

    /**
     * Converts the DTO, then replaces its service manager with the entity loaded by id. A DTO with
     * a null service manager throws NullPointerException here.
     */
    private Service getDoFromDto(ServiceDto dto) {
        Service service = serviceConvertor.toDo(dto);
        ServiceManager sm = smService.get(dto.getServiceManager().getObjectId());
        service.setServiceManager(sm);
        return service;
    }

    @Override
    public void update(String serviceId, ServiceDto dto) {
        // Uses the same conversion and validation as create, so update enforces the same SDWAN
        // rules.
        Service service = getDoFromDto(dto);

        validateParameters(service.getFunctionalities(), service.getImplementation(), service.getTransports());

        // The target is chosen by the serviceId argument, not by any id inside the DTO.
        siService.update(serviceId, service);
    }

    @Override
    public void delete(String id) {
        siService.delete(id);
    }

    /**
     * The list keeps the iteration order of the input collection; an empty input gives a
     * ServicesDto holding an empty list.
     */
    private ServicesDto getServicesDto(final Collection<Service> services) {
        List<ServiceDto> dtos = new ArrayList<ServiceDto>(services.size());
        for (Service service: services)
            dtos.add(serviceConvertor.toDto(service));

        ServicesDto servicesDto = new ServicesDto();
        servicesDto.setServices(dtos);
        return servicesDto;
    }

    /*
     * get details of all available services
     */
    @Override
    @Transactional
    public ServicesDto getAll() {
        Collection<Service> services = siService.getAll();
        return getServicesDto(services);
    }


    @Override
    @Transactional
    public ServicesDto getNetxServices() {
        // Matching services go into a new collection, so the one returned by getAll is left
        // unchanged.
        Collection<Service> netxServices = new ArrayList<Service>();
        Collection<Service> services = siService.getAll();

        // non-system services with at least one NetX implementation type
        List<ImplementationType> netxImplementationTypes = implementationService.getNetxImplementationTypes();
        for (Service service: services){
            // System services are left out here but not in getHostBasedNetXServices.
            if (service.isSystemResource()) continue;
            // A service is added at most once: the break leaves the inner loop on its first
            // matching implementation. For example, implementations of types A and B that are both
            // NetX types still add the service a single time.
            for (Implementation implementation: service.getImplementations()){
                if (netxImplementationTypes.contains(implementation.getType())){
                    netxServices.add(service);
                    break;
                }
            }
        }
        return getServicesDto(netxServices);
    }

    @Override
    @Transactional
    public ServicesDto getServicesValidForServiceDeployments() {
        // Unlike getNetxServices, this filters the collection from getAll in place, so that
        // collection must support Iterator.remove.
        Collection<Service> services = siService.getAll();
        Iterator<Service> iter = services.iterator();
        Service ser = null;
        while (iter.hasNext()) {
            ser = iter.next();
            // A service is kept only if the service layer finds it valid and
            // isServiceAllowedForServiceDeployment also accepts it; failing either removes it.
            if (!(siService.isServiceValidForServiceDeployment(ser) && isServiceAllowedForServiceDeployment(ser))) {
                iter.remove();
            }
        }

        return getServicesDto(services);
    }

    /**
     * Returns true only when the hide attribute is absent and the single implementation from
     * getImplementation has one of the five host-based types listed below. A null implementation
     * or any other type returns false.
     */
    private boolean isServiceAllowedForServiceDeployment(Service service) {
        Implementation impl = service.getImplementation();
        Set<ExtendedAttribute> attrSet = service.getExtendedAttributes();
        if(attrSet != null) {
            // Name and value are compared case-insensitively, so a name of
            // do_not_show_in_fabric_ui with the value TRUE also hides the service, and it does so
            // even when its implementation type is allowed.
            for (ExtendedAttribute attr : attrSet) {
                // hide services tagged with "DO_NOT_SHOW_IN_FABRIC_UI:true"
                if(attr.getName().equalsIgnoreCase("DO_NOT_SHOW_IN_FABRIC_UI") && attr.getValue().equalsIgnoreCase("true")) return false;
            }
        }
        if(impl != null) {
            ImplementationType implType = impl.getType();
            if (
                    implType == ImplementationType.HOST_BASED_VNIC ||
                    implType == ImplementationType.HOST_BASED_VNIC_ENDPOINT ||
                    implType == ImplementationType.HOST_BASED_VDS_FILTERS ||
                    implType == ImplementationType.HOST_BASED_VDS_FILTERS_ENDPOINT ||
                    implType == ImplementationType.HOST_BASED_ENDPOINT
               ) {
                return true;
            }
        }
        return false;
    }

    @Override
    @Transactional
    public ServicesDto getByServiceManager(String serviceManagerId) {
        // Reads the services from the manager entity inside this transaction, unlike filtering by
        // the full list.
        ServiceManager sm = smService.get(serviceManagerId);
        return getServicesDto(sm.getServices());
    }

    @Override
    public ServiceManagerDto getServiceManager(String serviceId) {
        // Goes through get, which converts the whole service to a DTO, only to read the manager's
        // object id for the facade lookup.
        ServiceDto service = get(serviceId);
        return smFacade.get(service.getServiceManager().getObjectId());
    }

    /*
     * Vendor Template
     */
    @Override
    @Transactional
    public VendorTemplatesDto getVendorTemplates(String serviceId) {
        Collection<VendorTemplate> vts = siService.getVendorTemplates(serviceId);
        // Results go into a HashSet, so DTOs that are equal collapse into one and the service
        // layer's order is not kept.
        Collection<VendorTemplateDto> dtos = new HashSet<VendorTemplateDto>(vts.size());
        for (VendorTemplate vt : vts) {
            dtos.add(VendorTemplateConvertor.toDto(vt));
        }
        VendorTemplatesDto vtsDto = new VendorTemplatesDto();
        vtsDto.setVendorTemplates(dtos);
        return vtsDto;
    }

    @Override
    public String addVendorTemplate(String serviceId, VendorTemplateDto vt) {
        // The new template's Long id is returned as its decimal string form, for example 42
        // becomes "42".
        Long vtId = siService.addVendorTemplate(serviceId,
                VendorTemplateConvertor.toDo(vt));
        return vtId.toString();
    }

    @Override
    @Transactional
    public String updateVendorTemplate(String serviceId, VendorTemplateDto vt) {
        // Returns the id from the service layer as a string, the same way addVendorTemplate does.
        Long vtId = siService.updateVendorTemplate(serviceId,
                VendorTemplateConvertor.toDo(vt));
        return vtId.toString();
    }

    @Override
    public void removeVendorTemplate(String serviceId, long vendorTemplateId) {
        siService.removeVendorTemplate(serviceId, vendorTemplateId);
    }

    @Override
    @Transactional
    public VendorTemplateDto getVendorTemplate(String serviceId, long vendorTemplateId) {
        VendorTemplate vt =  siService.getVendorTemplate(serviceId, vendorTemplateId);
        return VendorTemplateConvertor.toDto(vt);
    }

    /*
     * Service Deployments
     */
    @Override
    public ServiceDeploymentSpecDto getServiceDeploymentSpec(String serviceId) {
        // The spec is read straight from the loaded service entity; this method has no transaction
        // annotation of its own.
        Service service = siService.get(serviceId);
        ServiceDeploymentSpec sdepSpec = service.getDeploymentSpec();
        return ServiceDeploymentSpecConvertor.toDto(sdepSpec);
    }

    @Override
    public void updateVersionedDeploymentSpec(String serviceId,
            long versionDepSpecId, VersionedDeploymentSpecDto dto) {
        // The DTO is converted first; which versioned spec is replaced is chosen by
        // versionDepSpecId.
        VersionedDeploymentSpec vdSpec = VersionedDeploymentSpecConvertor.toDo(dto);
        siService.updateVersionedDeploymentSpec(serviceId, versionDepSpecId, vdSpec);
    }

    @Override
    public void updateServiceDeploymentScope(String serviceId,
            Set<String> deploymentScope) {
        siService.updateServiceDeploymentScope(serviceId, deploymentScope);
    }

    @Override
    public String addVersionedDeploymentSpec(String serviceId,
                                             VersionedDeploymentSpecDto dto) {
        // Returns the id given to the new versioned spec as a string.
        Long vSpecId = siService.addVersionedDeploymentSpec(serviceId, VersionedDeploymentSpecConvertor.toDo(dto));
        return vSpecId.toString();
    }

    @Override
    public void deleteVersionedDeploymentSpec(String serviceId,
            long versionDepSpecId) {
        siService.deleteVersionedDeploymentSpec(serviceId,  versionDepSpecId);
    }

    @Override
    public void setStatus(String serviceId, ServiceStatusDto statusDto) {
        // Enum.valueOf needs an exact, case-sensitive constant name. Any other string throws
        // IllegalArgumentException, and a null status throws NullPointerException, both before the
        // service layer is called.
        siService.setStatus(serviceId, ServiceRuntimeStatus.valueOf(statusDto.getStatus()));
    }

    @Override
    public void addUsedBy(String serviceId, String usedByStr) {
        siService.addUsedBy(serviceId, usedByStr);
    }

    @Override
    public void removeUsedBy(String serviceId, String usedByStr) {
        siService.removeUsedBy(serviceId, usedByStr);
    }

    @Override
    public Set<String> getUsedBy(String serviceId) {
        return siService.getUsedBy(serviceId);
    }

    @Override
    @Transactional
    public ServicesDto getByDvsDeploymentScopes(Set<String> dvsIds) {
        // The five scoped queries below each pass their ids straight to the service layer and
        // share getServicesDto for the result.
        Collection<Service> services = siService.getByDvsDeploymentScopes(dvsIds);
        return getServicesDto(services);
    }

    @Override
    @Transactional
    public ServicesDto getByClusterDeploymentScopes(Set<String> clusterIds) {
        Collection<Service> services = siService.getByClusterDeploymentScopes(clusterIds);
        return getServicesDto(services);
    }

    @Override
    @Transactional
    public ServicesDto getByDvpgDeploymentScopes(Set<String> dvpgIds) {
        Collection<Service> services = siService.getByDvpgDeploymentScopes(dvpgIds);
        return getServicesDto(services);
    }

    @Override
    @Transactional
    public ServicesDto getByVdnScope(String vdnScopeId) {
        Collection<Service> services = siService.getByVdnScope(vdnScopeId);
        return getServicesDto(services);
    }

    @Override
    @Transactional
    public ServicesDto getByVirtualWire(String vWireId) {
        Collection<Service> services = siService.getByVirtualWire(vWireId);
        return getServicesDto(services);
    }

    /*
     * Functionalities & Implementations
     */
    @Override
    @Transactional
    public void setImplementations(final String serviceId, final Set<String> implTypes) {
        // Each type string is resolved through implementationService before the whole set replaces
        // the service's implementations. Duplicate entries collapse in the HashSet, and an empty
        // input passes an empty set.
        Set<Implementation> impls = new HashSet<Implementation>(implTypes.size());
        for (String implType: implTypes) {
            Implementation impl = implementationService.get(implType);
            impls.add(impl);
        }
        siService.setImplementations(serviceId, impls);
    }

    @Override
    public ImplementationsDto getImplementations(String serviceId) {
        ImplementationsDto dto = new ImplementationsDto();
        // A raw HashSet holds the converted DTOs, so equal DTOs appear once and order is not kept.
        Set implSet = new HashSet();
        Service service = siService.get(serviceId);
        for (Implementation impl : service.getImplementations()) {
            implSet.add(ImplementationConvertor.toDto(impl));
        }
        dto.setImplementations(implSet);
        return dto;
    }

    @Override
    @Transactional
    public void setFunctionalities(final String serviceId, final Set<String> funcTypes) {
        // Resolves each functionality type string the same way setImplementations does, then hands
        // the set to the service layer.
        Set<Functionality> funcs = new HashSet<Functionality>(funcTypes.size());
        for (String funcType: funcTypes) {
            Functionality func = funcService.get(funcType);
            funcs.add(func);
        }
        siService.setFunctionalities(serviceId, funcs);
    }

    @Override
    public FunctionalitiesDto getFunctionalities(String serviceId) {
        FunctionalitiesDto dto = new FunctionalitiesDto();
        Set funcSet = new HashSet();
        Service service = siService.get(serviceId);
        for (Functionality func : service.getFunctionalities()) {
            funcSet.add(FunctionalityConvertor.toDto(func));
        }
        dto.setFunctionalities(funcSet);
        return dto;
    }

    @Override
    @Transactional
    public void setTransports(final String serviceId, final Set<String> transportTypes) {
        // Transport type strings are resolved one by one; the resulting set replaces the service's
        // transports.
        Set<Transport> transports = new HashSet<Transport>(transportTypes.size());
        for (String transType: transportTypes) {
            Transport transport = transportService.get(transType);
            transports.add(transport);
        }
        siService.setTransports(serviceId, transports);
    }

    @Override
    public TransportsDto getTransports(String serviceId) {
        TransportsDto dto = new TransportsDto();
        Set transSet = new HashSet();
        // Reads transports from the loaded entity and converts each one; the same pattern is used
        // for implementations and functionalities.
        Service service = siService.get(serviceId);
        for (Transport trans : service.getTransports()) {
            transSet.add(TransportConvertor.toDto(trans));
        }
        dto.setTransports(transSet);
        return dto;
    }

    /*
     * Service Instance Templates
     */
    @Override
    @Transactional(readOnly=true)
    public ServiceInstanceTemplatesDto getServiceInstanceTemplates(String serviceId) {
        // Read-only transaction; templates are converted into a HashSet, so duplicates by equals
        // collapse.
        Collection<ServiceInstanceTemplate> vts = siService.getServiceInstanceTemplates(serviceId);
        Collection<ServiceInstanceTemplateDto> dtos = new HashSet<ServiceInstanceTemplateDto>(vts.size());
        for (ServiceInstanceTemplate vt : vts) {
            dtos.add(ServiceInstanceTemplateConvertor.toDto(vt));
        }
        ServiceInstanceTemplatesDto vtsDto = new ServiceInstanceTemplatesDto();
        vtsDto.setServiceInstanceTemplates(dtos);
        return vtsDto;
    }

    @Override
    public String addServiceInstanceTemplate(String serviceId, ServiceInstanceTemplateDto vt) {
        // Converts the DTO and returns the new template's id as a string; createAll relies on this
        // for each service-instance template.
        Long vtId = siService.addServiceInstanceTemplate(serviceId,
                ServiceInstanceTemplateConvertor.toDo(vt));
        return vtId.toString();
    }

    @Override
    public void removeServiceInstanceTemplate(String serviceId, long serviceInstanceTemplateId) {
        siService.removeServiceInstanceTemplate(serviceId, serviceInstanceTemplateId);
    }

    @Override
    public ServiceInstanceTemplateDto getServiceInstanceTemplate(String serviceId, long serviceInstanceTemplateId) {
        ServiceInstanceTemplate vt =  siService.getServiceInstanceTemplate(serviceId, serviceInstanceTemplateId);
        return ServiceInstanceTemplateConvertor.toDto(vt);
    }

    /*
     * Operation Templates
     */
    @Override
    @Transactional(readOnly=true)
    public OperationTemplatesDto getOperationTemplates(String serviceId) {
        Collection<OperationTemplate> ots = siService.getOperationTemplates(serviceId);
        // Unlike the vendor and instance template readers, a null result from the service layer is
        // accepted here and gives an empty set.
        Collection<OperationTemplateDto> dtos = new HashSet<OperationTemplateDto>(ots != null ? ots.size() : 0);
        if (ots != null) {
            for (OperationTemplate ot : ots) {
                dtos.add(OperationTemplateConverter.toDto(ot));
            }
        }
        OperationTemplatesDto otsDto = new OperationTemplatesDto();
        otsDto.setOperationTemplates(dtos);
        return otsDto;
    }

    @Override
    public String addOperationTemplate(String serviceId, OperationTemplateDto ot) {
        // createAll calls this once for each operation template in the DTO, after the vendor
        // templates.
        Long otId = siService.addOperationTemplate(serviceId,
                OperationTemplateConverter.toDo(ot));
        return otId.toString();
    }

    @Override
    public void removeOperationTemplate(String serviceId, long operationTemplateId) {
        siService.removeOperationTemplate(serviceId, operationTemplateId);
    }

    @Override
    @Transactional(readOnly=true)
    public OperationTemplateDto getOperationTemplate(String serviceId, long operationTemplateId) {
        OperationTemplate ot =  siService.getOperationTemplate(serviceId, operationTemplateId);
        return OperationTemplateConverter.toDto(ot);
    }

    @Override
    @Transactional
    public void updateServicePreferences(String serviceId,
            ServiceVendorPreferencesDto preferencesDto) {
        siService.updateServiceVendorPreferences(serviceId, preferencesDto.getPreferences());
    }

    @Override
    @Transactional(readOnly=true)
    public ServiceVendorPreferencesDto getServicePreferences(
            String serviceId) {
        // The service is loaded first and its own object id is then used for the preference
        // lookup, not the raw argument.
        Service service = siService.get(serviceId);

        Map preferences =
                siService.getAllServiceVendorPreferences(service.getObjectId());

        // The returned map is placed into the DTO as it is, without conversion.
        ServiceVendorPreferencesDto dto = new ServiceVendorPreferencesDto();
        dto.setPreferences(preferences);
        return dto;
    }

    @Override
    @Transactional(readOnly=true)
    public ServicesDto getServicesByFunctionality(Set<String> functionalities) {
        // Passes the functionality names unchanged; the matching itself is done in the service
        // layer.
        Collection<Service> services = siService.getByFunctionalities(functionalities);
        return getServicesDto(services);
    }

    @Override
    public void resyncHost(String hostId) {
        siService.resyncHost(hostId);
    }

    @Override
    @Transactional
    public ServicesDto getHostBasedNetXServices() {
        Collection<Service> netxServices = new ArrayList<Service>();
        Collection<Service> services = siService.getAll();
        // Uses a fixed list of three types, including L2_BOUNDARY, instead of the
        // implementationService list used by getNetxServices. System services are not skipped
        // here.
        List<ImplementationType> netxImplementationTypes = new ArrayList<ImplementationType>() ;
        netxImplementationTypes.add(ImplementationType.HOST_BASED_VNIC);
        netxImplementationTypes.add(ImplementationType.HOST_BASED_VNIC_ENDPOINT);
        netxImplementationTypes.add(ImplementationType.L2_BOUNDARY);
        for (Service service: services){
            // The break stops the inner loop after the first matching implementation, so each
            // service is added at most once.
            for (Implementation implementation: service.getImplementations()){
                if (netxImplementationTypes.contains(implementation.getType())){
                    netxServices.add(service);
                    break;
                }
            }
        }
        return getServicesDto(netxServices);
    }

    /******************************************************
     * Common Private Helper methods
     ******************************************************/

    private void validateParameters(final Set<Functionality> functionalities,
            final Implementation implementation,
            final Set<Transport> transports)
    {
        // A null functionality set, and any null element inside it, pass without checks.
        if (functionalities != null)
        {
            for (Functionality functionality: functionalities)
            {
                if (functionality != null)
                {
                    // The looked-up Functionality is discarded; only the call itself takes place
                    // for each non-null functionality.
                    funcService.get(functionality.getType());
                    // Only an SDWAN functionality adds the implementation and transport rules; for
                    // any other type the loop goes on to the next functionality.
                    if (functionality.getType().equals(FunctionalityType.SDWAN.name()))
                    {
                        // SDWAN needs an implementation of type L3_BOUNDARY. A null implementation
                        // or any other type throws INVALID_IMPLEMENTATION.
                        if (implementation == null || implementation.getType() != ImplementationType.L3_BOUNDARY)
                        {
                            throw new InvalidArgumentException(ErrorCode.INVALID_IMPLEMENTATION);
                        }
                        // transports specified must be NONE
                        if (transports == null || transports.size() != 1 ||
                                transports.iterator().next().getType() != TransportType.NONE )
                        {
                            // Thrown unless there is exactly one transport and its type is NONE. A
                            // set holding NONE and one more transport has size 2 and fails, as do
                            // a null or empty set.
                            throw new InvalidArgumentException("", "Transport", "NONE");
                        }
                    }
                }
            }
        }
    }
}
