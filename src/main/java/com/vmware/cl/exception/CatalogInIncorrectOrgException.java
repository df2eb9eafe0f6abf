/*
 * Library error carrying CATALOG_IN_INCORRECT_ORG. Its five arguments are, in order, the backing
 * reference, the new catalog and org, then the old catalog and org.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

public class CatalogInIncorrectOrgException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public CatalogInIncorrectOrgException(String backingRef, String newCatalogName, String newOrg, String oldCatalogName, String oldOrg) {
      super(null, MessageId.CATALOG_IN_INCORRECT_ORG, backingRef, newCatalogName, newOrg, oldCatalogName, oldOrg);
   }
}
