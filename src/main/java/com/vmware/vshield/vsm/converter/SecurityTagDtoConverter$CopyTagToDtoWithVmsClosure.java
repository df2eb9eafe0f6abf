/*
 * Closure through which the transaction aspect runs SecurityTagDtoConverter.copyTagToDtoWithVms,
 * the step that fills a DTO from a tag, its VM count and an optional VM list.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.tags.dto.SecurityTagDto;
import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagDtoConverter$CopyTagToDtoWithVmsClosure extends
        AroundClosure {

    public SecurityTagDtoConverter$CopyTagToDtoWithVmsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityTagDtoConverter ajc$this = (SecurityTagDtoConverter) args[0];
        SecurityTagDto dto = (SecurityTagDto) state[1];
        SecurityTag securityTag = (SecurityTag) state[2];
        // Slot 3 holds the VM list, which may be null, and in that case the copy step skips
        // setting it. The void result goes back to the aspect as null.
        BasicDomainObjectInfoList vMs = (BasicDomainObjectInfoList) state[3];
        SecurityTagDtoConverter.copyTagToDtoWithVms(ajc$this, dto, securityTag, vMs);
        return null;

    }
}
