package com.vmware.vcloud.cloudproxy.event.impl;

import com.vmware.vcloud.cloudproxy.dao.OrgAndUserQueriesDao;
import com.vmware.vcloud.common.authresult.AuthenticationResult;
import com.vmware.vcloud.common.event.AuthenticationEventPoster;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.Objects;

import org.hibernate.ObjectNotFoundException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ObjectRetrievalFailureException;

/**
 * Writes one security log line per authentication attempt, giving the user as user@org rather than
 * as a bare id.
 */
public class AuthenticationEventPosterImpl implements AuthenticationEventPoster {

   private static final Logger log = LoggerHelper.getLogger(AuthenticationEventPosterImpl.class);
   
   @Autowired
   private OrgAndUserQueriesDao orgDao;
   
   @Override
   public void postAuthenticationEvent(AuthenticationResult authenticationResult, EventTopic eventType) {
      Objects.requireNonNull(authenticationResult);
      Objects.requireNonNull(eventType);

      String result = (authenticationResult.isSuccessful() ? "Successful" : "Failed");
      String userName = authenticationResult.getUsername();
      String clientIp = authenticationResult.getClientIpAddress();
      
     // build user@org to emit in log message. This is easier to find in versus just using a URI/UUID  
      String proxy = authenticationResult.getProxyAddress();
      URI orgURI = CloudURI.from(authenticationResult.getOrgId().getId());
      String org = "(unknown org)";
      try {
         // If the organization lookup reports ObjectNotFoundException (translated by the DAO's proxy
         // into ObjectRetrievalFailureException), the org URI string is logged in place of the name.
         // Other exceptions propagate to the caller.
         org = orgDao.getOrganization(orgURI).getName();
      }
      catch (ObjectNotFoundException | ObjectRetrievalFailureException e) {
         org = orgURI.toString();
      }
      
      // Example: "Failed login from jdoe@(org name) ipaddr:... proxy:...".
      log.security("{0} login from {1}@{2} ipaddr:{3} proxy:{4}",  result, userName, org, clientIp,
         proxy);
   }
   
}
