/*
 * Describes one report as a list entry and is serialized as an element of ReportMetadataListDto's
 * results array. Most keys are snake case forms of the field names, but three differ:
 * systemResource is _system_owned, createdBy is _create_user and category is category_id.
 * Primitive fields read as false or 0 when unset, while weight can stay null.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What a custom dashboard report is, as the report list shows it.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class ReportMetadataDto extends GenericDashboardReportDto {

    private static final long serialVersionUID = 1L;

    private String id;

    private String type;

    private String subType;

    private String title;

    private String description;

    private String contentType;

    private String message;

    private String messageType;

    /**
     * Primitive, so a report that was never marked reads as false.
     */
    private boolean systemResource;

    private String createdBy;

    /**
     * Boxed, so a missing weight stays null instead of becoming 0.
     */
    private Long weight;

    private String category;

    private String categoryDisplayName;

    /**
     * A long with no unit given in this code; it reads as 0 when unset.
     */
    private long refreshInterval;

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("sub_type")
    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("content_type")
    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("message_type")
    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Named get rather than is, which Jackson also accepts for a boolean getter; the annotation
     * fixes the key either way.
     */
    @JsonProperty("_system_owned")
    public boolean getSystemResource() {
        return systemResource;
    }

    public void setSystemResource(boolean systemResource) {
        this.systemResource = systemResource;
    }

    /**
     * The leading underscore in the key sets this apart from the plain snake case keys of the
     * other fields.
     */
    @JsonProperty("_create_user")
    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @JsonProperty("weight")
    public Long getWeight() {
        return weight;
    }

    public void setWeight(Long weight) {
        this.weight = weight;
    }

    /**
     * Java calls this category while JSON calls it category_id, so code and payload name the same
     * value differently. Its display name is carried separately.
     */
    @JsonProperty("category_id")
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("category_display_name")
    public String getCategoryDisplayName() {
        return categoryDisplayName;
    }

    public void setCategoryDisplayName(String categoryDisplayName) {
        this.categoryDisplayName = categoryDisplayName;
    }

    @JsonProperty("refresh_interval")
    public long getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }
}
