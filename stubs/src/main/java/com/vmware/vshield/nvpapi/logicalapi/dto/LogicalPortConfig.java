/*
 * Stands in for the controller cluster API library: its "LogicalPortConfig" schema type,
 * holding the members the manager reads or sets and keeping every other member it is sent.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

public class LogicalPortConfig extends ApiObject {
    private String uuid;
    private String _href;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String get_href() {
        return _href;
    }

    public void set_href(String _href) {
        this._href = _href;
    }
}
