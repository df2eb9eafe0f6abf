package com.vmware.vcloud.hybrid.networking;

import com.vmware.vcloud.api.presentation.annotation.RefTarget;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.cloudproxy.api.exception.CannotCreateFromCloudTunnelTap;
import com.vmware.vcloud.cloudproxy.api.exception.CannotDeleteListenerInUseException;
import com.vmware.vcloud.cloudproxy.api.exception.FromCloudTunnelListenerNotFoundException;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Interface which defines methods for creating/deleting listener objects
 * used for tunneling traffic from cloud to customer data center.
 * Listener specifies cloud port on which NPS is listening.
 * <p>
 * An implementing service should be granted the authority 'SYSTEM' to use these
 * methods externally, but may be called internally with other authorities.
 */
public interface FromCloudTunnelListenerService {

	/**
	 * Creates a listener. Listener specifies the port on cloud used to intercept
	 * traffic from cloud to customer data center.
	 * @param port Port from cloud which is listened on.
	 * @param trafficType Type of traffic listener will be used to tunnel.
	 * @param endpointTagPrefix Tag which will prepend all endpoint deployment descriptors.
	 * @return The entity reference of the created listener
	 * @throws CannotCreateFromCloudTunnelTap if listener exists or other reason
	 */
	public FromCloudTunnelListenerInfo createListener(
			int port, @NotNull String trafficType, String endpointTagPrefix)
					throws CannotCreateFromCloudTunnelTap;

	/**
	 * Get a detailed info for the given listener ID, if it exists
	 *
	 * @param listenerRef The entity reference of the listener to get
	 * @return a listener
	 * @throws FromCloudTunnelListenerNotFoundException if the listener ID is not found
	 */
	public FromCloudTunnelListenerInfo getListenerById(
			@NotNull @RefTarget("com.vmware.vcloud.entity.fromCloudTunnelListener") EntityRef listenerRef)
					throws FromCloudTunnelListenerNotFoundException;

	/**
	 * Method to delete a listener which disables port forwarding for the
	 * referenced fromCloudTunnel.
	 * <p>
	 * A listener cannot be deleted if there are active cloudTunnels that are "in use". 
	 *
	 * @param listenerRef referenced fromCloudTunnelListener to be deleted
	 * @return true if the listener was deleted false if the listener doesn't exist 
	 * @throws FromCloudTunnelListenerNotFoundException if the listener ID is not found
	 * @throws CannotDeleteListenerInUseException if listener is in use
	 */
	public boolean deleteListener(
			@NotNull @RefTarget("com.vmware.vcloud.entity.fromCloudTunnelListener") EntityRef listenerRef)
					throws FromCloudTunnelListenerNotFoundException, CannotDeleteListenerInUseException;

	/**
	 * Get all listeners
	 *
	 * @return a list of all fromCloudTunnelListener objects 
	 */
	public List<FromCloudTunnelListenerInfo> getListeners();

	/**
	 * The various parameters associated with a fromCloudTunnelListener
	 */
	public interface FromCloudTunnelListenerInfo {
		/**
		 * The query ref associated with this fromCloudTunnelListener
		 *
		 * @return query ref
		 */
		EntityRef getRef();

		/**
		 * The port attribute of this fromCloudTunnelListener.
		 * Specifies which cloud-side port is listened on.
		 * 
		 * @return port number
		 */
		int getPort();

		/**
		 * The traffic type specified for this fromCloudTunnelListener.
		 * Specifies whch kind of traffic the listener is responsible for
		 * 
		 * @return the traffic type
		 */
		String getTrafficType();

		/**
		 * The start of the tag used to describe endpoints
		 * discovered through this fromCloudTunnelListener.
		 * 
		 * @return the endpoint tag prefix
		 */
		String getEndpointTag();
	}
}
