package com.vmware.nsx.management.upgrade.pluginframework;

/**
 * Product interface for upgrade coordinator framework
 */
public interface UCProductInterface {

	/**
	 * Writes the upgrade plan provided to persistence storage. Serialized
	 * upgrade plan is useful in recovering an ongoing upgrade.
	 * 
	 * @param upgradePlan
	 */
	public void persistPlan(String upgradePlan);

   /**
    * returns the serialized String representation of plan.
    */
   public String getPlan();

	/**
	 * Retrieves all the registered component types in the order in which
	 * the components are upgraded.
	 *
	 */
	public String[] getComponentTypes();
	
    /**
     * Retrieves the version of the currently installed system/product.
     *
     */
    public String getCurrentSystemVersion();

   /**
    * Gets all NUB keys.
    */
   String[] getNubKeys();

   /**
    * Returns the key to uniquely identify the version entity in metadata.
    */
   public String getVersionKey();


}
