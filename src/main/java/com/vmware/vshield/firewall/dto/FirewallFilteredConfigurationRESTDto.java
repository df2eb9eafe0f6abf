/*
 * Reuses every field and accessor of FirewallConfigurationRESTDto unchanged and differs only in
 * its root element name, filteredfirewallConfiguration, so filtered and full configurations are
 * distinguishable in XML.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAlias("filteredfirewallConfiguration")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallFilteredConfigurationRESTDto extends FirewallConfigurationRESTDto implements Serializable{

    private static final long       serialVersionUID = 1L;

    public FirewallFilteredConfigurationRESTDto(){
        super();
    }
}
