package com.vmware.vcloud.multisite.api.presentation;

/**
 * MultisiteAssociationStatus values
 */
public enum MultisiteAssociationStatus {
   /**
    * Not symmetric, unlike ACTIVE.
    */
   ASYMMETRIC,
   /**
    * The association is symmetric.
    */
   ACTIVE,
   /**
    * The association is in error.
    */
   UNREACHABLE
}
