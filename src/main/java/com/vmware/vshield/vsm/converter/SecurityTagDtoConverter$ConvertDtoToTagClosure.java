/*
 * Wraps SecurityTagDtoConverter.convertDtoToTag in a closure that the Spring transaction aspect
 * can run, so a new SecurityTag is built from a DTO inside the transaction that the aspect opens.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.tags.dto.SecurityTagDto;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagDtoConverter$ConvertDtoToTagClosure extends
        AroundClosure {

    public SecurityTagDtoConverter$ConvertDtoToTagClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityTagDtoConverter ajc$this = (SecurityTagDtoConverter) args[0];
        // Slot 0 of the captured array holds the converter, so the DTO sits in slot 1.
        SecurityTagDto dto = (SecurityTagDto) state[1];

        Object ret = SecurityTagDtoConverter.convertDtoToTag(ajc$this, dto);
        return ret;

    }
}
