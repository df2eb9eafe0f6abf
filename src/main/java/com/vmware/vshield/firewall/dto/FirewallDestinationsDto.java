/*
 * Carries destination objects and an excluded flag. XStream writes the flag as an attribute of the
 * destinations element and each object as a destination element directly beneath it.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("destinations")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallDestinationsDto implements Serializable {

    private static final long  serialVersionUID = 1L;

    /**
     * Boxed, so it stays null when never set, which is distinct from an explicit false.
     */
    @XStreamAsAttribute
    private Boolean            excluded;

    @XStreamImplicit(itemFieldName="destination")
    private List<ObjectInfoDto> destinationList;

    public Boolean getExcluded() {
        return excluded;
    }

    public void setExcluded(Boolean excluded) {
        this.excluded = excluded;
    }

    public List<ObjectInfoDto> getDestinationList() {
        return destinationList;
    }

    public void setDestinationList(List<ObjectInfoDto> destinationList) {
        this.destinationList = destinationList;
    }

    /**
     * Creates the list on first use, so the getter returns null until a destination is added or a
     * list is set.
     */
    public void addDestination(ObjectInfoDto destination){
        if(destinationList == null){
            destinationList = new ArrayList<ObjectInfoDto>();
        }
        destinationList.add(destination);
    }


}
