/*
 * Bean Validation check for strings marked @ValidDistinguishedName: blank input passes, and
 * anything else must parse as an LDAP name and carry domain components.
 */
package com.vmware.horizon.connector.management.model.validation;

import com.vmware.horizon.directory.ldap.helper.LdapUtils;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Validate a String is a valid Ldap distinguished name.
 */
public class DistinguishedNameValidator implements ConstraintValidator<ValidDistinguishedName, String> {

    @Override
    public void initialize(ValidDistinguishedName domain) {
        // no job.
    }

    @Override
    public boolean isValid(String dn, ConstraintValidatorContext ctx) {
        // Null, empty and whitespace-only values count as valid, so any requirement that the value
        // be present must come from a separate constraint.
        if (StringUtils.isBlank(dn)) {
            return true;
        }
        try {
            // Parsed only to get the exception: "ou=users" parses, while "not a dn" has no
            // type=value pair, so it throws and the method returns false.
            new LdapName(dn);
            if (StringUtils.isBlank(LdapUtils.getDCsFromDn(dn))) {
                // a DN without domain components is rejected
                return false;
            }
        } catch (InvalidNameException e) {
            return false;
        }
        return true;
    }

}
