package com.vmware.vcloud.common.event;

import com.vmware.vcloud.common.authresult.AuthenticationResult;

/**
 * Told of every login, successful or not, to record it (e.g. in the security log).
 */
public interface AuthenticationEventPoster {

   void postAuthenticationEvent(AuthenticationResult authenticationResult, EventTopic eventType);
}
