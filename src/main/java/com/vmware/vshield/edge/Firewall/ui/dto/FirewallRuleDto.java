/*
 * Carries one firewall rule: its source, destination and service element lists with their flags,
 * the action, direction, source ports, logging, comments, precedence and statistics. Bean
 * validation annotations cap name and comments at 255 characters. They also tie action, direction
 * and precedence to enum classes named by string, and apply a port check to sourcePort. Apart from
 * plain accessors, the only logic is obtainEquivalenceKey, which derives the rule's key from
 * ruleTag rather than from id.
 */
package com.vmware.vshield.edge.Firewall.ui.dto;

import com.vmware.vshield.edge.Firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.edge.constraints.ValidatePort;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Size;

public class FirewallRuleDto extends IDiffImpl<FirewallRuleDto> implements Serializable {
    private static final long serialVersionUID = 1L;
    @Size(max = 255)
    private String name;
    private Long id;
    /**
     * The sole input to obtainEquivalenceKey, so two rules with the same ruleTag give the same key
     * even when their ids differ.
     */
    private Long ruleTag;
    /**
     * Nothing here initializes these element lists, so each stays null until its setter is called,
     * unlike the rule list in FirewallConfigurationDto.
     */
    private List<ObjectInfo> sourceElements;
    /**
     * Boxed flags for the source, destination and service lists. Each can be null as well as true
     * or false.
     */
    private Boolean invalidSource;
    private Boolean excludeSource;
    private List<ObjectInfo> destinationElements;
    private Boolean invalidDestination;
    private Boolean excludeDestination;
    private List<ObjectInfo> serviceElements;
    private Boolean invalidService;
    @ValidatePort
    private List<String> sourcePort;
    /**
     * acceptNull = true lets direction stay unset. A value is validated against the
     * FirewallDirection enum named in enumClass, and FIREWALL_INVALID_DIRECTION is the message key
     * given for a failure.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.enums.FirewallDirection", acceptNull = true,
            message = "FIREWALL_INVALID_DIRECTION")
    private String direction;
    private Boolean matchTranslated;
    /**
     * Primitive, so an unset rule reads as false rather than null. The logging field behaves the
     * same way.
     */
    private boolean enabled;
    /**
     * This is the only enum-backed field declared with acceptNull = false; direction and
     * precedence both set it to true.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.enums.FirewallAction",
            acceptNull = false,
            message = "FIREWALL_INVALID_ACTION")
    private String action;
    private boolean logging;
    @Size(max = 255)
    private String comments;
    /**
     * No message attribute is given here, so a failure uses whatever default message the
     * annotation defines.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.enums.RuleType",
            acceptNull = true)
    private String precedence;
    private FirewallRuleStatsDto statistics;

    /**
     * @return id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    public List<ObjectInfo> getSourceElements() {
        return sourceElements;
    }

    /**
     * @param sourceElements
     */
    public void setSourceElements(List<ObjectInfo> sourceElements) {
        this.sourceElements = sourceElements;
    }

    public List<ObjectInfo> getDestinationElements() {
        return destinationElements;
    }

    /**
     * @param destinationElements
     */
    public void setDestinationElements(List<ObjectInfo> destinationElements) {
        this.destinationElements = destinationElements;
    }

    public List<ObjectInfo> getServiceElements() {
        return serviceElements;
    }

    /**
     * @param serviceElements
     */
    public void setServiceElements(List<ObjectInfo> serviceElements) {
        this.serviceElements = serviceElements;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAction() {
        return action;
    }

    /**
     * @param action
     */
    public void setAction(String action) {
        this.action = action;
    }

    public boolean isLogging() {
        return logging;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public String getComments() {
        return comments;
    }

    /**
     * @param comments
     */
    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getPrecedence() {
        return precedence;
    }

    /**
     * @param precedence
     */
    public void setPrecedence(String precedence) {
        this.precedence = precedence;
    }

    public Boolean getInvalidSource() {

        return invalidSource;
    }

    public void setInvalidSource(Boolean invalidSource) {

        this.invalidSource = invalidSource;
    }

    public Boolean getInvalidDestination() {
        return invalidDestination;
    }

    public void setInvalidDestination(Boolean invalidDestination) {
        this.invalidDestination = invalidDestination;
    }

    public Boolean getInvalidService() {
        return invalidService;
    }

    public void setInvalidService(Boolean invalidService) {
        this.invalidService = invalidService;
    }

    /**
     * @return the sourcePort
     */
    public List<String> getSourcePort() {
        return sourcePort;
    }

    /**
     * @param sourcePort
     *            the sourcePort to set
     */
    public void setSourcePort(List<String> sourcePort) {
        this.sourcePort = sourcePort;
    }

    /**
     * @return the direction
     */
    public String getDirection() {
        return direction;
    }

    /**
     * @param direction
     *            the direction to set
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * @return the ruleTag
     */
    public Long getRuleTag() {
        return ruleTag;
    }

    /**
     * @param ruleTag
     *            the ruleTag to set
     */
    public void setRuleTag(Long ruleTag) {
        this.ruleTag = ruleTag;
    }

    /**
     * @return the matchTranslated
     */
    public Boolean getMatchTranslated() {
        return matchTranslated;
    }

    /**
     * @param matchTranslated
     *            the matchTranslated to set
     */
    public void setMatchTranslated(Boolean matchTranslated) {
        this.matchTranslated = matchTranslated;
    }

    /**
     * @return the statistics
     */
    public FirewallRuleStatsDto getStatistics() {
        return statistics;
    }

    /**
     * @param statistics
     *            the statistics to set
     */
    public void setStatistics(FirewallRuleStatsDto statistics) {
        this.statistics = statistics;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String obtainEquivalenceKey() {
        // String.valueOf on the boxed Long turns a null ruleTag into the text "null", so every
        // untagged rule shares that key. A ruleTag of 7 gives "7".
        return String.valueOf(this.getRuleTag());
    }

    /**
     * @return the excludeSource
     */
    public Boolean getExcludeSource() {
        return excludeSource;
    }

    /**
     * @param negateSource
     *            set the excludeSource to true if the source needs to be negated
     */
    public void setExcludeSource(Boolean negateSource) {
        // The parameter named negateSource is stored straight into excludeSource. Null is kept as
        // is, and the same holds for setExcludeDestination.
        this.excludeSource = negateSource;
    }

    /**
     * @return the excludeDestination
     */
    public Boolean getExcludeDestination() {
        return excludeDestination;
    }

    /**
     * @param negateDestination
     *            set the excludeDestination to true if the destination needs to be negated
     */
    public void setExcludeDestination(Boolean negateDestination) {
        this.excludeDestination = negateDestination;
    }

}
