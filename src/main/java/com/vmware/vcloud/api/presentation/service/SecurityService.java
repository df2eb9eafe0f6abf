package com.vmware.vcloud.api.presentation.service;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * API sessions of the external services: while a service handles a request it acts with a session
 * token of its own, which is logged out when it is done.
 */
public class SecurityService {

    /** Open sessions: token to the id of the service it was made for. */
    private final Map<String, String> extensionSessions = new ConcurrentHashMap<>();

    /**
     * @param serviceId the id of the external service
     * @return the token of a new session for the service
     */
    public String buildExtensionSessionToken(String serviceId) {
        String token = UUID.randomUUID().toString();
        extensionSessions.put(token, serviceId);
        return token;
    }

    /**
     * Ends the session of the token; a token that is not open is ignored.
     */
    public void logoutExtensionSession(String token) {
        extensionSessions.remove(token);
    }
}
