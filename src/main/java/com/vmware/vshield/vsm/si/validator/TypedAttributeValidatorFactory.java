/*
 * Picks the validator bean for a TypedAttribute by its type; callers then call validate on the
 * result. Each validator is a Spring singleton injected here, so one instance serves every
 * attribute of its type and holds no per-call state.
 */
package com.vmware.vshield.vsm.si.validator;

import com.vmware.vshield.vsm.si.model.TypedAttribute;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * TypedAttribute specific validator factory.
 */
@Component
public class TypedAttributeValidatorFactory {
    @Autowired
    private IpAddressValidator ipAddressValidator;

    @Autowired
    private PemCertValidator pemCertValidator;
    
    @Autowired
    private NoValidator noValidator;

    @Autowired
    private StringEnumValidator stringEnumValidator;

    /**
     * tattr and its type must be non-null; a null enum in a switch throws NullPointerException.
     */
    public TypedValidator getTypedValidator(TypedAttribute tattr) {
        TypedValidator validator = null;
        switch (tattr.getType()) {
            case IP_ADDRESS:
                validator = ipAddressValidator;
                break;
            case STRING_ENUM:
            	validator = stringEnumValidator;
            	break;
            case PEM_CERT:
                validator = pemCertValidator;
                break;
            // Any type without its own check gets noValidator, so the result is never null.
            default:
                validator = noValidator;
                break;
        }
        return validator;
    }
}
