/*
 * Describes the source side of a firewall rule as a list of ObjectInfoDto entries plus an excluded
 * flag, mapped to a "sources" XML element. The excluded flag is written as an attribute and each
 * entry as a "source" child. Entries come either one at a time through addSource, which creates
 * the list on demand, or in bulk through setSourceList.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("sources")
@XStreamAliasNamespace("firewallTrinity")
/**
 * This bean class contains all the details of a {@link FirewallRule} source
 */
public class FirewallSourcesDto implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * This attribute tells whether the sources list returned is exclusive or inclusive 
     */
    @XStreamAsAttribute
    private Boolean excluded;

    @XStreamImplicit(itemFieldName="source")
    private List<ObjectInfoDto> sourceList;

    public Boolean getExcluded() {
        return excluded;
    }

    public void setExcluded(Boolean excluded) {
        this.excluded = excluded;
    }

    public List<ObjectInfoDto> getSourceList() {
        return sourceList;
    }

    public void setSourceList(List<ObjectInfoDto> sourceList) {
        this.sourceList = sourceList;
    }

    /**
     * The list starts null, so the first source added before any set goes into a new ArrayList;
     * after setSourceList the entry is appended to the caller's list.
     */
    public void addSource(ObjectInfoDto source) {
        if (this.sourceList == null) {
            this.sourceList = new ArrayList<ObjectInfoDto>();
        }
        this.sourceList.add(source);
    }
}
