/*
 * Serializable holder that carries a subject's security context, the external resource and the
 * action into an authorization evaluation. It also carries a flag recording whether an id was
 * matched in the request. The constructor sets all four values and setters may replace them, and
 * no value is checked for null.
 */
package com.vmware.vcloud.api.framework.authz;

import com.vmware.vcloud.api.extensibility.HttpSecurityContext;
import com.vmware.vcloud.api.presentation.entity.extensibility.Action;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalResource;

import java.io.Serializable;

/**
 * This class represents a Decision Request for authorization. It represents the
 * <subject>, <resource>, <action> of this request and the criteria for
 * determining action.
 * 
 */
public class DecisionRequest implements Serializable {

   /**
    * Java serialization compares this value when reading an instance back, so it must change if
    * the field layout changes incompatibly.
    */
   private static final long serialVersionUID = 1L;

   /**
    * For an instance to serialize, this value, the resource and the action must themselves be
    * serializable or null, since none of the three fields is transient.
    */
   private HttpSecurityContext subject;

   private ExternalResource resource;

   private Action action;

   /*
    * Whether the id was matched in the request.
    */
   private boolean isIdMatchedInTheRequest = false;

   /**
    * The flag argument always overwrites the field's false initializer.
    */
   public DecisionRequest(HttpSecurityContext subject, ExternalResource resource, Action action, boolean isIdMatchedInTheRequest) {
      this.subject = subject;
      this.resource = resource;
      this.action = action;
      this.isIdMatchedInTheRequest = isIdMatchedInTheRequest;
   }

   public HttpSecurityContext getSubject() {
      return this.subject;
   }

   public void setSubject(HttpSecurityContext subject) {
      this.subject = subject;
   }

   public ExternalResource getResource() {
      return this.resource;
   }

   public void setResource(ExternalResource resource) {
      this.resource = resource;
   }

   public Action getAction() {
      return this.action;
   }

   public void setAction(Action action) {
      this.action = action;
   }

   public boolean isIdMatchedInTheRequest() {
      return this.isIdMatchedInTheRequest;
   }

   public void setIdMatchedInTheRequest(boolean isIdMatchedInTheRequest) {
      this.isIdMatchedInTheRequest = isIdMatchedInTheRequest;
   }

}
