package com.vmware.vshield.firewall.draft.service;

/**
 * Command - command pattern.
 * This contract aids in the execution of various config changes like rule addition/deletion/modification
 * which belong to an ambit of operations like section, firewall configs etc.
 * It is used to apply created/deleted/modified entities as part of the 'compaction' operation.
 * */
public interface ConfigChangeCommand {
	
	/**
	 * Takes no arguments. Each command already holds the compacted configuration and the change it
	 * applies.
	 */
	public void execute();
	
}
