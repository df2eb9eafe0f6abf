/*
 * Read side of a folder merge: child ids, folder kind and parent type.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Set;

public interface VimFolderData extends VimObjectData {
	Set<String> getChildIds();
	VimFolderType getFolderType();
	String getParentType();
}
