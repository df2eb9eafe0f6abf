package com.vmware.vcloud.hybrid.networking;

import com.vmware.vcloud.api.presentation.annotation.RefTarget;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.net.URI;
import java.util.UUID;

import javax.validation.constraints.NotNull;

/**
 * Interface which defines methods for creating/deleting tunnel objects.
 * Tunnels are used for accessing customer data center resources through cloud and vice-versa.
 * <p>
 * An implementing service should be granted the authority 'SYSTEM' to use these
 * methods externally, but may be called internally with other authorities.
 */
public interface TunnelOrchestrationService {

	/**
	 * Creates a cloudTunnel used to access remote resources from cloud.
	 * The customer data center resource is described by destinationId with trafficType identifying type of resource exposed by destinationId.
	 * <p>
	 * Creation occurs asynchronously and is typically not available for use immediately 
	 * Wait for state to become 'provisioned'.
	 * 
	 * @param endpointRef Association of tenant to create tunnel for 
	 * @param trafficType Type of traffic the destinationId can receive
	 * @param destinationId Unique identifier of the traffic 
	 * @param locationId [Optional] Sets the locationId associated with creating 
	 * operation, all subsequent sink queries will take into account locationId's
	 * associated tenants
	 * @return The entity reference of the created toCloudTunnel
	 * @throws CreateCloudTunnelErrorInvalidParamException if some pre-validation has failed
	 */
	public TunnelInfo createToCloudTunnel(
			@RefTarget("com.vmware.vcloud.entity.org") EntityRef endpointRef,
			@NotNull String trafficType,
			@NotNull String destinationId,
			UUID locationId);

	/**
	 * Get a detailed info for the given toCloudTunnel ID, if it exists
	 *
	 * @param cloudTunnelRef The entity reference of the toCloudTunnel to get
	 * @return a tunnel
	 * @throws HybridOrgNotFoundException if the hybrid Org id is not found
	 * @throws ToCloudTunnelNotFoundException if the toCloudTunnel ID is not found
	 */
	public TunnelInfo getToCloudTunnel(
			@RefTarget("com.vmware.vcloud.entity.toCloudTunnel") EntityRef cloudTunnelRef);

	/**
	 * Refreshes the toCloudTunnel by verifying deployment status of agents
	 *
	 * @param cloudTunnelRef The entity reference of the toCloudTunnel to refresh
	 * @return a tunnel
	 * @throws HybridOrgNotFoundException if the hybrid Org id is not found
	 * @throws ToCloudTunnelNotFoundException if the toCloudTunnel ID is not found
	 */
	public AdminTunnelInfo refreshToCloudTunnel(
			@RefTarget("com.vmware.vcloud.entity.toCloudTunnel") EntityRef cloudTunnelRef);

	/**
	 * Get a detailed info for the given toCloudTunnel ID, if it exists
	 *
	 * @param cloudTunnelRef The entity reference of the toCloudTunnel to get
	 * @return a tunnel
	 * @throws HybridOrgNotFoundException if the hybrid Org id is not found
	 * @throws ToCloudTunnelNotFoundException if the toCloudTunnel ID is not found
	 */
	public AdminTunnelInfo getAdminToCloudTunnel(
			@RefTarget("com.vmware.vcloud.entity.toCloudTunnel") EntityRef cloudTunnelRef);
	
	/**
	 * Get a detailed info for the given fromCloudTunnel ID, including reachable host and port, if it exists
	 *
	 * @param cloudTunnelRef the ref entity id of the cloudTunnel to get
	 * @return the tunnel
	 * @throws HybridOrgNotFoundException if the hybrid Org id is not found
	 * @throws FromCloudTunnelNotFoundException if the fromCloudTunnel ID is not found
	 */
	public AdminTunnelInfo getAdminFromCloudTunnel(@RefTarget(
			"com.vmware.vcloud.entity.fromCloudTunnel") EntityRef cloudTunnelRef);
	
	/**
	 * Delete a toCloudTunnel
	 *
	 * @param cloudTunnelRef The entity reference of the toCloudTunnel to delete
	 * @return false if the cloudTunnel was not found, true otherwise
	 * @throws HybridOrgNotFoundException if the hybrid Org id is not found
	 */
	public boolean deleteToCloudTunnel(
			@RefTarget("com.vmware.vcloud.entity.toCloudTunnel") EntityRef cloudTunnelRef);

