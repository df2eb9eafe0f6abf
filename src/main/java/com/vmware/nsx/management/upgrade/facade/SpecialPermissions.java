package com.vmware.nsx.management.upgrade.facade;

/**
 *
 * A list of special permissions.
 *
 */
public enum SpecialPermissions {
    /**
     * The user lacks this permission entirely.
     */
    _none, // the user doesn't have such special permission at all
    /**
     * No value was given for this permission.
     */
    _not_specified, // the special permission is not specified
}
