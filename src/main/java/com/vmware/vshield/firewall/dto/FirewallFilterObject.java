/*
 * Gathers the criteria of a rule search as nullable fields, each with a getter and setter and no
 * logic of its own. Whoever applies the filter decides how each field is matched. Source and
 * destination each pair a value with a type string, the service is a structured FirewallServiceDto
 * rather than text, and the rule id is a Long.
 */
package com.vmware.vshield.firewall.dto;

import java.io.Serializable;

/**
 * The filter of a firewall configuration query, from the request parameters: rules whose source,
 * destination, service, application, service profile, action, name, comment, tag, id, enabled or
 * logging state, or section name match. An unset field does not filter.
 */
public class FirewallFilterObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private String source;
    /**
     * Paired with source; nothing here checks that the two are set together.
     */
    private String sourceType;
    private String destination;
    /**
     * Paired with destination in the same way as sourceType with source, and just as unchecked.
     */
    private String destinationType;
    /**
     * The only field that holds an object; every other field is a String, or a Long for ruleId.
     */
    private FirewallServiceDto service;
    private String appGuid;
    private String siProfile;
    private String action;
    private String name;
    private String comment;
    private String tag;
    /**
     * Boxed, so an unset id is null rather than zero, and a zero cannot be mistaken for a missing
     * id.
     */
    private Long ruleId;
    /**
     * Kept as a String rather than a Boolean, as logging is. No parsing happens here, so any text
     * that is set stays as it is until the filter is applied.
     */
    private String enable;
    private String logging;
    /**
     * Matches on the section's name, not its id.
     */
    private String sectionName;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public FirewallServiceDto getService() {
        return service;
    }

    public void setService(FirewallServiceDto service) {
        this.service = service;
    }

    public String getAppGuid() {
        return appGuid;
    }

    public void setAppGuid(String appGuid) {
        this.appGuid = appGuid;
    }

    public String getSiProfile() {
        return siProfile;
    }

    public void setSiProfile(String siProfile) {
        this.siProfile = siProfile;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getLogging() {
        return logging;
    }

    public void setLogging(String logging) {
        this.logging = logging;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
