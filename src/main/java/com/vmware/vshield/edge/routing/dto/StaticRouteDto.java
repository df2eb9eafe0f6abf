/*
 * Static route entry serialized as the element route in the edgeSpock namespace. It carries a
 * destination network, an optional next hop and a vnic index, and an annotation on each field
 * checks that field's value.
 */
package com.vmware.vshield.edge.routing.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAlias("route")
@XStreamAliasNamespace("edgeSpock")
public class StaticRouteDto extends StaticRouteBaseDto<StaticRouteDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This class declares its own vnic field with the range 0-9, and null is accepted. The getVnic
     * and setVnic methods below read and write this field.
     */
    @ValidateAsInteger(range="0-9", acceptNull=true)
    private String vnic;

    @ValidateIPv4Address(mustBeCidr = true)
    private String network;
    
    /**
     * Null is accepted here, so a route may leave out its next hop.
     */
    @ValidateIPv4Address(acceptNull=true)
    private String nextHop;

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getNextHop() {
        return nextHop;
    }

    public void setNextHop(String nextHop) {
        this.nextHop = nextHop;
    }
    
    /**
     * @return vnic
     */
    public String getVnic() {
        return vnic;
    }

    /**
     * @param vnic
     */
    public void setVnic(String vnic) {
        this.vnic = vnic;
    }

    /**
     * equivalenceKey is the network
     */
    @Override
    public String obtainEquivalenceKey() {
        // The network string serves as the equivalence key, so two routes with the same network
        // string get the same key. A null network gives a null key.
        return network;
    }


}
