/*
 * Enum of the three policy actions, each tied to a lowercase string that Jackson uses for JSON in
 * both directions.
 */
package com.vmware.horizon.restapi.manager.media.accesspolicy;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum PolicyAction {

   ALLOW("allow"),
   DENY("deny"),
   AUTH("auth");

   private PolicyAction(String name){
      this.name = name;
   }

   public String getName(){
      return name;
   }

   @JsonCreator
   public static PolicyAction fromValue(String name) {
      if(name != null){
         for(PolicyAction policyAction: values()){
            if(policyAction.getName().equalsIgnoreCase(name)){
               return policyAction;
            }
         }
         throw new IllegalArgumentException(name + " is an invalid action.");
      } else {
         throw new IllegalArgumentException("Action not provided.");
      }
   }

   /**
    * Serialises the action as its lowercase string; for example, AUTH becomes "auth".
    */
   @JsonValue
   public String value() {
      return name;
   }

   private String name;
}
