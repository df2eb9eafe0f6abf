package com.vmware.vshield.vsm.service;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One use of a domain object by a module: the module and the resource (id and name) that uses
 * the object, with optional extra columns to show.
 */
public class ObjectUsageDetails {

    private final String moduleName;

    private final String resourceId;

    private final String resourceName;

    private final Map<String, String> columnData = new LinkedHashMap<String, String>();

    public ObjectUsageDetails(String moduleName, String resourceId, String resourceName) {
        this.moduleName = moduleName;
        this.resourceId = resourceId;
        this.resourceName = resourceName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public Map<String, String> getColumnData() {
        return columnData;
    }

    @Override
    public int hashCode() {
        int result = (moduleName == null) ? 0 : moduleName.hashCode();
        return 31 * result + ((resourceId == null) ? 0 : resourceId.hashCode());
    }

    /**
     * The same resource used in the same module counts once.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectUsageDetails)) {
            return false;
        }
        ObjectUsageDetails other = (ObjectUsageDetails) obj;
        return ((moduleName == null) ? other.moduleName == null : moduleName.equals(other.moduleName))
                && ((resourceId == null) ? other.resourceId == null : resourceId.equals(other.resourceId));
    }
}
