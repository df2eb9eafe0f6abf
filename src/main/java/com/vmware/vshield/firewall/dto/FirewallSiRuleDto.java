/*
 * Carries the ids of the SI rules tied to one firewall section, which XStream serializes as an
 * "siRuleIdList" element.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

/**
 * This bean class holds a FW section's associated SI rules list.
 */
@XStreamAliasNamespace("firewallTrinity")
@XStreamAlias("siRuleIdList")
public class FirewallSiRuleDto implements Serializable {
   
    private static final long serialVersionUID = 1L;
    
    /**
     * Implicit collection: each id is written as its own "siRuleId" child with no wrapper element,
     * and the list stays null until set, since nothing here creates it.
     */
    @XStreamImplicit(itemFieldName="siRuleId")
    private List<Long> siRuleIdList;    

    public List<Long> getSiRuleIdList() {
        return siRuleIdList;
    }

    public void setSiRuleIdList(List<Long> siRuleIdList) {
        this.siRuleIdList = siRuleIdList;
    }

}
