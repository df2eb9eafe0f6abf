/*
 * Holds the fields shared by report payloads; GridReportDto and LabelValueReportDto extend it.
 * These are the source metadata id, the type names, the content type, an optional message with its
 * type, and a weight. Each getter sets the snake case JSON key, and no value is checked here.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The data of one custom dashboard report: the metadata (widget) it was made for, its type, sub
 * type and object type, and the message of a report that could not be made.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class ReportDto extends GenericDashboardReportDto {

    private static final long serialVersionUID = 1L;

    private String metadataId;

    private String type;

    private String subType;

    private String objectType;

    private String contentType;

    /**
     * Free text; nothing here ties it to messageType or requires the two to be set together.
     */
    private String message;

    private String messageType;

    /**
     * Boxed, so it can be absent (null) rather than 0; ReportMetadataDto uses the same type and
     * key.
     */
    private Long weight;

    @JsonProperty("metadata_id")
    public String getMetadataId() {
        return metadataId;
    }

    public void setMetadataId(String metadataId) {
        this.metadataId = metadataId;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    @JsonProperty("sub_type")
    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    @JsonProperty("object_type")
    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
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

    @JsonProperty("weight")
    public Long getWeight() {
        return weight;
    }

    public void setWeight(Long weight) {
        this.weight = weight;
    }
}
