/*
 * Serializable XStream model of a list of containers, each an ObjectInfoDto, with a helper that
 * creates the list on the first add.
 */
package com.vmware.vshield.firewall.status.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("containerList")
@XStreamAliasNamespace("firewallTrinity")
public class ContainerListDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Implicit collection: each item is written as its own container element directly inside
     * containerList, with no wrapping list element.
     */
    @XStreamImplicit(itemFieldName="container")
    private List<ObjectInfoDto> containerList;

    public List<ObjectInfoDto> getContainerList() {
        return containerList;
    }

    public void setContainerList(List<ObjectInfoDto> containerList) {
        this.containerList = containerList;
    }
    
    /**
     * The list is null until the first add or set, so getContainerList can return null. A list
     * given to setContainerList is appended to in place.
     */
    public void addContainer(ObjectInfoDto container) {
        if(containerList == null) {
            containerList = new ArrayList<ObjectInfoDto>();
        }
        containerList.add(container);
    }
}
