/*
 * Passes service-instance operations between DTOs and domain models. Each public method converts
 * incoming DTOs with converters and calls ServiceInstanceService, using ServiceInsertionService to
 * load a referenced Service. Results are converted back to DTOs, and each instance DTO that is
 * read gets the number of service profiles bound to it. Creating an instance also creates a first
 * runtime info from the first deployment scope, and each new runtime info gets a deep copy of the
 * service's first operation template. Several transactional public methods hand the work to static
 * helpers that receive this object and read its private collaborators directly.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.si.convertor.BridgedEdgeConvertor;
import com.vmware.vshield.vsm.si.convertor.OperationTemplateConverter;
import com.vmware.vshield.vsm.si.convertor.ServiceConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceInstanceConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceInstanceRuntimeInfoConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceInstanceRuntimeNicInfoConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceInstanceRuntimeVlanMappingConvertor;
import com.vmware.vshield.vsm.si.dto.BridgedEdgeDto;
import com.vmware.vshield.vsm.si.dto.OperationTemplateDto;
import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceConfigDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceDeploymentScopeDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeInfoDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeNicInfoDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeVlanMappingDto;
import com.vmware.vshield.vsm.si.dto.TypedAttributeDto;
import com.vmware.vshield.vsm.si.dto.TypedAttributeTableDto;
import com.vmware.vshield.vsm.si.dto.TypedAttributesDto;
import com.vmware.vshield.vsm.si.facade.ServiceInstanceFacade;
import com.vmware.vshield.vsm.si.model.BridgedEdge;
import com.vmware.vshield.vsm.si.model.OperationTemplate;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeNicInfo;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeVlanMapping;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as a Spring bean named ServiceInstanceFacade. Its collaborators are field-injected,
 * so they stay null if the class is built with new outside the container.
 */
@Component("ServiceInstanceFacade")
public class ServiceInstanceFacadeImpl implements ServiceInstanceFacade 
{
    /**
     * Every public method reaches this service, either directly or through another method of this
     * class.
     */
    @Autowired private ServiceInstanceService sinstService;
    /**
     * Loads the Service named by a DTO's service object id, both when an instance is created or
     * updated and when the service definition is built.
     */
    @Autowired private ServiceInsertionService siService;
    @Autowired private ServiceConvertor serviceConvertor;
    @Autowired private ServiceInstanceConvertor sinstConvertor;
    /**
     * Queried only to count the service profiles attached to an instance.
     */
    @Autowired private ServiceProfileService spService;
    /**
     * The other runtime converters are called statically, but NIC conversion goes through this
     * injected instance.
     */
    @Autowired private ServiceInstanceRuntimeNicInfoConvertor nicConvertor;
    

    /**
     * Requires the DTO's service reference with a non-null object id; otherwise it throws
     * ObjectNotFoundException with key service-objectid before anything is stored. The converted
     * instance gets the Service loaded by that id, which replaces whatever the converter set. The
     * runtime info is added only after the instance is stored, because that step looks the
     * instance up by its new id.
     */
    @Override
    public String create(ServiceInstanceDto dto) 
    {
        if(dto.getService() != null && dto.getService().getObjectId() != null) {
            
            ServiceInstance si = sinstConvertor.toDo(dto);
            Service s = siService.get(dto.getService().getObjectId());
            si.setService(s);
            String instId = sinstService.create(si);
            
            //create a default runtime Info with the deployment scope
            createRuntimeInfoWithDeploymentScope(instId, dto.getConfig());
            
            return instId;
        }
        
        throw new ObjectNotFoundException("service-objectid");
    }

    /**
     * Returns the same DTO it was given; the id produced by create is not written into it here.
     */
    @Override
    public ServiceInstanceDto createAll(ServiceInstanceDto dto) 
    {
        create(dto);
        return dto;
    }
    
    /**
     * Does nothing when the config is null or its scope list is null or empty. Otherwise only the
     * first scope is used: with scopes [A, B] the runtime info gets A and B is ignored. The
     * runtime info goes through addServiceInstanceRuntimeInfo, so it also receives the service's
     * first operation template.
     */
    private void createRuntimeInfoWithDeploymentScope(String instId, ServiceInstanceConfigDto configDto)
    {
        if(configDto == null || configDto.getDeploymentScopes() == null || configDto.getDeploymentScopes().size() <= 0)
        {
            return;
        }
        ServiceInstanceRuntimeInfoDto sirDto = new ServiceInstanceRuntimeInfoDto();
        sirDto.setDeloymentScope(configDto.getDeploymentScopes().get(0));
        
        addServiceInstanceRuntimeInfo(instId, sirDto);
    }

