package com.vmware.vcloud.api.framework.authz;

import com.vmware.vcloud.api.presentation.entity.extensibility.AclRule;

import java.io.Serializable;

/**
 * This class represents the decision response for authorization. It represents
 * if the resource is allowed access or not (represented by status). In
 * addition, it holds the ACL rule that matched the request.
 * 
 */
public class DecisionResponse implements Serializable {

   private static final long serialVersionUID = 1L;
   /**
    * Stays 0 until set. This class gives the values no meaning.
    */
   private int status;
   /**
    * Null until a matching rule is set.
    */
   private AclRule matchedAclRule;

   public int getStatus() {
      return this.status;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   public AclRule getMatchedAclRule() {
      return this.matchedAclRule;
   }

   public void setMatchedAclRule(AclRule matchedAclRule) {
      this.matchedAclRule = matchedAclRule;
   }

}
