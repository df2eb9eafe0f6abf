package com.vmware.vshield.firewall.dto.centralizedCli;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One vnic and the filters on it. No field aliases are declared, so element names follow the Java
 * field names, and filters is written as a regular collection with its own wrapper element.
 */
@XStreamAlias("dfwVnic")
@XStreamAliasNamespace("centralizedCli")
public class VnicDto implements Serializable
{
    private static final long serialVersionUID = 1L;


    private String vnicName;
    private String vnicId;
    private String macAddress;
    private String portGroupId;
    private List<VMFilterDto> filters;
    
    /**
     * @return the vnicName
     */
    public String getVnicName()
    {
        return vnicName;
    }
    
    /**
     * @param vnicName the vnicName to set
     */
    public void setVnicName(String vnicName)
    {
        this.vnicName = vnicName;
    }

    /**
     * @return the vnicId
     */
    public String getVnicId()
    {
        return vnicId;
    }
    
    /**
     * @param vnicId the vnicId to set
     */
    public void setVnicId(String vnicId)
    {
        this.vnicId = vnicId;
    }

    /**
     * @return the macAddress
     */
    public String getMacAddress()
    {
        return macAddress;
    }
    
    /**
     * @param macAddress the macAddress to set
     */
    public void setMacAddress(String macAddress)
    {
        this.macAddress = macAddress;
    }
    
    /**
     * @return the portGroupId
     */
    public String getPortGroupId()
    {
        return portGroupId;
    }
    
    /**
     * @param portGroupId the portGroupId to set
     */
    public void setPortGroupId(String portGroupId)
    {
        this.portGroupId = portGroupId;
    }

    /**
     * @return the filters
     */
    public List<VMFilterDto> getFilters()
    {
        return filters;
    }

    /**
     * @param filters the filters to set
     */
    public void setFilters(List<VMFilterDto> filters)
    {
        this.filters = filters;
    }

    /**
     * Creates the list on first use, so a vnic built without setFilters can still take filters. A
     * list given to setFilters is appended to in place, so it must be modifiable. Null entries are
     * not rejected.
     */
    public void addFilter(VMFilterDto dto)
    {
        if(filters == null)
            filters = new ArrayList<VMFilterDto>();
        filters.add(dto);
    }

   
}
