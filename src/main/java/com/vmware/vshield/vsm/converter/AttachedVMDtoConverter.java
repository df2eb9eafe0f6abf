/*
 * Turns an inventory virtual machine into an AttachedVMDto. The common fields go through
 * DomainObjectConverter, and then the instance UUID and the BIOS UUID (taken from getUuid) are
 * added.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.tags.dto.AttachedVMDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AttachedVMDtoConverter implements BdoiConverterProvider<VimVirtualMachine, AttachedVMDto> {
    
    @Autowired
    private DomainObjectConverter domainObjectConverter;
    
    @Override
    public AttachedVMDto toDto(VimVirtualMachine vm) {
    	AttachedVMDto attachedVMDto = new AttachedVMDto();
    	domainObjectConverter.toDto(attachedVMDto, vm, false);
        attachedVMDto.setInstanceUUID(vm.getInstanceUuid());
        attachedVMDto.setBiosUUID(vm.getUuid());
        return attachedVMDto;
    }

    @Override
    public VimVirtualMachine toDo(AttachedVMDto dto) {
        return null;
    }

}
