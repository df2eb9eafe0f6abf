/*
 * Declares the operations that Flex clients can call to list and disconnect active sessions. Every
 * method picks its gateway by the gatewayId argument.
 */
package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.ActiveSessionDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface ActiveSessionsFacade {
    public List<ActiveSessionDto> getActiveSessions(String gatewayId);

    public void disconnectActiveSession(String gatewayId, String sessionId);

    /**
     * disconnects all active sessions
     */

    public void disconnectAllActiveSessions(String gatewayId);

}
