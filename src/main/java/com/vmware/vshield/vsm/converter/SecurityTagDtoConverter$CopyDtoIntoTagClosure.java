/*
 * Closure through which the transaction aspect runs SecurityTagDtoConverter.copyDtoIntoTag,
 * filling an existing SecurityTag from a DTO.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.tags.dto.SecurityTagDto;
import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagDtoConverter$CopyDtoIntoTagClosure extends AroundClosure {

    public SecurityTagDtoConverter$CopyDtoIntoTagClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityTagDtoConverter ajc$this = (SecurityTagDtoConverter) args[0];
        SecurityTag securityTag = (SecurityTag) state[1];
        SecurityTagDto dto = (SecurityTagDto) state[2];
        SecurityTagDtoConverter.copyDtoIntoTag(ajc$this, securityTag, dto);
        // The wrapped method returns void, so the closure hands null back to the aspect.
        return null;

    }
}
