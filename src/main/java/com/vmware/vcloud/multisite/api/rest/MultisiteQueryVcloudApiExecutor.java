package com.vmware.vcloud.multisite.api.rest;

import com.vmware.vcloud.multisite.api.presentation.OrgAssociationSpec;

import java.net.URI;

import javax.xml.bind.JAXBElement;

/**
 * Provides methods used to compose vcloud fanout specific entities, to be used with understanding the composition of
 * the result.
 */
public interface MultisiteQueryVcloudApiExecutor extends MultisiteQueryExecutor {

    /**
     * Creates a vcloud source site-aware {@code AssociationAwareJAXBElement}, given the organization association
     * information, {@code orgAssociation}, the {@code requestUri} and the JAXB element {@code jaxbElement}
     * 
     * @param orgAssociation
     *            the org association information that the given element originates from
     * @param requestUri
     *            the request URI {@code URI} related in some way to the given request
     * @param jaxbElement
     *            the JAXB element to be used
     * 
     * @return a {@code AssociationAwareJAXBElement} with additional metadata
     */
    <T> AssociationAwareJAXBElement<T> createAssociationAwareJAXBElement(OrgAssociationSpec orgAssociation,
            URI requestUri, JAXBElement<T> jaxbElement);

    /**
     * Adds attributes pertinent to multisite functionally based on whether the system was not reachable and whether the
     * site was a member of multisite communities and what the name of the community is.
     * 
     * @param element
     *            the {@code AssociationAwareJAXBElement} whose contents will be enhanced with multisite metadata
     */
    <T> void addMultisiteAttributes(AssociationAwareJAXBElement<T> element);
}
