/*
 * Contract for authorizing requests aimed at external services. It checks a request against its
 * matched service definitions, evaluates a DecisionRequest into a DecisionResponse, and checks a
 * subject's access to one service or to all of them for a given parent, set of links, HTTP method
 * and action method. authorizeServices reports denial by throwing UnauthorizedException, while the
 * other checks return it as a boolean.
 */
package com.vmware.vcloud.api.framework.authz;

import com.vmware.vcloud.api.extensibility.HttpSecurityContext;
import com.vmware.vcloud.api.framework.web.UnauthorizedException;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ActionMethod;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public interface AuthorizationService {

   public void authorizeServices(Set<ExternalServiceDefinition> matchedExtServices, HttpSecurityContext clientSecurityContext, HttpServletRequest request) throws UnauthorizedException;

   public boolean authorize(ExternalServiceDefinition matchedExtSvc, HttpSecurityContext clientSecurityContext, String requestMethod, String relativeUri);
   
   /**
    * Returns a status together with the ACL rule that matched, rather than a plain yes or no.
    */
   public DecisionResponse evaluate(DecisionRequest decisionRequest);

   public boolean checkAuthorizationForService(EntityRef svcRef, EntityRef subjetRef, EntityRef parentRef, Set<EntityRef> links, String requestMethod, ActionMethod actionMethod);

   public boolean checkAuthorizationForAllServices(EntityRef subjetRef, EntityRef parentRef, Set<EntityRef> links, String requestMethod, ActionMethod actionMethod);

}
