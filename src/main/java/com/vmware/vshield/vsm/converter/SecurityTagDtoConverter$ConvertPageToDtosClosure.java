/*
 * Runs SecurityTagDtoConverter.convertPageToDtos for the Spring transaction aspect and returns the
 * DTO list as a plain Object, which the calling toDto casts back to a list.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagDtoConverter$ConvertPageToDtosClosure extends
        AroundClosure {

    public SecurityTagDtoConverter$ConvertPageToDtosClosure(Object[] args) {
        super(args);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityTagDtoConverter ajc$this = (SecurityTagDtoConverter) args[0];
        // The captured array is laid out as converter, page, then VM list, matching the array
        // built by the page-converting toDto.
        DomainObjectDataPage securityTagPage = (DomainObjectDataPage) state[1];
        BasicDomainObjectInfoList vMs = (BasicDomainObjectInfoList) state[2];

        Object ret = SecurityTagDtoConverter.convertPageToDtos(ajc$this,securityTagPage, vMs);
        return ret;

    }
}
