/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): a named set of URLs a widget reads its data from.
 */
package com.vmware.nsx.common.dashboard.widgets;

import java.util.List;

public class Datasource {

    private String displayName;
    private List<UrlAlias> urls;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<UrlAlias> getUrls() {
        return urls;
    }

    public void setUrls(List<UrlAlias> urls) {
        this.urls = urls;
    }
}
