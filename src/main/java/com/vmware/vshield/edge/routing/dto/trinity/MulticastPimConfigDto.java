/*
 * Holds the PIM global settings, which here consist only of the list of static rendezvous point
 * addresses.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Size;

public class MulticastPimConfigDto extends IDiffImpl<MulticastPimConfigDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    @ValidateIPv4Address
    @Size(max = 1)
    @XStreamImplicit(itemFieldName = "staticRendezvousPointAddress")
    private List<String> staticRendezvousPointAddresses;

    public List<String> getStaticRendezvousPointAddresses() {
        return staticRendezvousPointAddresses;
    }

    public void setStaticRendezvousPointAddresses(List<String> staticRendezvousPointAddresses) {
        this.staticRendezvousPointAddresses = staticRendezvousPointAddresses;
    }

}
