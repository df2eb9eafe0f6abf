package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceDto;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.service.ImplementationService;
import com.vmware.vshield.vsm.si.service.TransportService;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ServiceInstanceConvertor{

    @Autowired
    private DomainObjectConverter converter;
    
    @Autowired
    private ImplementationService implService;
    @Autowired
    private TransportService transportService;
    
    @Autowired
    private ServiceInsertionDao dao;
    
    public ServiceInstanceDto toDto(ServiceInstance siDo){
        
        if(siDo == null) return null;
        
        ServiceInstanceDto dto = new ServiceInstanceDto();
        converter.toDto(dto, siDo);
       
        dto.setConfig(ServiceInstanceConfigConvertor.toDto(siDo.getInstanceConfig()));
        
        // The nested service goes through the shared DomainObjectConverter rather than a direct
        // ServiceConvertor call.
        dto.setService(converter.toDto(siDo.getService()));
        
        
        // With no runtime infos, the DTO's list stays unset rather than becoming an empty list.
        if(siDo.getRuntimeInfos() != null && siDo.getRuntimeInfos().size() > 0){
            dto.setRuntimeInfos(new ArrayList<>());
            for(ServiceInstanceRuntimeInfo sir : siDo.getRuntimeInfos()){
                dto.getRuntimeInfos().add(ServiceInstanceRuntimeInfoConvertor.toDto(sir));
            }
        }
        return dto;
        
    }
    
    public ServiceInstance toDo(ServiceInstanceDto dto){
        
        if(dto == null) return null;
        
        ServiceInstance siDo = new ServiceInstance();
        converter.toDo(siDo, dto);

        // The object id is set explicitly after the generic conversion.
        siDo.setObjectId(dto.getObjectId());
        
        siDo.setInstanceConfig(ServiceInstanceConfigConvertor.toDo(dto.getConfig()));
        
        return siDo;
    }
}
