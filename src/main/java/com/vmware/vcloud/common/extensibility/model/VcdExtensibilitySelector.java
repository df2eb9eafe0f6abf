package com.vmware.vcloud.common.extensibility.model;

/**
 * The cloud's own objects that can scope an extension's registration.
 */
public enum VcdExtensibilitySelector implements ExtensibilitySelector {
   PROVIDER_VDC,
   ORGANIZATION,
   ORGANIZATION_VDC
}
