/*
 * A subtype of AuthInfo that adds no fields or methods.
 */
package com.vmware.horizon.api.v2.catalog;

public class AnyAppAuthInfo extends AuthInfo {
}
