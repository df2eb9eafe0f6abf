/*
 * Holds sections for a sections element in the firewallTrinity namespace, with each item written
 * as a section child. The list stays null until setSectionList or addSection is called.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("sections")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallSectionListDto implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @XStreamImplicit(itemFieldName="section")
    private List<FirewallSectionDto> sectionList;

    public List<FirewallSectionDto> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<FirewallSectionDto> sectionList) {
        this.sectionList = sectionList;
    }
    
    /**
     * Creates the list on first use, so adding to a fresh object works without a setter call.
     * Duplicates and null entries are appended as given.
     */
    public void addSection(FirewallSectionDto section) {
    	if(sectionList == null) {
    		sectionList = new ArrayList<FirewallSectionDto>();
    	}
    	sectionList.add(section);
    }
}
