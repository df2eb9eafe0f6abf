/*
 * Serializable XML-bound form of a packet capture request as the UI exchanges it, with XStream
 * aliases naming each element and the filter options nested as a UiPktCapOptionsDto.
 * UiPktCapDtoConverter maps it to the CLI request DTO and also rebuilds it from stored sessions.
 * When rebuilding, it fills direction and one nic field for nic capture points, and filterName and
 * filterType for dvfilter points.
 */
package com.vmware.vshield.packetcapture.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("uiPktCapRequest")
public class UiPktCapRequestDto implements Serializable {
    private static final long serialVersionUID = 1L;
    @XStreamAlias("sessionname")
    protected String sessionName;
    
    @XStreamAlias("hostid")
    protected String hostId;

    // cap point (vnic, pnic, et al)
    @XStreamAlias("cappoint")
    protected String capPoint;

    /**
     * When the request is rebuilt from a session, at most one of vnic, vmknic and pnic is filled,
     * chosen by the capture point. pnic is passed on to the CLI request as its vmnic.
     */
    @XStreamAlias("vnic")
    protected String vnic;

    @XStreamAlias("vmknic")
    protected String vmknic;

    @XStreamAlias("pnic")
    protected String pnic;

    @XStreamAlias("direction")
    protected String direction;

    /**
     * May be null; the converter then sends an empty options string to the CLI request.
     */
    @XStreamAlias("uiPktCapOptions")
    protected UiPktCapOptionsDto options;
    
    @XStreamAlias("filtername")
    protected String filterName;
    
    /**
     * Sent to the CLI request as its stage. When rebuilt from a dvfilter session, it holds the
     * lower-case stage name.
     */
    @XStreamAlias("filtertype")
    protected String filterType;

    public String getSessionName() {
        return this.sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getHostId() {
        return this.hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getCapPoint() {
        return this.capPoint;
    }

    public void setCapPoint(String capPoint) {
        this.capPoint = capPoint;
    }

    public String getVnic() {
        return this.vnic;
    }

    public void setVnic(String vnic) {
        this.vnic = vnic;
    }

    /**
     * Null fields print as empty, so the text never shows "null"; the options are left out of the
     * text.
     */
    @Override
    public String toString() {
        return String.format(
                "[sessionName=%s,host=%s,capPoint=%s,vnic=%s,vmknic=%s,pnic=%s,direction=%s,filterName=%s,filterType=%s]",
                (this.sessionName != null ? this.sessionName : ""),
                (this.hostId != null ? this.hostId : ""),
                (this.capPoint != null ? this.capPoint : ""),
                (this.vnic != null ? this.vnic : ""),
                (this.vmknic != null ? this.vmknic : ""),
                (this.pnic != null ? this.pnic : ""),
                (this.direction != null ? this.direction : ""),
                (this.filterName != null ? this.filterName : ""),
                (this.filterType != null ? this.filterType : "")						
                );
    }

    public String getVmknic() {
        return this.vmknic;
    }

    public void setVmknic(String vmknic) {
        this.vmknic = vmknic;
    }

    public String getPnic() {
        return this.pnic;
    }

    public void setPnic(String pnic) {
        this.pnic = pnic;
    }

    public String getDirection() {
        return this.direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public UiPktCapOptionsDto getOptions() {
        return this.options;
    }

    public void setOptions(UiPktCapOptionsDto options) {
        this.options = options;
    }
    
    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }
}