    @Override
    @Transactional
    public ServiceInstanceDto get(final String siId)
    {
        return getWithProfileCount(this, siId);
    }
    
    /**
     * Leaves the DTO's profile count untouched when the profile lookup returns null or the DTO is
     * null; an empty collection sets it to 0.
     */
    private void setServiceProfileCount(String instanceId, ServiceInstanceDto dto)
    {
        Collection<?> sps =
                spService.getByServiceInstance(instanceId);
        if(sps != null && dto != null)
        {
            dto.setServiceProfileCount(sps.size());
        }
    }

    @Override
    @Transactional
    public Set<ServiceInstanceDto> getAll()
    {
        return getAllDtos(this);
    }

    @Override
    @Transactional
    public Set<ServiceInstanceDto> getByService(final String serviceId)
    {
        return getByServiceDtos(this, serviceId);
    }

	/**
	 * getAll and getByService return sets, but this returns a list-backed collection, so it keeps
	 * the service's order and any duplicates.
	 */
	@Override
	@Transactional
	public Collection<ServiceInstanceDto> getServiceInstancesByCluster(final String clusterId) 
	{
		return getByClusterDtos(this, clusterId);
	}
    
    /**
     * updateInstance checks that the path id matches the DTO's object id before it saves anything.
     */
    @Override
    @Transactional
    public void update(final String serviceInstanceId, final ServiceInstanceDto dto)
    {
        updateInstance(this, serviceInstanceId, dto);
    }

    @Override
    public void delete(String serviceInstanceId)
    {
        sinstService.delete(serviceInstanceId);
    }
    
    @Override
    @Transactional(readOnly=true)
    public Collection<ServiceInstanceRuntimeInfoDto> getServiceInstanceRuntimeInfos(final String instanceId){
        return getRuntimeInfoDtos(this, instanceId);
    }
    
    @Override
    @Transactional(readOnly=true)
    public ServiceInstanceRuntimeInfoDto getServiceInstanceRuntimeInfo(final String instanceId, final long sirId){
        return getRuntimeInfoDto(this, instanceId, sirId);
    }
    
    /**
     * Looks up the service definition through the instance id, so the instance must already exist.
     * With no definition, or a definition without templates, the runtime info is stored exactly as
     * converted.
     */
    @Override
    public String addServiceInstanceRuntimeInfo(String instId, ServiceInstanceRuntimeInfoDto dto){
        ServiceInstanceRuntimeInfo sir = ServiceInstanceRuntimeInfoConvertor.toDo(dto);
        ServiceDto serviceDto = getServiceDefinition(instId); 
        if(serviceDto != null){
            // Only the first template is deep-copied: with three templates on the service, the
            // runtime info starts with exactly one.
            List<OperationTemplateDto> ots = serviceDto.getOperationTemplates();
            if(ots != null && ots.size() > 0){
                // Clone only the first operation template.
                OperationTemplateDto newDto = copyOperationTemplateDto(ots.get(0));
                // A fresh set replaces any template set the converter produced, so the copied
                // template is its only entry.
                sir.setOperationTemplates(new HashSet<OperationTemplate>());
                OperationTemplate ot = OperationTemplateConverter.toDo(newDto);
                // The back-reference ties the template to its owning runtime info before both are
                // handed to the service.
                ot.setServiceInstanceRuntimeInfo(sir);
                sir.getOperationTemplates().add(ot);
            }
        }
        return sinstService.addServiceInstanceRuntimeInfo(instId, sir);
    }
    
    /**
     * The DTO is converted as it stands; unlike addServiceInstanceRuntimeInfo, no operation
     * template is attached here.
     */
    @Override
    public void updateServiceInstanceRuntimeInfo(String instId, ServiceInstanceRuntimeInfoDto sirDto){
        ServiceInstanceRuntimeInfo sir = ServiceInstanceRuntimeInfoConvertor.toDo(sirDto);
        sinstService.updateServiceInstanceRuntimeInfo(instId, sir);
    }
    
    @Override
    public void deleteServiceInstanceRuntimeInfo(String instId, long sirId){
        sinstService.deleteServiceInstanceRuntimeInfo(instId, sirId);
    }
    
