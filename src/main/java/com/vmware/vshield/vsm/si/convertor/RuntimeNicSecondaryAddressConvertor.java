package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.exceptions.InvalidFormatException;
import com.vmware.vshield.vsm.ipam.model.IpAddressPool;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.si.dto.RuntimeNicSecondaryAddressDto;
import com.vmware.vshield.vsm.si.model.NicIpAllocationType;
import com.vmware.vshield.vsm.si.model.RuntimeNicSecondaryAddress;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * RuntimeNicSecondaryAddress model to dto conversion and vice a versa methods
 */
@Component
public class RuntimeNicSecondaryAddressConvertor{

    @Autowired
    private IPAMService ipamService;
    
    @Autowired
    private DomainObjectConverter converter;
    
    @Transactional
    public RuntimeNicSecondaryAddressDto toDto(RuntimeNicSecondaryAddress sa){
        
        RuntimeNicSecondaryAddressDto runSaDto = new RuntimeNicSecondaryAddressDto();
        
        runSaDto.setId(sa.getId());
        runSaDto.setRevision(sa.getRevision());
        
        runSaDto.setName(sa.getName());
        runSaDto.setDescription(sa.getDescription());
        
        if(sa.getIpAllocationType()!= null){
            runSaDto.setIpAllocationType(sa.getIpAllocationType().name());
        }
        
        
        if(sa.getIpPoolId() != null){
            // If the IPAM service returns null for this id, the DTO's pool is left unset and no
            // error is raised.
            IpAddressPool ipPool = ipamService.getIpPool(sa.getIpPoolId());
            if(ipPool != null){
                runSaDto.setIpPool(converter.toDto(ipPool));
            }
        }
        
        runSaDto.setAllocatedIpAddressId(sa.getAllocatedIpAddressId());
        
        runSaDto.setIpAddress(sa.getIpAddress());
        runSaDto.setSubnetMask(sa.getSubnetMask());
        runSaDto.setGatewayAddress(sa.getGatewayAddress());
        
        return runSaDto;
    }
    
    @Transactional
    public RuntimeNicSecondaryAddress toDo(RuntimeNicSecondaryAddressDto dto){
        RuntimeNicSecondaryAddress runSa = new RuntimeNicSecondaryAddress();
        
        runSa.setId(dto.getId());
        runSa.setRevision(dto.getRevision());
        
        runSa.setName(dto.getName());
        runSa.setDescription(dto.getDescription());
        
        // A null allocation type is rejected. valueOf also throws IllegalArgumentException for any
        // string that is not exactly a NicIpAllocationType constant name, such as a lowercase
        // "ip_pool".
        if(dto.getIpAllocationType() != null) {
            runSa.setIpAllocationType(NicIpAllocationType.valueOf(dto.getIpAllocationType()));
        } else {
            throw new IllegalArgumentException("ipAllocationType");
        }
        
        // For IP_POOL allocation, a pool reference is mandatory. A missing pool, a null object id,
        // or an id of only spaces such as "  " all throw InvalidFormatException.
        if(dto.getIpAllocationType().equals(NicIpAllocationType.IP_POOL.name())){
            String ipPoolId = dto.getIpPool() == null ? null : dto.getIpPool().getObjectId();
            if((ipPoolId == null) 
                    || (ipPoolId.trim().length() == 0)){
                throw new InvalidFormatException(ipPoolId, 
                        NicIpAllocationType.IP_POOL.name());
            }
        }
        
        // For the other allocation types, a supplied pool is still stored by its object id, and
        // that id may be null.
        if(dto.getIpPool() != null){
            runSa.setIpPoolId(dto.getIpPool().getObjectId());
        }
        
        runSa.setAllocatedIpAddressId(dto.getAllocatedIpAddressId());
        
        runSa.setIpAddress(dto.getIpAddress());
        runSa.setSubnetMask(dto.getSubnetMask());
        runSa.setGatewayAddress(dto.getGatewayAddress());
        
        return runSa;
    }
}
