/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): the filters of a widget or report query (e.g. widget_ids, category), by name.
 */
package com.vmware.nsx.common.dashboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryParameters {

    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    public void addProperty(String name, Object value) {
        properties.put(name, value);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }
}
