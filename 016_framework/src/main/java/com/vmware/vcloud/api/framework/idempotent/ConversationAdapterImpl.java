package com.vmware.vcloud.api.framework.idempotent;

import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * A conversation adapter implementation based on 
 * ConversationFactoryInterface interface.
 */
@Component
public class ConversationAdapterImpl implements ConversationAdapter {

	@Autowired
	private ConversationFactoryInterface conversationFactoryInterface;

	@Override
	public void flush() {
		// The conversation is fetched from the factory on every call rather than held, so each
		// call acts on the conversation current at that time.
		conversationFactoryInterface.getConversation().flush();
	}

	@Override
	public void clear() {
		conversationFactoryInterface.getConversation().clear();
	}

}
