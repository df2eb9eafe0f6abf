package com.vmware.vshield.edge.facade;

import com.vmware.vshield.edge.dto.VnicDto;
import com.vmware.vshield.edge.dto.VnicsDto;
import com.vmware.vshield.edge.dto.trinity.SubInterfaceDto;
import com.vmware.vshield.edge.service.ServiceIds;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.Collection;
import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 *
 * Use this to perform edge vnic operations.
 *
 */
@RemotingDestination
public interface EdgeVnicFacade {

	/**
	 * Use this to configure an edge vnic with a given index. Remove the vnic
	 * from edge by passing the vnic_type as "noDevice".
	 * 
	 * @param edgeId
	 *            Edge to be operated on
	 * @param vnicIndex
	 *            index of edge vnic
	 * @param vnicDto
	 *            Edge vnic to be configured
	 * 
	 */
	public void configureEdgeVnic(String edgeId,
			Integer vnicIndex, VnicDto vnicDto);

	/**
	 * Use this to get a list of EdgeVnic for a given edge identified by edgeId.
	 * 
	 * @param edgeId
	 *            id of edge
	 * @return a list of {@link VnicDto}
	 * 
	 */
	public VnicsDto getEdgeVnics(String edgeId);

	/**
	 * Use this to return the config of an Edge vnic referenced by vnicIndex of
	 * an edge.
	 * 
	 * @param edgeId
	 *            Edge to be operated on
	 * @param vnicIndex
	 *            index of an Edge vnic
	 * @return edge vNIC as a {@link VnicDto}
	 * 
	 */
	public VnicDto getEdgeVnic(String edgeId, Integer vnicIndex);

	/**
	 * delete an Edge vnic by id.
	 * 
	 * @param id
	 *            edge to be operated on
	 * @param vnicIndex
	 *            index of edge Vnic.
	 * 
	 */
	public void deleteEdgeVnic(String id, Integer vnicIndex);

	/**
	 * Deletes several vnics in one call. The indexes are boxed Integer values, so both the array
	 * and its elements can be null at the type level.
	 */
	public String deleteEdgeVnics(String edgeId, Integer[] vnicIndexes ,boolean async);

    /**
     * Use this to configure an edge vnics with a given Ids.
     * 
     * @param edgeId the Id of Edge configured
     * @param vnics a Vnics containing the configuration of an edge
     * vnics of an  edge to be configured 
     * 
     */
	public void configureEdgeVnics(String edgeId, VnicsDto vnics);
	
	/**
	 * Adds includeDetails to getEdgeVnics(String). The overload below adds includeStatus as well.
	 */
	public VnicsDto getEdgeVnics(String edgeId, boolean includeDetails);
    
	/**
	 * Widest getEdgeVnics overload, with both the includeDetails and includeStatus flags.
	 */
	public VnicsDto getEdgeVnics(String edgeId, boolean includeDetails, boolean includeStatus);
    /**
     * @param edgeId
     * @param vnics
     * @param async
     */
    public void configureEdgeVnics(String edgeId, VnicsDto vnics, boolean async);
    /**
     * @param edgeId
     * @param index
     * @param vnic
     * @param async
     */
	public void configureEdgeVnic(String edgeId, Integer index, VnicDto vnic,boolean async);
	
	 /**
     * Use this to return the config of an Edge vnic referenced by vnicIndex of
     * an edge.
     * 
     * @param edgeId
     * @param vnicIndex
     * @param includeDetails
     */
    public VnicDto getEdgeVnic(String edgeId, Integer vnicIndex, boolean includeDetails);
    
    /* Users must not use this API blindly, NetworkReferenceId may not easily determined */
    public Collection<BasicDomainObjectInfo> getVitualMachineConnectedToNetwork(String networkReferenceId);


    /**
     * Adds auotVnicGneration to the three-argument form below. Both return a String.
     */
    public String  configureEdgeVnicAsync(String id, Integer vnicIndex, VnicDto vnicDto, boolean auotVnicGneration);

    /**
     * Async counterpart of configureEdgeVnic, returning a String where the void form returns
     * nothing.
     */
    public String configureEdgeVnicAsync(String id, Integer vnicIndex, VnicDto vnicDto);

    /**
     * Async counterpart of deleteEdgeVnic, taking a single boxed index.
     */
    public String deleteEdgeVnicAsync(String edgeId, Integer vnicIndex);

    /**
     * The third flag is force, not async, unlike configureEdgeVnics(String, VnicsDto, boolean).
     */
    public String configureEdgeVnicsAsync(String edgeId, VnicsDto vnicsDto, boolean force);

    /**
     * isPrimary is a primitive boolean, so callers must always choose one value. Only the IP
     * address is passed as a String.
     */
    public boolean checkIPAddressConnectivity(String egdeId, String ipAddress, boolean isPrimary);

    /**
     * Returns a Set, so a prefix that appears on several vnics shows up only once.
     */
    public Set<String> getSubnetPrefixList(String edgeId);

    /**
     *
     * Use this to create an edge Sub Interface with a given index.
     *
     * @param edgeId
     *              Edge to be operated on
     * @param vnicIndex
     *              index of edge vnic
     * @param subInterfaceDto
     *              Sub Interface to be configured
     *
     */
    public ServiceIds createEdgeSubInterfaceAsync(String edgeId, Integer vnicIndex, SubInterfaceDto subInterfaceDto, boolean force);

    /**
     *
     * Use this to modify an edge Sub Interface with a given index.
     *
     * @param edgeId
     *              Edge to be operated on
     * @param vnicIndex
     *              index of edge vnic
     * @param subInterfaceId
     *              subinterface id
     * @param subInterfaceDto
     *              Sub Interface to be configured
     *
     */
    public String modifyEdgeSubInterfaceAsync(String edgeId, Integer vnicIndex, Integer subInterfaceId,
            SubInterfaceDto subInterfaceDto, boolean force);

    /**
     *
     * Use this to return the config of an Edge Sub Interface referenced by vnicIndex of
     * an edge.
     *
     * @param edgeId
     *              Edge to be operated on
     * @param vnicIndex
     *              index of an Edge vnic
     * @param subInterfaceId
     *              subinterface id
     * @return edge vNIC as a {@link SubInterfaceDto}
     *
     */
    public SubInterfaceDto getEdgeSubInterface(String edgeId, Integer vnicIndex, Integer subInterfaceId);

    /**
     * Delete counterpart of createEdgeSubInterfaceAsync and modifyEdgeSubInterfaceAsync, taking
     * the same vnicIndex and force arguments.
     */
    public String deleteEdgeSubInterfaceAsync(String edgeId, Integer vnicIndex, Integer subInterfaceIndex, boolean force);

    /**
     * Returns the same VnicsDto type as getEdgeVnics(String, boolean), with the same
     * includeDetails flag.
     */
    public VnicsDto getEdgeVnicsForMulticast(String edgeId, boolean includeDetails);
}