    /**
     * These lifecycle calls pass the instance id and runtime info id straight to the service and
     * return its string result unchanged.
     */
    @Override
    public String install(String instId, long sirId)
    {
        return sinstService.install(instId, sirId);
    }
    
    @Override
    public String uninstall(String instId, long sirId)
    {
        return sinstService.uninstall(instId, sirId);
    }
    
    @Override
    public String enable(String instId, long sirId)
    {
        return sinstService.enable(instId, sirId);
    }
    
    @Override
    public String disable(String instId, long sirId)
    {
        return sinstService.disable(instId, sirId);
    }
    
    /**
     * Overloads update(String, ServiceInstanceDto) but acts on a single runtime info. The same
     * service call also runs after NIC list updates in updateServiceInstanceRuntimeNicsInfo.
     */
    @Override
    public String update(String instId, long sirId)
    {
        return sinstService.update(instId, sirId);
    }
    
    @Override
    public void applyServiceInstance(String serviceInstanceId)
    {
        sinstService.applyServiceInstance(serviceInstanceId);
    }
    
    @Override
    public void updateRuntimeNicBridgedVlanId(String instId, long sirId, long nicId, int vlanId)
    {
        sinstService.updateRuntimeNicBridgedVlanId(instId, sirId, nicId, vlanId);
    }
    
    /**
     * Retrieves a list of BridgedEdgeDto.
     */
    @Override
    public List<BridgedEdgeDto> getBridgedEdgeList()
    {
        // Converts every bridged edge in the order the service returns them; an empty source gives
        // an empty list.
        List<BridgedEdgeDto> dtoList = new ArrayList<BridgedEdgeDto>();

        for (BridgedEdge bedge : sinstService.getBridgedEdgeList()) {

            BridgedEdgeDto dto = BridgedEdgeConvertor.toDto(bedge);
            dtoList.add(dto);
        }
        return dtoList;
    }

    @Override
    public long addBridgedEdge(BridgedEdgeDto dto) {

        BridgedEdge bedge = BridgedEdgeConvertor.toDo(dto);
        return sinstService.addBridgedEdge(bedge);

    }

    @Override
    public void deleteBridgedEdge(long id)
    {
        sinstService.deleteBridgedEdge(id);
    }

    /**
     * Converts each VLAN mapping of one runtime info and keeps the service's order.
     */
    @Override
    public List<ServiceInstanceRuntimeVlanMappingDto> 
        getServiceInstanceRuntimeVlanMappings(String instId, long sirId)
    {
        List<ServiceInstanceRuntimeVlanMappingDto> dtos = 
            new ArrayList<ServiceInstanceRuntimeVlanMappingDto>();
        List<ServiceInstanceRuntimeVlanMapping> mappings = 
            sinstService.getServiceInstanceRuntimeVlanMappings(instId, sirId);
        
        for (ServiceInstanceRuntimeVlanMapping mapping : mappings) {
            
            dtos.add(ServiceInstanceRuntimeVlanMappingConvertor.toDto(mapping));
        }

        return dtos;
    }

    /**
     * Same conversion, applied to every mapping the service returns rather than those of one
     * runtime info.
     */
    @Override
    public List<ServiceInstanceRuntimeVlanMappingDto>
        getAllServiceInstanceRuntimeVlanMappings()
    {
        List<ServiceInstanceRuntimeVlanMappingDto> dtos = 
        new ArrayList<ServiceInstanceRuntimeVlanMappingDto>();
        List<ServiceInstanceRuntimeVlanMapping> mappings = 
        sinstService.getAllServiceInstanceRuntimeVlanMappings();
        
        for (ServiceInstanceRuntimeVlanMapping mapping : mappings) {
            
            dtos.add(ServiceInstanceRuntimeVlanMappingConvertor.toDto(mapping));
        }

        return dtos;
    }
    
    @Override
    public ServiceInstanceRuntimeNicInfoDto getServiceInstanceRuntimeNicInfo(String siId, long sirId, long nicId)
    {
        ServiceInstanceRuntimeNicInfo nic = sinstService.getServiceInstanceRuntimeNicInfo(siId, sirId, nicId);
        ServiceInstanceRuntimeNicInfoDto dto = nicConvertor.toDto(nic);
        return dto;
    }
    
    @Override
    public void updateServiceInstanceRuntimeNicInfo(String siId, long sirId, long nicId, ServiceInstanceRuntimeNicInfoDto dto)
    {
        ServiceInstanceRuntimeNicInfo nic = nicConvertor.toDo(dto);
        sinstService.updateServiceInstanceRuntimeNicInfo(siId, sirId,  nicId, nic);
    }
    
