/*
 * A subtype of AuthInfo that declares no members of its own.
 */
package com.vmware.horizon.api.v2.catalog;

public class NativeAppResourceInfo extends AuthInfo {
}
