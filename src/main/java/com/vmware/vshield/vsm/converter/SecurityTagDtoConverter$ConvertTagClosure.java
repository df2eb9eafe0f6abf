/*
 * Lets the transaction aspect run SecurityTagDtoConverter.convertTag, which turns one SecurityTag
 * into a DTO without a VM list.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagDtoConverter$ConvertTagClosure extends AroundClosure {

    public SecurityTagDtoConverter$ConvertTagClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver comes from the aspect's arguments, while the tag is read from slot 1 of the
        // array captured at construction.
        SecurityTagDtoConverter ajc$this = (SecurityTagDtoConverter) args[0];
        SecurityTag securityTag = (SecurityTag) state[1];


        Object ret = SecurityTagDtoConverter.convertTag(ajc$this,securityTag);
        return ret;

    }
}
