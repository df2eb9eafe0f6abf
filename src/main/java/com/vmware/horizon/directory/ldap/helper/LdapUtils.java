package com.vmware.horizon.directory.ldap.helper;

import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Reads LDAP names.
 */
public final class LdapUtils {

    private LdapUtils() {
    }

    /**
     * @return the domain components of a distinguished name, as they stand in it, for example
     *         "DC=example,DC=com" for "CN=Users,DC=example,DC=com"; an empty string when it has none.
     * @throws IllegalArgumentException when the name is not a distinguished name.
     */
    public static String getDCsFromDn(String dn) {
        List<Rdn> rdns;
        try {
            rdns = new LdapName(dn).getRdns();
        } catch (InvalidNameException e) {
            throw new IllegalArgumentException("Not a distinguished name: " + dn, e);
        }
        StringBuilder dcs = new StringBuilder();
        // LdapName lists the components from the rightmost one.
        for (int i = rdns.size() - 1; i >= 0; i--) {
            Rdn rdn = rdns.get(i);
            if ("DC".equalsIgnoreCase(rdn.getType())) {
                if (dcs.length() > 0) {
                    dcs.append(',');
                }
                dcs.append(rdn.toString());
            }
        }
        return dcs.toString();
    }
}
