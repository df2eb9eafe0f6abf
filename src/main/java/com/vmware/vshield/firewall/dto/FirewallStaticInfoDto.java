/*
 * Plain serializable holder for static firewall facts: the isKillSwitchOn flag, three lists of
 * container or applied-to type names, the application protocols and the ALG application protocol
 * names. It has no XStream annotations and no logic. Each getter returns the stored reference, and
 * every field stays null until its setter runs.
 */
package com.vmware.vshield.firewall.dto;

import com.vmware.vshield.vsm.dto.ApplicationProtocolDto;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * This class will hold the static info model.
 */
public class FirewallStaticInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it may be null as well as true or false; unboxing a null value throws a
     * NullPointerException.
     */
    private Boolean isKillSwitchOn;

    private List<String> l3ContainerTypes;

    private List<String> l2ContainerTypes;

    private List<String> appliedToTypes;

    /**
     * Held as a Collection, not a List, so any collection type may be stored, and this class
     * promises no order or index access.
     */
    private Collection<ApplicationProtocolDto> applicationProtocolDto;

    /**
     * Set independently of applicationProtocolDto, and nothing here keeps the names and the
     * protocol DTOs consistent with each other.
     */
    private Collection<String> algApplicationProtocolNames;



    public Boolean getIsKillSwitchOn() {
        return isKillSwitchOn;
    }

    public void setIsKillSwitchOn(Boolean isKillSwitchOn) {
        this.isKillSwitchOn = isKillSwitchOn;
    }

    public List<String> getL3ContainerTypes() {
        return l3ContainerTypes;
    }

    public void setL3ContainerTypes(List<String> l3ContainerTypes) {
        this.l3ContainerTypes = l3ContainerTypes;
    }

    public List<String> getL2ContainerTypes() {
        return l2ContainerTypes;
    }

    public void setL2ContainerTypes(List<String> l2ContainerTypes) {
        this.l2ContainerTypes = l2ContainerTypes;
    }

    public List<String> getAppliedToTypes() {
        return appliedToTypes;
    }

    public void setAppliedToTypes(List<String> appliedToTypes) {
        this.appliedToTypes = appliedToTypes;
    }

    /**
     * @return the applicationProtocolDto
     */
    public Collection<ApplicationProtocolDto> getApplicationProtocolDto() {
        return applicationProtocolDto;
    }

    /**
     * @param applicationProtocolDto
     *            the ApplicationProtocolDto to set
     */
    public void setApplicationProtocolDto(Collection<ApplicationProtocolDto> applicationProtocolDto) {
        this.applicationProtocolDto = applicationProtocolDto;
    }

    /**
     * @return the algApplicationProtocolNames
     */
    public Collection<String> getAlgApplicationProtocolNames() {
        return algApplicationProtocolNames;
    }

    /**
     * @param algApplicationProtocolNames
     *            the algApplicationProtocolNames to set
     */
    public void setAlgApplicationProtocolNames(Collection<String> algApplicationProtocolNames) {
        this.algApplicationProtocolNames = algApplicationProtocolNames;
    }

}
