/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): a widget: what it shows, where its data comes from, who owns it and the views it is on. Its type is its resource type.
 */
package com.vmware.nsx.common.dashboard.widgets;

import com.vmware.nsx.common.dashboard.interfaces.Identifiable;

import java.util.ArrayList;
import java.util.List;

public class WidgetConfiguration implements Identifiable {

    private String id;

    private String resourceType = "WidgetConfiguration";

    private List<String> viewList = new ArrayList<String>();

    private String category;
    private String categoryDisplayName;
    private int revision;
    private Boolean systemResourceFlag = false;
    private String createUser;
    private String lastModifiedUser;
    private String description;
    private String displayName;
    private List<Datasource> datasources;
    private String subType;
    private String objectType;
    private Boolean shared;
    private long refreshInterval;
    private int weight;
    private String drilldown;

    public WidgetConfiguration(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getType() {
        return resourceType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public List<String> getViewList() {
        return viewList;
    }

    public void setViewList(List<String> viewList) {
        this.viewList = viewList;
    }

    public void addToView(String viewId) {
        if (!viewList.contains(viewId)) {
            viewList.add(viewId);
        }
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryDisplayName() {
        return categoryDisplayName;
    }

    public void setCategoryDisplayName(String categoryDisplayName) {
        this.categoryDisplayName = categoryDisplayName;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public Boolean getSystemResourceFlag() {
        return systemResourceFlag;
    }

    public void setSystemResourceFlag(Boolean systemResourceFlag) {
        this.systemResourceFlag = systemResourceFlag;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getLastModifiedUser() {
        return lastModifiedUser;
    }

    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<Datasource> getDatasources() {
        return datasources;
    }

    public void setDatasources(List<Datasource> datasources) {
        this.datasources = datasources;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public Boolean getShared() {
        return shared;
    }

    public void setShared(Boolean shared) {
        this.shared = shared;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getDrilldown() {
        return drilldown;
    }

    public void setDrilldown(String drilldown) {
        this.drilldown = drilldown;
    }

    @Override
    public String toString() {
        return resourceType + " " + id;
    }
}
