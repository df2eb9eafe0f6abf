/*
 * Builds a new JAXB element from another one's name, declared type, scope and value. It also
 * reports the site endpoint it was fetched from, plus the remote site name and association id
 * taken from its org association, so it can be marshalled like the source element while keeping
 * its origin.
 */
package com.vmware.vcloud.multisite.api.rest;

import com.vmware.vcloud.multisite.api.presentation.OrgAssociationSpec;

import java.net.URI;

import javax.xml.bind.JAXBElement;

/**
 * A copy of a JAXB element that also carries the org association and site endpoint it came from.
 */
public class AssociationAwareJAXBElement<T> extends JAXBElement<T>  implements AssociationAwareElement {

   private static final long serialVersionUID = 1L;
   private final OrgAssociationSpec orgAssociation;
   private final URI siteEndpoint;

   public AssociationAwareJAXBElement(OrgAssociationSpec orgAssociation,
      URI siteEndpoint,
      JAXBElement<T> jaxbElement) {

      super( jaxbElement.getName(), jaxbElement.getDeclaredType(), jaxbElement.getScope(), jaxbElement.getValue() );
      this.orgAssociation = orgAssociation;
      this.siteEndpoint = siteEndpoint;
   }

   @Override
   public URI getSiteEndpoint() {
      return siteEndpoint;
   }

   @Override
   public String getSiteName() {
      // orgAssociation must be non-null for this and getAssociationId, because the constructor
      // does not check it.
      return orgAssociation.getRemoteSiteName();
   }

   @Override
   public String getAssociationId() {
      return orgAssociation.getAssociationId();
   }

}
