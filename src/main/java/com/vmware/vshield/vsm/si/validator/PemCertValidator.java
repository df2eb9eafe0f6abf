/*
 * Checks that a typed attribute's value looks like a single PEM certificate by its boundary
 * markers.
 */
package com.vmware.vshield.vsm.si.validator;

import com.vmware.vshield.vsm.si.model.TypedAttribute;

import org.springframework.stereotype.Component;

@Component
public class PemCertValidator extends AbstractValidator implements TypedValidator {
    private static final String BEGIN_CERT = "-----BEGIN CERTIFICATE-----";
    private static final String END_CERT = "-----END CERTIFICATE-----";
    
    @Override
    public boolean isValid(TypedAttribute tattr) {
        // Only the two markers are tested, not the text between; the value is not trimmed, so
        // surrounding whitespace fails.
        if (tattr.getValue().startsWith(BEGIN_CERT) && tattr.getValue().endsWith(END_CERT)) {
            return true;
        } else {
            return false;
        }
    }

}
