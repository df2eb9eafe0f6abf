/*
 * Declares the service contract for TOR gateways and the bindings attached to them. Gateways are
 * created and updated from a TorGatewaySpec and are then addressed by a string torId. Bindings are
 * addressed by a bindingId and can also be listed or counted per torId. Switches and switch ports
 * under a gateway can only be read. Some lookups come in two forms, one of which returns gateways
 * without status.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.ManageTorBindings;
import com.vmware.vshield.vsm.vdn.model.TORBindingStats;
import com.vmware.vshield.vsm.vdn.model.TorBinding;
import com.vmware.vshield.vsm.vdn.model.TorGateway;
import com.vmware.vshield.vsm.vdn.model.TorGatewaySpec;
import com.vmware.vshield.vsm.vdn.model.TorSwitchPorts;
import com.vmware.vshield.vsm.vdn.model.TorSwitches;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.util.List;

public interface TorService {
    public TorGateway createTorGateway(TorGatewaySpec spec);
    public TorGateway getTorGateway(String torId);
    public List<TorGateway> getAllTorGateways();
    public String getTorGatewayCertificate(String torId);

    /**
     * The spec carries the new values and torId selects the gateway to change, so the spec alone
     * does not pick the target.
     */
    public TorGateway updateTorGateway(TorGatewaySpec spec, String torId);
    public void deleteTorGateway(String torId);
    
    //TorSwitches can only be queried
    public TorSwitches getTorSwitches(String torId);
    /**
     * sourceId narrows the ports to one source under the gateway named by torId.
     */
    public TorSwitchPorts getTorSwitchPorts(String torId, String sourceId);


    public List<TorBinding> getAllTORBindings();
    /**
     * The extra size argument is passed as a boxed Integer, so callers may pass null.
     */
    public List<TorBinding> getTorBindings(String torId, Integer size);
    
    /**
     * return the number of bindings on a tor
     */
    public int getBindingsCount(String torId);
    public List<TorBinding> getTorBindingByPortId(String torId, String portId, String phyPortUuid);
    public TorBinding getTorBinding(String bindingId);
    
    public void deleteTorBinding(String bindingId);
    /**
     * Overload of the one-argument delete that adds an isInternal flag.
     */
    public void deleteTorBinding(String bindingId, boolean isInternal);
    
    public TorBinding createTorBinding(TorBinding spec);
    
    /**
     * The binding to change is chosen by bindingId, not by any id inside torBinding.
     */
    public TorBinding updateTorBinding(final String bindingId, final TorBinding torBinding);

    public ManageTorBindings manageTorBindings(ManageTorBindings manageBindings);
    
    /**
     * is the binding with same tupple
     */
    public boolean isTorBindingPresent(TorBinding torBinding);

    /**
     * Builds a binding from separate fields and a VirtualWire instead of a TorBinding object.
     */
    public TorBinding createTorBinding(String torId, String name,
            String torPortName, String tunnelId, VirtualWire vw);
    
    public List<TorBinding> getAllTorBindingsByTorId(final String torId);
    public List<TorBinding> getAllTorBindingsByTorIdAndSwitchname(final String torId, final String switchName);
    /**
     * Only sets a uuid on an existing gateway; the uuid companion for bindings follows below.
     */
    public void updateTorGatewayUuid(final String torId, final String uuid);
    public void updateTorBindingUuid(final String bindingId, final String uuid);
    
    public List<TorGateway> getAllTorGatewaysWithoutStatus();
    public TorGateway getTorGatewayWithoutStatus(String torId);
    /**
     * Keyed by vsmId, not by torId, unlike the other binding queries.
     */
    public TORBindingStats getTorBindingStats(String vsmId);
    /**
     * Returns a String for the created job instead of the job itself.
     */
    public String createSourceVsmUuidSyncJob();


}
