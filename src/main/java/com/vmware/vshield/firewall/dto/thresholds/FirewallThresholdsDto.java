/*
 * Groups ThresholdsDto entries under a firewallThresholds XML element. XStream writes each entry
 * as its own thresholds element without a wrapping list element, and the backing list stays null
 * until set or first added to.
 */
package com.vmware.vshield.firewall.dto.thresholds;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAliasNamespace("firewallTrinity")
@XStreamAlias(value = "firewallThresholds")
public class FirewallThresholdsDto implements Serializable {

    private static final long serialVersionUID = 1L;
    @XStreamImplicit(itemFieldName = "thresholds")
    private List<ThresholdsDto> thresholds;

    /**
     * @return the thresholds
     */
    public List<ThresholdsDto> getThresholds() {
        return thresholds;
    }

    /**
     * @param thresholds
     *        the thresholds to set
     */
    public void setThresholds(List<ThresholdsDto> thresholds) {
        this.thresholds = thresholds;
    }

    /**
     * @param thresholds
     */
    public void addThresholds(ThresholdsDto thresholds) {
        // Because the list is created lazily, getThresholds returns null rather than an empty list
        // when nothing was added, so callers must check for null.
        if (this.thresholds == null) {
            this.thresholds = new ArrayList<ThresholdsDto>();
        }
        this.thresholds.add(thresholds);
    }

}
