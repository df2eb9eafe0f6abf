package com.vmware.vcloud.common.extensibility.model;

/**
 * Kind of object that scopes an extension's registration, so that only the extensions registered
 * for the objects an operation touches are called.
 */
public interface ExtensibilitySelector {
}
