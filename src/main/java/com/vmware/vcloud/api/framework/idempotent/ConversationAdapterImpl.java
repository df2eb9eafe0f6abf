package com.vmware.vcloud.api.framework.idempotent;

import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import java.sql.Connection;
import java.sql.Savepoint;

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
		// call acts on the conversation current at that time. A failed flush is rolled back to a
		// savepoint, so the transaction stays usable on databases where a failed statement aborts it.
		Conversation conversation = conversationFactoryInterface.getConversation();
		Savepoint savepoint = conversation.getSession().doReturningWork(Connection::setSavepoint);
		try {
			conversation.flush();
		} catch (RuntimeException e) {
			conversation.getSession().doWork(connection -> connection.rollback(savepoint));
			throw e;
		}
		conversation.getSession().doWork(connection -> connection.releaseSavepoint(savepoint));
	}

	@Override
	public void clear() {
		conversationFactoryInterface.getConversation().clear();
	}

}