    /**
     * Wraps getRuntimeOperationTemplateDto in a read-only transaction.
     */
    @Override
    @Transactional(readOnly=true)
    public OperationTemplateDto getServiceInstanceRuntimeOperationTemplate(final String siId, final long sirId, final long otId){
        return getRuntimeOperationTemplateDto(this, siId, sirId, otId);
    }
    
    @Override
    @Transactional
    public void updateServiceInstanceRuntimeOperationTemplate(final String siId, final long sirId, final long otId, final OperationTemplateDto dto){
        updateRuntimeOperationTemplate(this, siId, sirId, otId, dto);
    }
    
    /**
     * runtimeNics must not be null, since its size is read first. Every NIC is converted before
     * the service is called. The whole list is then saved in one call, and only afterwards does
     * sinstService.update run for the same runtime info.
     */
    @Override
    public void updateServiceInstanceRuntimeNicsInfo(String siId, long sirId, 
            Collection<ServiceInstanceRuntimeNicInfoDto> runtimeNics) {
        List<ServiceInstanceRuntimeNicInfo> nics = 
            new ArrayList<ServiceInstanceRuntimeNicInfo>(runtimeNics.size());
        for (ServiceInstanceRuntimeNicInfoDto runtimeNic : runtimeNics) {
            ServiceInstanceRuntimeNicInfo nic = nicConvertor.toDo(runtimeNic);
            nics.add(nic);
        }
        
        sinstService.updateServiceInstanceRuntimeNicInfo(siId, sirId, nics);
        sinstService.update(siId, sirId);
    }
    
    /**
     * Returns null if the instance has no service reference or the reference has no id; see
     * getServiceDefinitionDto.
     */
    @Override
    @Transactional
    public ServiceDto getServiceDefinition(final String instanceId)
    {
        return getServiceDefinitionDto(this, instanceId);
    }
    
    /**
     * Returns false only when the service reports no change. A service that is not permitted
     * raises OperationNotPermittedException from the guard instead of returning false.
     */
    @Override
    public boolean addClusterToServiceInstanceRuntimeInfo(String instanceId, String clusterId) {
        boolean updated = false;
        if(isClusterModificationAllowed(instanceId)){
            updated = sinstService.addClusterToServiceInstanceRuntimeInfo(instanceId, clusterId);
        }
        return updated;
    }
    
    /**
     * Uses the same permission guard as adding; its exception propagates and nothing is removed.
     */
    @Override
    public void removeClusterFromServiceInstanceRuntimeInfo(String instanceId, String clusterId){
        if(isClusterModificationAllowed(instanceId)){
            sinstService.removeClusterFromServiceInstanceRuntimeInfo(instanceId, clusterId);
        }
    }
    
    /**
     * Never returns false. It returns true when isDLBService or isDscpFilteringService is true and
     * throws otherwise, so callers use it as a guard. Both the loaded instance and its service are
     * dereferenced without null checks.
     */
    private boolean isClusterModificationAllowed(String instanceId){
        ServiceInstance sinst = sinstService.get(instanceId);
        if(sinst.getService().isDLBService() || sinst.getService().isDscpFilteringService()){
            return true;
        }
        throw new OperationNotPermittedException();
    }
    
    /**
     * Builds a new template DTO: name, description and template id are taken over, and the
     * attributes and attribute tables go through the copy helpers below, which build new DTO
     * objects at each level.
     */
    private OperationTemplateDto copyOperationTemplateDto(OperationTemplateDto dto){
        OperationTemplateDto newDto = new OperationTemplateDto();
        
        newDto.setName(dto.getName());
        newDto.setDescription(dto.getDescription());
        newDto.setOperationTemplateId(dto.getOperationTemplateId());
        newDto.setTypedAttributes(copyTypedAttributesDto(dto.getTypedAttributes()));
        newDto.setTypedAttributeTables(copyTypedAttributeTablesDto(dto.getTypedAttributeTables()));
        
        return newDto;
    }
    
    /**
     * null stays null and an empty list becomes a new empty list, so the copy keeps that
     * difference. Elements must be non-null, because copyTypedAttributeTableDto reads their fields
     * directly.
     */
    private List<TypedAttributeTableDto> copyTypedAttributeTablesDto(List<TypedAttributeTableDto> dto){
        if(dto != null){
            List<TypedAttributeTableDto> newDtos = new ArrayList<TypedAttributeTableDto>(dto.size());
            
            for(TypedAttributeTableDto table:dto){
                newDtos.add(copyTypedAttributeTableDto(table));
            }
            
            return newDtos;
        }else{
            return null;
        }
        
    }
    
