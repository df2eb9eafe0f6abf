/*
 * An enum that declares no constants, so its variables can only be null.
 */
package com.vmware.horizon.api.v2.catalog;

public enum Saml20ConfigType {
}
