package com.vmware.vcloud.api.framework.idempotent;

/**
 * Provides access methods to a conversation.
 */
public interface ConversationAdapter {

	/**
	 * Implements conversation flush operation
	 * 
	 */
	void flush();
	
	/**
	 * Implements conversation clear operation
	 * 
	 */
	void clear();
}
