/*
 * Holds an advanced services configuration, made of a service-insertion flag and a list of
 * AdvancedServiceDto entries, which XStream maps to XML under the element name advancedServices.
 * It extends FeatureConfigDto and implements FeatureConfigTrinityDto, so it can be passed wherever
 * those types are expected. Its own code is accessors only.
 */
package com.vmware.vshield.edge.advancedservices.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

/**
 * DTO For Advanced Services Configuration.
 */
@XStreamAlias("advancedServices")
@XStreamAliasNamespace("EdgeTrinity")
public class AdvancedServicesConfigDto extends FeatureConfigDto<AdvancedServicesConfigDto> implements Serializable,
        FeatureConfigTrinityDto {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Boolean, so it can be null when unset.
     */
    private Boolean enableServiceInsertion;
    
    @Valid
    @XStreamImplicit(itemFieldName = "advancedService")
    private List<AdvancedServiceDto> advancedServices;

    /**
     * Gets value of enableServiceInsertion.
     * @return value of enableServiceInsertion.
     */
    public Boolean getEnableServiceInsertion() {
        return enableServiceInsertion;
    }

    /**
     * Sets given value to enableServiceInsertion.
     * @param enableServiceInsertion enableServiceInsertion to set.
     */
    public void setEnableServiceInsertion(Boolean enableServiceInsertion) {
        this.enableServiceInsertion = enableServiceInsertion;
    }

    public List<AdvancedServiceDto> getAdvancedServices() {
    	return advancedServices;
    }
    
    /**
     * Stores the caller's list reference directly and accepts null.
     */
    public void setAdvancedServices(List<AdvancedServiceDto> advancedServicesList) {
    	this.advancedServices = advancedServicesList;
    }

}
