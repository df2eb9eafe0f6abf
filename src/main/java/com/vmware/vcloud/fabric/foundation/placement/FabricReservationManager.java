package com.vmware.vcloud.fabric.foundation.placement;

import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * Fabric implementation of the task specific Reservation Manager interface.
 */
public interface FabricReservationManager<I, C> {
	/**
	 * Adds the specified items to the specified hub in preparation for potential
	 * future reservations.
	 * 
	 * @param hubUri
	 *            the URI of the hub
	 * @param items
	 *            to be added to the hub
	 */
	void addItemsToHub(URI hubUri, List<I> items);

	/**
	 * Makes reservations for the specified items and constraints.
	 * 
	 * @param hubUri
	 *            the URI of the hub
	 * @param reservations
	 *            the map of items and constraints to reserve
	 */
	void makeReservationsForHub(URI hubUri, Map<I, C> reservations);

	/**
	 * Removes all reservations not associated with the specified hub and task.
	 * 
	 * @param hubUri
	 *            the URI of the hub to exclude
	 * @param taskUri
	 *            the URI of the task to exclude
	 */
	void removeReservationsNotOnHub(URI hubUri, URI taskUri);

	/**
	 * Completes the reservations on the specified hub.
	 * 
	 * @param hubUri
	 *            the URI of the hub of which the reservations should be
	 *            completed (allocated)
	 */
	void completeReservations(URI hubUri);

	/**
	 * Removes the reservations for the specified task.
	 * 
	 * @param hubUri
	 *            the URI of the hub of which the reservations exist
	 * @param taskUri
	 *            the URI of the task of which the reservations should be
	 *            removed
	 */
	void removeReservations(URI hubUri, URI taskUri);

}
