/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): who asks for dashboard data: the user name and the headers passed on to the datasources.
 */
package com.vmware.nsx.common.dashboard.datasources;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserContext {

    private final Object permit;

    private String username;

    private final Map<String, String> headers = new LinkedHashMap<String, String>();

    public UserContext(Object permit) {
        this.permit = permit;
    }

    public Object getPermit() {
        return permit;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
