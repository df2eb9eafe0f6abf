/*
 * Maps the child type names vCenter reports for a folder to a folder kind, falling back to UNKNOWN
 * when none match.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public enum VimFolderType {
	UNKNOWN("Unknown"),
	DATACENTER("Datacenter"),
	DATASTORE("Datastore"),
	HOST("ComputeResource"),
	NETWORK("Network"),
	VIRTUALMACHINE("VirtualMachine")
	;
	
	private static final Logger logger = Logger.getLogger();
	private static final Map<String,VimFolderType> mapByChildType = new HashMap<String, VimFolderType>();
	private final String childType;
	
	static {
		// Built once from every constant, so HOST is found by "ComputeResource" and "Unknown" maps
		// to UNKNOWN.
		for (VimFolderType folderType : VimFolderType.values()) {
			mapByChildType.put(folderType.childType, folderType);
		}
	}
	
	private VimFolderType(String childType) {
		this.childType = childType;
	}
	
	/**
	 * @return folder type to use for the given childType. If the childType is not found, UNKNOWN is returned.  
	 */
	public static VimFolderType getByChildType(String[] childType) {
		if (childType == null) {
			return UNKNOWN;
		}
		if (childType != null) {
			// The first element with a match wins: {"Folder", "VirtualMachine"} gives
			// VIRTUALMACHINE, while an empty array or one with no match logs an error and returns
			// UNKNOWN.
			for (String type : childType) {
				VimFolderType folderType = mapByChildType.get(type);
				if (folderType != null) {
					return folderType;
				}
			}
		}
		logger.error("Unable to get VimFolderType from {}", Arrays.toString(childType));
		return UNKNOWN;
	}
}
