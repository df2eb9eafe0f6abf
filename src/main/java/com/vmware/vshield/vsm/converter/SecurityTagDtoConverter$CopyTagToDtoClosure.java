/*
 * Closure through which the transaction aspect runs SecurityTagDtoConverter.copyTagToDto, copying
 * a tag into a DTO that the caller supplies.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.tags.dto.SecurityTagDto;
import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagDtoConverter$CopyTagToDtoClosure extends AroundClosure {

    public SecurityTagDtoConverter$CopyTagToDtoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityTagDtoConverter ajc$this = (SecurityTagDtoConverter) args[0];
        // The order here is DTO then tag, the reverse of CopyDtoIntoTagClosure, and slots 1 and 2
        // must match the array built by the two-argument void toDto.
        SecurityTagDto dto = (SecurityTagDto) state[1];
        SecurityTag securityTag = (SecurityTag) state[2];
        SecurityTagDtoConverter.copyTagToDto(ajc$this,dto, securityTag);
        return null;

    }
}
