package com.vmware.vcloud.multisite.api.rest;

import java.util.List;

import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBElement;

import org.apache.cxf.message.Message;

/**
 * Builder interface to create the multi site response.
 */
public interface MultiSiteResponseBuilder {

    /**
     * Aggregate the first response with the responseEntities
     * 
     * @param baseResponseEntity
     *            the first in the list of responseEntities
     * @param responseHeaders
     *            the response headers
     * @param peerResponses
     *            the responses from the peer sites
     * @param mergeCollectionsNames
     *            the names of the collections to merge, can be null if not applicable
     */
    void aggregateResourceResponses(JAXBElement<?> baseResponseEntity, MultivaluedMap<String, Object> responseHeaders,
            List<Response> peerResponses, String[] mergeCollectionsNames);

    /**
     * Updates the response entity with correct data in the event of site
     * skips or failures
     * 
     * @param cxfOutputMessage
     *            - the CXF 'OUTPUT_MESSAGE' type from the vcloud {@link MultiSiteMessageInterceptor}
     * @param baseResponseEntity
     *            - the response entity
     */
    boolean updateResponseObjectWithSkipsOrFailures(Message cxfOutputMessage, JAXBElement<?> baseResponseEntity);
}
