package com.vmware.vshield.vsm.utils.opaquechannel;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperationFailedException;

import java.util.Map;

/**
 * VC Opaque Channel provides a full-duplex conversation between xyz and NSX using VC's
 * distributed switch object's opaquedata field as the comms channel.
 *
 * VcOpaqueChannelFacade interface defines the following methods:
 * 	1. addOpaqueData - Pushes the input map into the scoped objects opaque data.
 *	2. addOpaqueData - same above but with inherit flag.
 *	3. editOpaqueData - Finds the key used in the input map from the VC and edits/replaces it with values in the input map.
 *	4. editOpaqueData - same above but with inherit flag.
 *	5. removeOpaqueData - Finds the key used in the input map from the vds and removes it from the vds.
 *	6. getOpaqueData - Fetches the opaque data from the VC and stores them in a map.
 *	7. doesKeyValuePairExist - Checks if the given key value pair is available in VC or not.
 *	8. doesKeyExist - Checks if the given key exists in the VC or not.
 */
public interface VcOpaqueChannelFacade {

	/**
	 * Sets the opaque data for the scoped object
	 *
	 * @param selectionSet Scope for which the command has to be executed.
	 *
	 * @param data Map of opaque data from which both keys and values are
	 * retrieved to set the opaque data for the given scope.
	 *
	 * @throws VcOperationFailedException
	 */
	public void addOpaqueData(SelectionSet [] selectionSet, Map<String, byte[]> data)
			throws VcOperationFailedException;

	/**
	 * Sets the opaque data for the scoped object
	 *
	 * @param selectionSet Scope at which the opaque data has to be set.
	 *
	 * @param data Map of opaque data from which both keys and values are
	 * retrieved to set the opaque data for the given scope.
	 *
	 * @param inherit flag tells the underlying method to use the key value
	 * pair (data) from the nearest parent scope in the hierarchy where the available.
	 *
	 * @throws VcOperationFailedException
	 */
	public void addOpaqueData(SelectionSet [] selectionSet, Map<String, byte[]> data, boolean inherit)
			throws VcOperationFailedException;

	/**
	 * Edits the opaque data for the scoped object
	 *
	 * @param selectionSet Scope for which the command has to be executed.
	 *
	 * @param data Map of opaque data from which both keys and values are
	 * retrieved to set the opaque data for the given scope.
	 *
	 */
	public void editOpaqueData(SelectionSet [] selectionSet, Map<String, byte[]> data);

	/**
	 * Edits the opaque data for the scoped object
	 *
	 * @param selectionSet Scope at which the opaque data has to be set.
	 *
	 * @param data Map of opaque data from which both keys and values are
	 * retrieved to set the opaque data for the given scope.
	 *
	 * @param inherit flag tells the underlying method to use the key value
	 * pair (data) from the nearest parent scope in the hierarchy where the available.
	 *
	 */
	public void editOpaqueData(SelectionSet [] selectionSet, Map<String, byte[]> data, boolean inherit);

	/**
	 * Removes the opaque data for the scoped object
	 *
	 * @param selectionSet Scope for which the command has to be executed.
	 *
	 * @param data Map of opaque data from which both keys and values are
	 * retrieved to set the opaque data for the given scope.
	 *
	 */
	public void removeOpaqueData(SelectionSet [] selectionSet, Map<String, byte[]> data);

	/**
	 * Gets the opaque data for the scoped object
	 *
	 * @param selectionSet Scope for which the command has to be executed.
	 *
	 * @return  Map of opaque data keys to values, or null if none was found.
	 *
	 */
	public Map<String, byte []> getOpaqueData(SelectionSet [] selectionSet);

	/**
	 * Checks if the given key value pair is available in VC or not.
	 *
	 * @param selectionSet Scope for which the command has to be executed.
	 *
	 * @param key to be searched.
	 *
	 * @param value to be searched for a given key.
	 *
	 * @return true/false
	 *
	 */
	public boolean doesKeyValuePairExist(SelectionSet [] selectionSet, String key, byte[] value);

	/**
	 * Checks if the given key exists in the VC or not.
	 *
	 * @param selectionSet Scope for which the command has to be executed.
	 *
	 * @param key to be searched.
	 *
	 * @return true/false
	 *
	 */
	public boolean doesKeyExist(SelectionSet [] selectionSet, String key);

}
