/*
 * Maps action strings to three constants whose toString gives the lowercase text.
 */
package com.vmware.vshield.flow.appvisibility.model;

public enum AppVisibilityAction {
   START("start"),
   STOP("stop"),
   UNKNOWN("unknown");

   String value;

   AppVisibilityAction(String action){
      value = action;
   }

   public String toString() {
      return value;
   }

   /**
    * Upper-cases, then matches constant names, so "Stop" gives STOP; null or any unmatched text
    * gives UNKNOWN.
    */
   public static AppVisibilityAction getAction(String action){
      AppVisibilityAction result = null;
      try{
         result = AppVisibilityAction.valueOf(action.toUpperCase());
      }catch(Exception ex) {
         result = UNKNOWN;
      }
      return result;
   }
}
