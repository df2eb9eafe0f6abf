/*
 * Names one filter and a hash string, written as the filterName and hash attributes of a vmFilter
 * element rather than as child elements.
 */
package com.vmware.vshield.firewall.dto.centralizedCli;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAliasNamespace("centralizedCli")
@XStreamAlias("vmFilter")
public class VMFilterDto implements Serializable
{
    /**
     * Fixed at 1, so Java deserialization accepts stored instances as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    @XStreamAsAttribute
    String filterName;
    
    /* 
     * hash
     */
    @XStreamAsAttribute
    private String hash;

    /**
     * @return the filterName
     */
    public String getFilterName()
    {
        return filterName;
    }

    /**
     * @param filterName the filterName to set
     */
    public void setFilterName(String filterName)
    {
        this.filterName = filterName;
    }

    /**
     * @return the hash
     */
    public String getHash()
    {
        // Returned as stored; nothing here computes the hash from filterName.
        return hash;
    }

    /**
     * @param hash the hash to set
     */
    public void setHash(String hash)
    {
        this.hash = hash;
    }   
}