    /**
     * The header is copied through copyTypedAttributesDto, and so is each row. A null row list
     * stays null, and a null row inside the list becomes a null entry in the copy.
     */
    private TypedAttributeTableDto copyTypedAttributeTableDto(TypedAttributeTableDto table){
        TypedAttributeTableDto newDto = new TypedAttributeTableDto();
        
        newDto.setName(table.getName());
        newDto.setKey(table.getKey());
        newDto.setDescription(table.getDescription());
        newDto.setHeader(copyTypedAttributesDto(table.getHeader()));
        
        List<TypedAttributesDto> rows = table.getRows();
        if(rows != null){
            List<TypedAttributesDto> newRows = new ArrayList<TypedAttributesDto>();
            for(TypedAttributesDto row:rows){
                newRows.add(copyTypedAttributesDto(row));
            }
            newDto.setRows(newRows);
        }else{
            newDto.setRows(null);
        }
            
        return newDto;
    }
    
    /**
     * Returns null for null input. A null attribute collection stays null; otherwise the new DTO
     * gets a fresh list sized to the source, with each attribute copied in iteration order.
     */
    private TypedAttributesDto copyTypedAttributesDto(TypedAttributesDto dto){
        if(dto == null){
            return null;
        }else{
            TypedAttributesDto newDto = new TypedAttributesDto();
            
            if(dto.getTypedAttributes() != null){
                Collection<TypedAttributeDto> attributes = dto.getTypedAttributes();
                newDto.setTypedAttributes(new ArrayList<TypedAttributeDto>(attributes.size()));
                
                for(TypedAttributeDto attribute:attributes){
                    newDto.getTypedAttributes().add(copyTypedAttributeDto(attribute));
                }
            }else{
                newDto.setTypedAttributes(null);
            }
            
            return newDto;
        }
    }
    
    /**
     * Copies ten fields one by one. A field added to TypedAttributeDto must also be added here, or
     * it is lost when templates are cloned into a runtime info.
     */
    private TypedAttributeDto copyTypedAttributeDto(TypedAttributeDto dto){
        if(dto == null){
            return null;
        }else{
            TypedAttributeDto newDto = new TypedAttributeDto();
            
            newDto.setKey(dto.getKey());
            newDto.setName(dto.getName());
            newDto.setValue(dto.getValue());
            newDto.setType(dto.getType());
            newDto.setSupportedValues(dto.getSupportedValues());
            newDto.setEditable(dto.getEditable());
            newDto.setDescription(dto.getDescription());
            newDto.setFlags(dto.getFlags());
            newDto.setContextId(dto.getContextId());
            newDto.setResolvedValue(dto.getResolvedValue());
            
            return newDto;
        }
    }
    
    /**
     * Like the static helpers below it, takes the facade and reads its private fields directly;
     * the transactional public methods call it with this. Here the instance is loaded, converted,
     * and given its profile count.
     */
    static final ServiceInstanceDto getWithProfileCount(ServiceInstanceFacadeImpl facade, final String siId) {
        ServiceInstance si = facade.sinstService.get(siId);
        ServiceInstanceDto dto = facade.sinstConvertor.toDto(si);
        facade.setServiceProfileCount(siId, dto);
        return dto;
    }
    
    /**
     * Collected into a HashSet, so DTOs that are equal under their equals and hashCode appear
     * once. Each instance costs one profile lookup.
     */
    static final Set getAllDtos(ServiceInstanceFacadeImpl facade) {
        Set<ServiceInstanceDto> dtos = new HashSet<ServiceInstanceDto>();
        for(ServiceInstance si : facade.sinstService.getAll()){
            ServiceInstanceDto dto = facade.sinstConvertor.toDto(si);
            facade.setServiceProfileCount(si.getObjectId(), dto);
            dtos.add(dto);
        }
        return dtos;
    }
    
    /**
     * Same set-based collection and per-instance profile lookup as getAllDtos, limited to one
     * service's instances.
     */
    static final Set getByServiceDtos(ServiceInstanceFacadeImpl facade, final String serviceId) {
        Set<ServiceInstanceDto> dtos = new HashSet<ServiceInstanceDto>();
        for(ServiceInstance si : facade.sinstService.getByService(serviceId)){
            ServiceInstanceDto dto = facade.sinstConvertor.toDto(si);
            facade.setServiceProfileCount(si.getObjectId(), dto);
            dtos.add(dto);
        }
        return dtos;
    }
    
