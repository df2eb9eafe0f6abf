/*
 * Stand-in for the lookup service client library (outside code, not served by any registry): the
 * API versions of the lookup service, each with its binding version type.
 */
package com.vmware.vim.lookup.client.tool.util;

public enum Version {

    Version2_0(com.vmware.vim.binding.lookup.version.version2.class);

    private final Class<?> versionClass;

    Version(Class<?> versionClass) {
        this.versionClass = versionClass;
    }

    public Class<?> getVersionClass() {
        return versionClass;
    }
}
