/*
 * Parses URI values and treats any value without a scheme as a bare id, prefixing it with
 * "urn:uuid:"; for example, "abc" becomes "urn:uuid:abc".
 */
package com.vmware.cl.clsp;

import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.beans.propertyeditors.URIEditor;

public class ClspUriEditor extends URIEditor {
	@Override
	protected URI createURI(String value) throws URISyntaxException {
		URI uri = super.createURI(value);
		if (uri.getScheme() == null) {
			uri = super.createURI("urn:uuid:" + value);
        }
        return uri;
    }
}