	/**
	 * Creates a fromCloudTunnel used to access cloud agent from customer data center.
	 * The cloud destination is described by destinationId and must have a trafficType identifying type of resource exposed by destinationId.
	 * In order to discover and endpoint tag must be specified.
	 * <p>
	 * NOTE: For discovery to succeed an appropriate listener must mount the created tap.
	 * <p>
	 * NOTE: For NPS endpoint events to be fired an NPS endpoint must be created on the same tag as specified by tag.
	 * <p>
	 * NOTE: Trigger can be used for evaluating discovery status against.
	 * Discovered destinationId must match destinationId query specified in trigger while also supporting target trafficType.
	 * <p>
	 * Creation occurs asynchronously and is typically not avaieable for use immediately.
	 * Wait for state to become 'provisioned'.
	 * <p>
	 * For successful discovery a matching NPS endpoint must be creating supporting trafficType and
	 * discovered type must match destinationId
	 * specified by the query returned from this API call.

	 * @param endpointRef Association of tenant to create tunnel for
	 * @param trafficType the type of traffic accessing cloud
	 * @param destinationId Unique identifier of traffic tunnel will access
	 * @param endpointTag the tag used to describe endpoint for tunnel creation
	 * @param locationId [Optional] Sets the locationId associated with creating operation, all subsequent sink queries will take into account locationId's associated tenants
	 * @return entity reference of event which can be queried against to get status of NPS device action flow
	 * @throws CreateCloudTunnelErrorInvalidParamException if some pre-validation has failed
	 */
	public TunnelInfo createFromCloudTunnel(
			@RefTarget("com.vmware.vcloud.entity.org") EntityRef endpointRef,
			@NotNull String trafficType,
			@NotNull String destinationId,
			String endpointTag,
			UUID locationId);

	/**
	 * Get a detailed info for the given fromCloudTunnel ID, if it exists
	 *
	 * @param cloudTunnelRef the ref entity id of the cloudTunnel to get
	 * @return the tunnel
	 * @throws HybridOrgNotFoundException if the hybrid Org id is not found
	 * @throws FromCloudTunnelNotFoundException if the fromCloudTunnel ID is not found
	 */
	public TunnelInfo getFromCloudTunnel(@RefTarget(
			"com.vmware.vcloud.entity.fromCloudTunnel") EntityRef cloudTunnelRef);

	/**
	 * Delete a fromCloudTunnel
	 *
	 * @param cloudTunnelRef the ref entity id of the cloudTunnel to delete
	 * @return false if the fromCloudTunnel was not found, true otherwise
	 * @throws HybridOrgNotFoundException if the hybrid Org id is not found
	 */
	public boolean deleteFromCloudTunnel(@RefTarget(
			"com.vmware.vcloud.entity.fromCloudTunnel") EntityRef cloudTunnelRef);

	/**
	 * Get a Hybrid Paragent Ticket
	 *
	 * @param cloudTunnelRef the ref entity id of the cloudTunnel to get ticket for
	 * @return the ticket
	 * @throws ToCloudTunnelNotFoundException or FromCloudTunnelNotFoundException if the corresponding cloud tunnel id is not found
	 */
	public String getTicket(@RefTarget(
			{
             "com.vmware.vcloud.entity.toCloudTunnel",
			 "com.vmware.vcloud.entity.fromCloudTunnel"
			 }) EntityRef cloudTunnelRef);

	/**
	 * Get a security ticket which can be used to control cloud tunnels.
	 *
	 * @param endpointRef Id for tenant making control request
	 * @return definition of cloudTunnel control credentails
	 * @throws HybridOrgNotFoundException if the hybrid Org id is not found
	 */
	public String getControlTicket(@RefTarget(
			"com.vmware.vcloud.entity.org") EntityRef endpointRef);

	/**
	 * Update an endPointTag for existing fromCloudTunnel
	 *
	 * @param cloudTunnelRef the ref entity id of the cloudTunnel to update
	 * @param tag the tag used to describe cloud endpoint
	 * @return the updated fromCloudTunnel
	 * @throws HybridOrgNotFoundException if the hybrid Org id is not found
	 */
	public TunnelInfo updateFromCloudTunnelEndpointTag(
			@RefTarget("com.vmware.vcloud.entity.fromCloudTunnel") EntityRef cloudTunnelRef,
			String tag);


	/**
	 * The various parameters associated with a tunnel
	 */
	public interface TunnelInfo {
		/**
		 * The query ref associated with this tunnel
		 *
		 * @return location query ref
		 */
		EntityRef getRef();

		/**
		 * The tenant id associated with this tunnel
		 *
		 * @return tenant
		 */
		URI getTenantId();

		/**
		 * The traffic type acessed via this tunnel
		 *
		 * @return traffic type cloud
		 */
		String getTrafficType();

		/**
		 * The destination id describing destination accessed via this tunnel
		 *
		 * @return destination id
		 */
		String getDestinationId();

		/**
		 * The endpointTag used for fromCloudTunnel Discovery
		 *
		 * @return endpoint tag
		 */
		String getEndPointTag();

		/**
		 * The sourceId which associates client ID
		 *
		 * @return source id
		 */
		UUID getSourceId();
	}

	/**
	 * The various parameters associated with a tunnel
	 */
	public interface AdminTunnelInfo extends TunnelInfo {
		/**
		 * The destination host reachable via this tunnel
		 * only populated for fromCloudTunnel
		 *
		 * @return destination host
		 */
		String getDestinationHost();

		/**
		 * The destination port reachable via this tunnel
		 * only populated for fromCloudTunnel 
		 *
		 * @return destination port
		 */
		int getDestinationPort();
		
		/**
		 * Flag set when tunnel associated with traffic which needs to use ssl
		 * only populated for fromCloudTunnel
		 * 
		 * @return useSsl
		 */
		boolean getUseSsl();
	}
}
