/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): what a report is (a widget as the report list shows it).
 */
package com.vmware.nsx.common.dashboard.dtos;

import com.vmware.nsx.common.dashboard.interfaces.AbstractDTO;

public class ReportMetadataDTO extends AbstractDTO {

    private String id;
    private String contentType;
    private String description;
    private String message;
    private String messageType;
    private String title;
    private String type;
    private String subType;
    private boolean systemResourceFlag;
    private String createUser;
    private long weight;
    private String groupByCategory;
    private String groupByCategoryDisplayName;
    private long recommendedRefreshInterval;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public boolean isSystemResourceFlag() {
        return systemResourceFlag;
    }

    public void setSystemResourceFlag(boolean systemResourceFlag) {
        this.systemResourceFlag = systemResourceFlag;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public long getWeight() {
        return weight;
    }

    public void setWeight(long weight) {
        this.weight = weight;
    }

    public String getGroupByCategory() {
        return groupByCategory;
    }

    public void setGroupByCategory(String groupByCategory) {
        this.groupByCategory = groupByCategory;
    }

    public String getGroupByCategoryDisplayName() {
        return groupByCategoryDisplayName;
    }

    public void setGroupByCategoryDisplayName(String groupByCategoryDisplayName) {
        this.groupByCategoryDisplayName = groupByCategoryDisplayName;
    }

    public long getRecommendedRefreshInterval() {
        return recommendedRefreshInterval;
    }

    public void setRecommendedRefreshInterval(long recommendedRefreshInterval) {
        this.recommendedRefreshInterval = recommendedRefreshInterval;
    }
}
