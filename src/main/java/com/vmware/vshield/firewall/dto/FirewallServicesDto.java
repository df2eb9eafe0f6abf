/*
 * Holds the services of an XML "services" element as a list of FirewallServiceDto. The list is
 * filled either by setServiceList or one entry at a time through addService.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("services")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallServicesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Implicit collection: each entry is written directly as a "service" child, with no wrapping
     * element.
     */
    @XStreamImplicit(itemFieldName="service")
    private List<FirewallServiceDto>  serviceList;

    public List<FirewallServiceDto> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<FirewallServiceDto> serviceList) {
        this.serviceList = serviceList;
    }
    /**
     * Creates the list on the first call, so getServiceList returns null until something is added
     * or set; after setServiceList the service is appended to the caller's own list.
     */
    public void addService(FirewallServiceDto service) {
        if (this.serviceList == null) {
            this.serviceList = new ArrayList<FirewallServiceDto>();
        }
        this.serviceList.add(service);
    }

}
