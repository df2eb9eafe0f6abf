/*
 * A concrete subtype of AbstractXenAppResourceInfo that adds no members of its own.
 */
package com.vmware.horizon.api.v2.catalog.xenapp;

public class XenAppResourceInfo extends AbstractXenAppResourceInfo {
}
