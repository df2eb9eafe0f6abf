/*
 * Declares setting a named custom field on an inventory entity, with a create flag and a boolean
 * result.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

public interface CustomFieldsManager {
	public boolean setCustomField(String entityId, VimObjectTypeBinding moType, String key, String value, boolean create);
}
