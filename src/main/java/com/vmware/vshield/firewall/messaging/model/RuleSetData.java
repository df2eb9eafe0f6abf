/*
 * Holds one firewall rule set, split into layer 3 and layer 2 rules and sections, plus two
 * generation numbers and a converter reference, all reached through plain accessors. Setters store
 * the given references without copying, so callers share the lists with this object. toString
 * prints only list sizes and the generation numbers, and leaves out the converter.
 */
package com.vmware.vshield.firewall.messaging.model;

import com.vmware.vshield.firewall.messaging.service.FirewallProtobufConverter;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;

import java.util.List;

/**
 * Layer 3 and layer 2 rules and sections, with two generation numbers. Both numbers are boxed, so
 * they stay null until set.
 */
public class RuleSetData {

    /**
     * Any of these lists may be null, since none is initialised and no setter checks its argument.
     */
    List<FirewallRule> layer3Rules;
    List<FirewallRule> layer2Rules;
    List<FirewallSection> layer3Sections;
    List<FirewallSection> layer2Sections;
    Long generationNumber;
    Long generationNumberObjects;
    /**
     * Starts out null and is set only through setPbConverter.
     */
    FirewallProtobufConverter pbConverter = null;

    public List<FirewallRule> getLayer3Rules() {
        return layer3Rules;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getLayer3Rules;
     * the other list setters behave the same way.
     */
    public void setLayer3Rules(List<FirewallRule> layer3Rules) {
        this.layer3Rules = layer3Rules;
    }

    public List<FirewallRule> getLayer2Rules() {
        return layer2Rules;
    }

    public void setLayer2Rules(List<FirewallRule> layer2Rules) {
        this.layer2Rules = layer2Rules;
    }

    public List<FirewallSection> getLayer3Sections() {
        return layer3Sections;
    }

    public void setLayer3Sections(List<FirewallSection> layer3Sections) {
        this.layer3Sections = layer3Sections;
    }

    public List<FirewallSection> getLayer2Sections() {
        return layer2Sections;
    }

    public void setLayer2Sections(List<FirewallSection> layer2Sections) {
        this.layer2Sections = layer2Sections;
    }

    public Long getGenerationNumber() {
        return generationNumber;
    }

    /**
     * Accepts null, which puts the number back into its unset state.
     */
    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }

    public Long getGenerationNumberObjects() {
        return generationNumberObjects;
    }

    public void setGenerationNumberObjects(Long generationNumberObjects) {
        this.generationNumberObjects = generationNumberObjects;
    }

    public FirewallProtobufConverter getPbConverter() {
        return pbConverter;
    }

    public void setPbConverter(FirewallProtobufConverter pbConverter) {
        this.pbConverter = pbConverter;
    }

    @Override
    public String toString() {
        // With 3 layer 3 rules, a null layer 2 list, empty sections, generation 7 and no object
        // generation, this yields "RuleSetData [layer3Rules=3, layer2Rules=null, layer3Sections=0,
        // layer2Sections=0, generationNumber=7, generationNumberObjects=null]".
        final StringBuilder sb = new StringBuilder();
        sb.append("RuleSetData [layer3Rules=");
        // Prints the size rather than the elements; a null list appends the text null instead of
        // calling size() on it.
        sb.append(this.layer3Rules == null ? null : this.layer3Rules.size());
        sb.append(", layer2Rules=");
        sb.append(this.layer2Rules == null ? null : this.layer2Rules.size());
        sb.append(", layer3Sections=");
        sb.append(this.layer3Sections == null ? null : this.layer3Sections.size());
        sb.append(", layer2Sections=");
        sb.append(this.layer2Sections == null ? null : this.layer2Sections.size());
        sb.append(", generationNumber=");
        sb.append(this.generationNumber);
        sb.append(", generationNumberObjects=");
        sb.append(this.generationNumberObjects);
        sb.append("]");
        return sb.toString();
    }

}
