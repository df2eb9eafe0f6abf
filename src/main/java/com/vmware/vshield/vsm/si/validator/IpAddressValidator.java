/*
 * Checks typed attributes holding an IP address by delegating to IpAddressUtil.
 */
package com.vmware.vshield.vsm.si.validator;

import com.vmware.vshield.vsm.si.model.TypedAttribute;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import org.springframework.stereotype.Component;

@Component
public class IpAddressValidator extends AbstractValidator implements TypedValidator {
    
    @Override
    public boolean isValid(TypedAttribute tattr) {
        // Through validate, null or blank values never reach here.
        return IpAddressUtil.isValidIPAddress(tattr.getValue());
    }

}
