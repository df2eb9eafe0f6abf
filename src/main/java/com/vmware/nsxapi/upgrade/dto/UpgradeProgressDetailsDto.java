/*
 * Pairs an overall upgrade status with a per-component list for serialization under an XStream
 * alias. It defines no equals or hashCode, so instances compare by identity.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("UpgradeProgressDetails")
public class UpgradeProgressDetailsDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private UpgradeStatusDto upgradeStatusDto;

    /**
     * As an implicit collection, each list item is written directly as a ComponentUpgradeInfo
     * element, with no wrapping list element.
     */
    @XStreamImplicit(itemFieldName = "ComponentUpgradeInfo")
    private List<ComponentUpgradeInfoDto> componentUpgradeInfoList;

    public UpgradeStatusDto getUpgradeStatusDto() {
        return upgradeStatusDto;
    }

    public void setUpgradeStatusDto(UpgradeStatusDto upgradeStatusDto) {
        this.upgradeStatusDto = upgradeStatusDto;
    }

    public List<ComponentUpgradeInfoDto> getComponentUpgradeInfoList() {
        return componentUpgradeInfoList;
    }

    public void setComponentUpgradeInfoList(List<ComponentUpgradeInfoDto> componentUpgradeInfoList) {
        this.componentUpgradeInfoList = componentUpgradeInfoList;
    }

}
