/*
 * Stands in for the controller cluster API library: its "Tag" schema type,
 * holding the members the manager reads or sets and keeping every other member it is sent.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

public class Tag extends ApiObject {
    private String scope;
    private String tag;

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
