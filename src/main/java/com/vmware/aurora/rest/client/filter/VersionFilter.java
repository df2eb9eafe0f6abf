/*
 * Rewrites outgoing requests whose Accept list includes "application/xml" so they ask for a
 * versioned vendor XML media type instead. The request then goes down the filter chain, and the
 * response's Accept header is set back to "application/xml". Other requests pass through
 * unchanged.
 */
package com.vmware.aurora.rest.client.filter;

import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientRequest;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.filter.ClientFilter;

import java.util.List;

public class VersionFilter extends ClientFilter {
	private String mediaType = "application/xml";
	public VersionFilter(String version) {
		// For version "2" this yields "application/vnd.vmware.vfdd-v2+xml".
		mediaType = "application/vnd.vmware.vfdd-v" + version + "+xml";
	}

	@Override
	public ClientResponse handle(ClientRequest cr) throws ClientHandlerException {
		boolean acceptXML = false;
		// The null check covers requests with no Accept header. The match is exact, so a value
		// with parameters is not rewritten.
		if(cr.getHeaders().get("Accept") != null && 
				((List) cr.getHeaders().get("Accept")).contains("application/xml"))
			acceptXML = true;
		if (acceptXML)
			cr.getHeaders().putSingle("Accept", mediaType);
		ClientResponse response = getNext().handle(cr);
		// This reuses the flag captured before the rewrite, because the request header no longer
		// holds "application/xml".
		if (acceptXML)
			response.getHeaders().putSingle("Accept", "application/xml");
		return response;
	}
}
