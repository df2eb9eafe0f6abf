/*
 * Service entry that extends ServiceObjectInfo with an application GUID and includes that GUID in
 * its string form.
 */
package com.vmware.vshield.firewall.model;

public class FilterServiceObjectInfo extends ServiceObjectInfo {

    private static final long serialVersionUID = 1L;

    private String appGuid;

    public String getAppGuid() {
        return this.appGuid;
    }

    public void setAppGuid(String appGuid) {
        this.appGuid = appGuid;
    }

    /**
     * Sets only appGuid; inherited fields are left as the superclass's no-argument constructor
     * sets them.
     */
    public FilterServiceObjectInfo(String appGuid) {
        this.appGuid = appGuid;
    }

    public FilterServiceObjectInfo(Integer protocol, Integer subProtocol,
            Integer icmpCode, String destinationPort, String sourcePort,
            String appGuid) {
        super(null, protocol, subProtocol, icmpCode, destinationPort, sourcePort);
        this.appGuid = appGuid;
    }

    public FilterServiceObjectInfo(String name, String type, String value,
            Boolean valid, String appGuid) {
        super(name, type, value, valid, null);
        this.appGuid = appGuid;
    }

    /**
     * Wraps the superclass string, so appGuid "abc" gives "FilterServiceObjectInfo [appGuid=abc,"
     * followed by the superclass text and "]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FilterServiceObjectInfo [appGuid=");
        builder.append(appGuid);
        builder.append(",");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
