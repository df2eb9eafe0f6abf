/*
 * Class with no fields or methods; only the default constructor.
 */
package com.vmware.horizon.tenant.rest.media;

public class PasswordPolicy {
}
