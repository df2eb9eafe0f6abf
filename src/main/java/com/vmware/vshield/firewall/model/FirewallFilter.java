/*
 * A plain holder for the criteria a caller uses to filter firewall rules: source and destination
 * with their types, enable and logging flags, name, comment, rule id, action, profile, tag,
 * service, section and rule type. It does no validation or parsing, and every value is kept
 * exactly as given. The twelve-argument constructor fills only part of the fields. The tag,
 * section name, rule type and section id stay null unless their setters are called.
 */
package com.vmware.vshield.firewall.model;

public class FirewallFilter {
    private String source;

    private String sourceType;

    private String destination;

    private String destinationType;

    /**
     * Enable and logging are kept as strings, not booleans, so their wording is left to whoever
     * reads them.
     */
    private String enable;

    private String logging;

    private String name;

    private String comment;

    /**
     * Boxed, so null can mean no rule id was given.
     */
    private Long ruleId;

    private String action;

    private String siProfile;
    
    /**
     * Not set by the twelve-argument constructor, only by its setter.
     */
    private String tag;

    /**
     * Service criteria are held as one FilterServiceObjectInfo object, not as separate strings.
     */
    private FilterServiceObjectInfo service;

    private String sectionName;

    /**
     * Like sectionName and sectionId, this is set only through its setter.
     */
    private Type ruleType;

    private Long sectionId;
    
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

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

    /**
     * Returns the raw string with no conversion.
     */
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

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getSiProfile() {
        return siProfile;
    }

    public void setSiProfile(String siProfile) {
        this.siProfile = siProfile;
    }

    public FilterServiceObjectInfo getService() {
        return service;
    }

    public void setService(FilterServiceObjectInfo service) {
        this.service = service;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public Type getRuleType() {
        return ruleType;
    }

    public void setRuleType(Type ruleType) {
        this.ruleType = ruleType;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * Assigns the twelve values in parameter order. Since many parameters are strings, swapped
     * arguments compile but store values in the wrong fields. Tag, sectionName, ruleType and
     * sectionId are left null.
     */
    public FirewallFilter(String source, String sourceType, String destination, String destinationType,
            String enable, String logging, String name, String comment, Long ruleId, String action, String siProfile,
            FilterServiceObjectInfo service) {
        this.source = source;
        this.sourceType = sourceType;
        this.destination = destination;
        this.destinationType = destinationType;
        this.enable = enable;
        this.logging = logging;
        this.name = name;
        this.comment = comment;
        this.ruleId = ruleId;
        this.action = action;
        this.siProfile = siProfile;
        this.service = service;
    }

    /**
     * Leaves every field null, so callers fill it through the setters.
     */
    public FirewallFilter() {
    }

    @Override
    public String toString() {
        // Builds a one-line description of all sixteen fields, including those the constructor
        // skips, in the form FirewallFilter [source=..., ...].
        StringBuilder builder = new StringBuilder();
        builder.append("FirewallFilter [source=");
        // StringBuilder.append writes a null field as the text null, so unset criteria still show
        // up in the output.
        builder.append(source);
        builder.append(", sourceType=");
        builder.append(sourceType);
        builder.append(", destination=");
        builder.append(destination);
        builder.append(", destinationType=");
        builder.append(destinationType);
        builder.append(", enable=");
        builder.append(enable);
        builder.append(", logging=");
        builder.append(logging);
        builder.append(", name=");
        builder.append(name);
        builder.append(", comment=");
        builder.append(comment);
        builder.append(", ruleId=");
        builder.append(ruleId);
        builder.append(", action=");
        builder.append(action);
        builder.append(", siProfile=");
        builder.append(siProfile);
        builder.append(", tag=");
        builder.append(tag);
        builder.append(", service=");
        // The service object is written using its own toString, or as null.
        builder.append(service);
        builder.append(", sectionName=");
        builder.append(sectionName);
        builder.append(", ruleType=");
        builder.append(ruleType);
        builder.append(", sectionId=");
        builder.append(sectionId);
        // Closes the bracket opened by the class-name prefix.
        builder.append("]");
        return builder.toString();
    }
}
