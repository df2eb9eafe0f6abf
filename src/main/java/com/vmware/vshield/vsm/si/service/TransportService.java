/*
 * Declares storage and lookup of transports keyed by a String uuid, an initialize call, lookup by
 * implementation type, and a check of whether a transport type suits an implementation type.
 */
package com.vmware.vshield.vsm.si.service;

import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.Transport;
import com.vmware.vshield.vsm.si.model.TransportType;

import java.util.Collection;

public interface TransportService {
    public String create(Transport transport);
    public Collection<Transport> getAll();
    public Transport get(String uuid);
    public void update(Transport transport);
    public void delete(String uuid);
    public void initialize();
    /**
     * Retrieves the transports for an implementation type.
     */
    public Collection<Transport> getByImplementationType(ImplementationType implementationType);

	boolean isTransportValid(ImplementationType implementationType, TransportType transportType);
}
