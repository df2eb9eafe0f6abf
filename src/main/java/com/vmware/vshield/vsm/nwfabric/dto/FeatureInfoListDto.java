/*
 * Wraps a list of FeatureInfoDto so that XStream writes it as a featureInfos element;
 * NwFabricDtoConverter.getFeatureInfosDto fills it.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("featureInfos")
public class FeatureInfoListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts empty, so getInfos returns a list until setInfos replaces it; entries appear as
     * repeated featureInfo elements.
     */
    @XStreamImplicit(itemFieldName = "featureInfo")
    private List<FeatureInfoDto> infos = new ArrayList<FeatureInfoDto>();

    public List<FeatureInfoDto> getInfos() {
        return infos;
    }

    public void setInfos(List<FeatureInfoDto> infos) {
        this.infos = infos;
    }

}