    static final Collection getByClusterDtos(ServiceInstanceFacadeImpl facade, final String clusterId) {
        Collection<ServiceInstanceDto> dtos = new ArrayList<ServiceInstanceDto>();
        for(ServiceInstance si : facade.sinstService.getServiceInstancesByCluster(clusterId)) {
            ServiceInstanceDto dto = facade.sinstConvertor.toDto(si);
            facade.setServiceProfileCount(si.getObjectId(), dto);
            dtos.add(dto);
        }
        return dtos;
    }
    
    /**
     * A mismatch between the path id and the DTO object id throws InvalidArgumentException
     * carrying the path id. For example, path a1 with DTO id a2 fails, and so does a DTO with no
     * id. serviceInstanceId must be non-null, because equals is called on it.
     */
    static final void updateInstance(ServiceInstanceFacadeImpl facade, final String serviceInstanceId, final ServiceInstanceDto dto) {
        if (!serviceInstanceId.equals(dto.getObjectId())){
            throw new InvalidArgumentException(serviceInstanceId);
        }
        
        // As in create, the service reference is required and the Service is reloaded by its id
        // before the update is saved.
        if(dto.getService() != null && dto.getService().getObjectId() != null) {
            ServiceInstance si = facade.sinstConvertor.toDo(dto);
            Service s = facade.siService.get(dto.getService().getObjectId());
            si.setService(s);
            facade.sinstService.update(si);
        }else{
            throw new ObjectNotFoundException("service-objectid");
        }
    }
    
    /**
     * Returns the runtime infos as a HashSet of DTOs. The result of get and its runtime info
     * collection are used without null checks.
     */
    static final Collection getRuntimeInfoDtos(ServiceInstanceFacadeImpl facade, final String instanceId) {
        Collection<ServiceInstanceRuntimeInfo> runtimeInfos = facade.sinstService.get(instanceId).getRuntimeInfos();
        
        Collection<ServiceInstanceRuntimeInfoDto> runtimeInfoDtos = new HashSet<ServiceInstanceRuntimeInfoDto>();
        for(ServiceInstanceRuntimeInfo info : runtimeInfos){
            runtimeInfoDtos.add(ServiceInstanceRuntimeInfoConvertor.toDto(info));
        }
        
        return runtimeInfoDtos;
    }
    
    static final ServiceInstanceRuntimeInfoDto getRuntimeInfoDto(ServiceInstanceFacadeImpl facade, final String instanceId, final long sirId) {
        ServiceInstanceRuntimeInfo sir = facade.sinstService.getServiceInstanceRuntimeInfo(instanceId, sirId);
        return ServiceInstanceRuntimeInfoConvertor.toDto(sir);
    }
    
    static final OperationTemplateDto getRuntimeOperationTemplateDto(ServiceInstanceFacadeImpl facade, final String siId, final long sirId, final long otId) {
        OperationTemplate ot = facade.sinstService.getServiceInstanceRuntimeOperationTemplate(siId, sirId, otId);
        OperationTemplateDto dto = OperationTemplateConverter.toDto(ot);
        return dto;
    }
    
    static final void updateRuntimeOperationTemplate(ServiceInstanceFacadeImpl facade, final String siId, final long sirId, final long otId, final OperationTemplateDto dto) {
        OperationTemplate ot = OperationTemplateConverter.toDo(dto);
        facade.sinstService.updateServiceInstanceRuntimeOperationTemplate(siId, sirId, otId, ot);
    }
    
    /**
     * Goes through facade.get, so a profile count is computed here even though it goes unused.
     * Returns null when the instance DTO, its service reference or that reference's id is null.
     * Otherwise the Service is loaded again by id and converted.
     */
    static final ServiceDto getServiceDefinitionDto(ServiceInstanceFacadeImpl facade, final String instanceId) {
        ServiceDto serviceDefinition = null;
        String serviceId = null;
        ServiceInstanceDto serviceInstance = facade.get(instanceId);
        
        if (serviceInstance != null && serviceInstance.getService() != null){
            serviceId = serviceInstance.getService().getObjectId();
        }
        
        if (serviceId != null){
            final Service service = facade.siService.get(serviceId);
            serviceDefinition = facade.serviceConvertor.toDto(service);
        }
        return serviceDefinition;
    }
}
