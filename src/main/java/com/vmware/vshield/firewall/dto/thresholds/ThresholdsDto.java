/*
 * Describes one threshold kind for XML exchange: type and unit become attributes, configured a
 * child element, and each FirewallThresholdsDetailsDto a repeated current element with no list
 * wrapper. Instances are built either by the three-argument constructor or by the no-argument
 * constructor plus setters. Details are appended one at a time through addThresholdsDetails, which
 * creates the list on demand.
 */
package com.vmware.vshield.firewall.dto.thresholds;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAliasNamespace("firewallTrinity")
@XStreamAlias(value = "thresholds")
public class ThresholdsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamAsAttribute
    private String type;
    @XStreamAsAttribute
    private String unit;
    /**
     * Held as Integer so it can be null when built by the no-argument constructor; the int
     * constructor argument is autoboxed into it.
     */
    private Integer configured;

    /**
     * Left null until setThresholdDetails or addThresholdsDetails runs, so getThresholdDetails can
     * return null.
     */
    @XStreamImplicit(itemFieldName = "current")
    List<FirewallThresholdsDetailsDto> thresholdDetails;

    /**
     * Leaves every field null; callers fill the instance through the setters.
     */
    public ThresholdsDto() {

    }

    /**
     * @param type
     * @param unit
     * @param quota
     */
    public ThresholdsDto(String type, String unit, int quota) {
        this.type = type;
        this.unit = unit;
        this.configured = quota;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type
     *        the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * @param unit
     *        the unit to set
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * @return the quota
     */
    public Integer getConfigured() {
        return configured;
    }

    /**
     * @param quota
     *        the quota to set
     */
    public void setConfigured(Integer quota) {
        this.configured = quota;
    }

    /**
     * @return the thresholdDetails
     */
    public List<FirewallThresholdsDetailsDto> getThresholdDetails() {
        return thresholdDetails;
    }

    /**
     * @param thresholdDetails
     *        the thresholdDetails to set
     */
    public void setThresholdDetails(List<FirewallThresholdsDetailsDto> thresholdDetails) {
        this.thresholdDetails = thresholdDetails;
    }

    /**
     * @param current
     */
    public void addThresholdsDetails(FirewallThresholdsDetailsDto current) {
        if (thresholdDetails == null) {
            thresholdDetails = new ArrayList<FirewallThresholdsDetailsDto>();
        }
        thresholdDetails.add(current);
    }

}
