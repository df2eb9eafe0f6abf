/*
 * Wraps SecurityTagDtoConverter.convertTagToDto so the transaction aspect can run it. The tag and
 * the optional VM list captured at construction are passed on unchanged, and the new DTO is
 * returned.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagDtoConverter$ConvertTagToDtoClosure extends
        AroundClosure {

    public SecurityTagDtoConverter$ConvertTagToDtoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityTagDtoConverter ajc$this = (SecurityTagDtoConverter) args[0];
        SecurityTag securityTag = (SecurityTag) state[1];
        // vMs may be null, and the converter then leaves the DTO's VM list unset.
        BasicDomainObjectInfoList vMs = (BasicDomainObjectInfoList) state[2];

        Object ret = SecurityTagDtoConverter.convertTagToDto(ajc$this,securityTag, vMs);
        return ret;

    }
}
