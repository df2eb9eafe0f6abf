package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.si.dto.FunctionalityDto;
import com.vmware.vshield.vsm.si.dto.ImplementationDto;
import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.si.dto.TransportDto;
import com.vmware.vshield.vsm.si.model.Functionality;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.OperationTemplate;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentState;
import com.vmware.vshield.vsm.si.model.ServiceInstanceTemplate;
import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.Transport;
import com.vmware.vshield.vsm.si.model.VendorTemplate;

import java.util.ArrayList;
import java.util.HashSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ServiceConvertor{
    
    @Autowired
    private DomainObjectConverter converter;
    
    public Service toDo(ServiceDto dto){
        if(dto == null)   return null;
        
        Service svc = new Service();
        converter.toDo(svc, dto);
        
        svc.setObjectId(dto.getObjectId());
        
        svc.setServiceAttributes(AttributesConvertor.toDo(dto.getServiceAttributes()));
        
        if(dto.getState()!= null){
            // valueOf throws IllegalArgumentException for an unknown state or status name. A null
            // value skips the setter, so the model keeps its default.
            svc.setState(ServiceDeploymentState.valueOf(dto.getState()));
        }
        if(dto.getStatus() != null){
            svc.setStatus(ServiceRuntimeStatus.valueOf(dto.getStatus()));
        }
        
        svc.setPrecedence(dto.getPrecedence());
        
        if(dto.getUsedBy()!= null){
            // Copying into a new HashSet collapses duplicate entries and gives the model its own
            // collection.
            svc.setUsedBy(new HashSet<>(dto.getUsedBy()));
        }
        
        svc.setVersion(dto.getVersion());
        
        // Each set is created before its loop, so the model holds an empty set rather than null
        // when the DTO supplies nothing.
        svc.setImplementations(new HashSet<Implementation>());
        
        if(dto.getImplementations() != null)
            for(ImplementationDto impDto : dto.getImplementations()){
                svc.getImplementations().add(ImplementationConvertor.toDo(impDto));
            }
        
        svc.setTransports(new HashSet<Transport>());
        if(dto.getTransports() != null)
            for(TransportDto transDto : dto.getTransports()){
                svc.getTransports().add(TransportConvertor.toDo(transDto));
            }
        
        svc.setFunctionalities(new HashSet<Functionality>());
        if(dto.getFunctionalities() != null)
            for(FunctionalityDto funcDto : dto.getFunctionalities()){
                svc.getFunctionalities().add(FunctionalityConvertor.toDo(funcDto));
            }
        
        svc.setStatusMessage(dto.getStatusMessage());

        // A missing flag defaults to true, which is also written back into the incoming DTO before
        // being copied to the model.
        if (dto.getDeploymentSnapshotDisabled() == null) {
            dto.setDeploymentSnapshotDisabled(Boolean.TRUE);
        }
        svc.setDeploymentSnapshotDisabled(dto.getDeploymentSnapshotDisabled());
        
        return svc;
    }
    
    public ServiceDto toDto(Service svc){
        if(svc == null) return null;
        
        ServiceDto svcDto = new ServiceDto();
        converter.toDto(svcDto, svc);
        
        if(svc.getCategory() != null) {
            // The category is emitted as the name of its type enum, not as the category object
            // itself.
            svcDto.setCategory(svc.getCategory().getType().name());
        }

        ServiceManager sm = svc.getServiceManager();
        // The service manager is read without a null check, so a Service must have one here. The
        // same applies to state and status just below.
        svcDto.setInternalService(sm.isInternalServiceManager());
        svcDto.setServiceManager(converter.toDto(sm));

        svcDto.setState(svc.getState().name());
        svcDto.setStatus(svc.getStatus().name());
        svcDto.setPrecedence(svc.getPrecedence());
        
        if(svc.getUsedBy() != null){
            svcDto.setUsedBy(new HashSet<>(svc.getUsedBy()));
        }
        
        svcDto.setServiceAttributes(AttributesConvertor.toDto(svc.getServiceAttributes()));
        
        // Vendor templates are appended to the list returned by getVendorTemplates, rather than to
        // a new list as is done for implementations.
        if (svc.getVendorTemplates() != null) {
            for(VendorTemplate vt : svc.getVendorTemplates()) {
                svcDto.getVendorTemplates().add(VendorTemplateConvertor.toDto(vt));
            }
        }
        
        svcDto.setVersion(svc.getVersion());

        // Implementations are read without a null check. An empty set leaves the DTO's
        // implementations unset rather than an empty list.
        if(svc.getImplementations().size() > 0) {
            svcDto.setImplementations(new ArrayList<ImplementationDto>());
            ImplementationDto impDto;
            for(Implementation imp: svc.getImplementations()){
                impDto = ImplementationConvertor.toDto(imp);
                svcDto.getImplementations().add(impDto);
            }
        }
        
        if(svc.getFunctionalities() != null && svc.getFunctionalities().size() > 0) {
            svcDto.setFunctionalities(new ArrayList<FunctionalityDto>());
            for(Functionality func : svc.getFunctionalities()){
                svcDto.getFunctionalities().add(FunctionalityConvertor.toDto(func));
            }
        }
        
        if(svc.getTransports() != null && svc.getTransports().size() > 0) {
            svcDto.setTransports(new ArrayList<TransportDto>());
            for(Transport trans : svc.getTransports()){
                svcDto.getTransports().add(TransportConvertor.toDto(trans));
            }
        }
        
        if(svc.getInstanceTemplates() != null && svc.getInstanceTemplates().size() > 0) {
            svcDto.setServiceInstanceTemplates(new ArrayList<>());
            for(ServiceInstanceTemplate siTemp : svc.getInstanceTemplates()){
                svcDto.getServiceInstanceTemplates().add(ServiceInstanceTemplateConvertor.toDto(siTemp));
            }
        }
        
        svcDto.setStatusMessage(svc.getStatusMessage());
        svcDto.setDeploymentSnapshotDisabled(svc.isDeploymentSnapshotDisabled());
        
        // Operation templates are likewise appended to the DTO's existing list.
        if(svc.getOperationTemplates() != null)
            for (OperationTemplate opTemp : svc.getOperationTemplates()) {
                svcDto.getOperationTemplates().add(OperationTemplateConverter.toDto(opTemp));
            }
        
        return svcDto;
    }
    
}
