/*
 * Adds to the address list of IpAddressesDto a list of vnic names on which DNS listens, and
 * DnsConfigDto keeps its listeners as this type.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IpAddressesDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "dnsListeners", description = "Dns Listeners")
public class DnsListenersDto extends IpAddressesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /* Vnic for dns on different zones. */
    @Valid
    @XStreamImplicit(itemFieldName = "vnic")
    @ApiModelProperty("Vnic for DNS listener.")
    private List<String> vnic;

    /**
     * Null until set; XStream writes each entry as its own vnic element with no wrapper around the
     * list.
     */
    public List<String> getVnic() {
        return vnic;
    }

    public void setVnic(List<String> vnic) {
        this.vnic = vnic;
    }
}
