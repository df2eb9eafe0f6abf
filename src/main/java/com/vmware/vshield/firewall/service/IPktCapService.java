/*
 * Declares packet-capture session calls to create, query one or all, stop and delete sessions,
 * plus a file-transfer timeout handler. The internal variants of stop and delete take the session
 * object instead of an id.
 */
package com.vmware.vshield.firewall.service;

import com.vmware.vshield.firewall.model.PktCapQueryReply;
import com.vmware.vshield.firewall.model.PktCapSession;

import java.util.List;

public interface IPktCapService {
	void createCapSession(PktCapSession session);

	PktCapSession queryCapSession(String sessionId);

	PktCapSession stopCapSession(String sessionId, PktCapSession capSession);
	
	/**
	 * The bCore flag is passed as given. The public stopCapSession instead takes an id together
	 * with a session.
	 */
	void stopCapSessionInternal(PktCapSession capSession, boolean bCore);
	
	List<PktCapSession> queryAllCapSession();

	PktCapSession deleteCapSession(String id);

	void deleteCapSessionInternal(PktCapSession capSession);
	
	void handleCapFileTranTimeout(PktCapSession capSession);
	
	PktCapQueryReply getHelpInfo(String timestamp);
	
	
}
