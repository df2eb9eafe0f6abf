package com.vmware.vcloud.multisite.api.presentation;

/**
 * Utils for transforming DAO's object to REST's version
 */
public class MultisiteAssociationStatusUtils {

   /**
    * Transforms association status value from DAO representation to REST
    */
   public static MultisiteAssociationStatus toRestStatus(com.vmware.vcloud.common.model.multisite.MultisiteAssociationStatus associationStatus) {
      // A null status throws NullPointerException when the switch runs.
      switch (associationStatus) {
         case ASYMMETRIC:
            return MultisiteAssociationStatus.ASYMMETRIC;
         case SYMMETRIC:
            return MultisiteAssociationStatus.ACTIVE;
         case ERROR:
            return MultisiteAssociationStatus.UNREACHABLE;
         default:
            // Should never happen, meaning you need to extend the switch
            throw new AssertionError(String.format("Unknown site association status value %s", associationStatus));
      }
   }

   public static MultisiteAssociationStatus toRestStatus(String associationStatus) {
      // Expects the DAO constant names, such as "SYMMETRIC", not the REST names such as "ACTIVE".
      // Unknown or differently cased text throws IllegalArgumentException.
      return toRestStatus(com.vmware.vcloud.common.model.multisite.MultisiteAssociationStatus.valueOf(associationStatus));
   }
}
