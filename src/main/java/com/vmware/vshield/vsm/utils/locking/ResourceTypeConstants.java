package com.vmware.vshield.vsm.utils.locking;

/**
 * This interface lists resources that can potentially be exclusively locked
 * during VSM transactions.
 * Adding a resource: add a new unique resource type as shown below against the
 * respective resource type description.
 */
public interface ResourceTypeConstants {
	/**
	 * Each value repeats its constant's name. The interface note asks for unique resource types,
	 * so a new entry needs a string that no other constant here uses.
	 */
	public static final String RESOURCE_TYPE_OPTIONSCONFIG      = "RESOURCE_TYPE_OPTIONSCONFIG";
	public static final String RESOURCE_TYPE_TRAFFIC_STATS      = "RESOURCE_TYPE_TRAFFIC_STATS";
	public static final String RESOURCE_TYPE_APPLIANCE          = "RESOURCE_TYPE_APPLIANCE";
	public static final String RESOURCE_TYPE_DATACENTER         = "RESOURCE_TYPE_DATACENTER";
	public static final String RESOURCE_TYPE_HOST               = "RESOURCE_TYPE_HOST";
	public static final String RESOURCE_TYPE_EDGE_APPLIANCE     = "RESOURCE_TYPE_EDGE_APPLIANCE";
}
