/*
 * Wraps a list of timeout configurations as a "firewallTimeoutConfigurations" XML element, and
 * each entry is written directly as a "firewallTimeoutConfiguration" child with no wrapper. The
 * list is built by setTimeoutConfigList or one entry at a time through addTimeoutConfig. toString
 * renders every entry through that entry's own toString.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class can be used to transfer list of firewall timeout
 * configuration.
 */
@XStreamAlias("firewallTimeoutConfigurations")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallTimeoutConfigurationsDto implements Serializable{

    private static final long serialVersionUID = 1L;
    
    @XStreamImplicit(itemFieldName="firewallTimeoutConfiguration")
    private List<FirewallTimeoutConfigurationDto> timeoutConfigList;

    public List<FirewallTimeoutConfigurationDto> getTimeoutConfigList() {
        return timeoutConfigList;
    }

    public void setTimeoutConfigList(List<FirewallTimeoutConfigurationDto> timeoutConfigList) {
        this.timeoutConfigList = timeoutConfigList;
    }

    /**
     * Creates the list on the first call, so it stays null until an entry is added or a list is
     * set.
     */
    public void addTimeoutConfig(FirewallTimeoutConfigurationDto timeoutConfigDto) {
        if(this.timeoutConfigList == null) {
            this.timeoutConfigList = new ArrayList<FirewallTimeoutConfigurationDto>();
        }
        this.timeoutConfigList.add(timeoutConfigDto);        
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FirewallTimeoutConfigurationsDto [timeoutConfigList=");
        if(this.timeoutConfigList != null && !this.timeoutConfigList.isEmpty()) {
            String delimiter = " ## ";
            for(FirewallTimeoutConfigurationDto timeoutConfig : this.timeoutConfigList) {
                builder.append(timeoutConfig).append(delimiter);
            }
            // Removes the trailing " ## " after the last entry. This line is reached only when the
            // list has entries, so a null or empty list prints "FirewallTimeoutConfigurationsDto
            // [timeoutConfigList=]".
            builder.setLength(builder.length() - delimiter.length());
        }
        builder.append("]");
        return builder.toString();
    }
    

}
