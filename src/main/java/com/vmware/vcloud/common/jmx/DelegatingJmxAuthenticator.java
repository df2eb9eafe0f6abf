package com.vmware.vcloud.common.jmx;

import com.vmware.vcloud.common.authresult.AuthenticationResult;

import java.util.Collections;

import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXPrincipal;
import javax.security.auth.Subject;

/**
 * Checks the logins of the cell's JMX clients, given as {user name, password}, with the
 * {@link AuthenticatingDelegate} a module sets. Without one, every login is refused.
 */
public class DelegatingJmxAuthenticator implements JMXAuthenticator {

   private volatile AuthenticatingDelegate authenticatingDelegate;

   public void setAuthenticatingDelegate(AuthenticatingDelegate authenticatingDelegate) {
      this.authenticatingDelegate = authenticatingDelegate;
   }

   @Override
   public Subject authenticate(Object credentials) {
      if (!(credentials instanceof String[]) || ((String[]) credentials).length != 2 || authenticatingDelegate == null) {
         throw new SecurityException("Authentication failed");
      }
      String[] userAndPassword = (String[]) credentials;
      AuthenticationResult result = authenticatingDelegate.authenticate(userAndPassword[0], userAndPassword[1]);
      if (!result.isSuccessful()) {
         throw new SecurityException("Authentication failed");
      }
      return new Subject(true, Collections.singleton(new JMXPrincipal(result.getUsername())),
            Collections.emptySet(), Collections.emptySet());
   }
}
