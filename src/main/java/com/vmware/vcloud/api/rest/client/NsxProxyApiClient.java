package com.vmware.vcloud.api.rest.client;

import com.thoughtworks.xstream.XStream;

import java.net.URI;

/**
 * A client of the network manager's API as the cloud's API proxies it (under "network"): its
 * documents are the network manager's XML.
 */
public class NsxProxyApiClient {

    private final URI endpoint;

    private final VcdClientImpl client;

    NsxProxyApiClient(URI endpoint, VcdClientImpl client) {
        this.endpoint = endpoint;
        this.client = client;
    }

    public URI getEndpoint() {
        return endpoint;
    }

    /**
     * @return the resource, read into the network manager's type for it
     */
    public <T> T getResource(URI href, Class<T> type) {
        final XStream xstream = new XStream();
        xstream.allowTypesByWildcard(new String[] {"com.vmware.**"});
        xstream.ignoreUnknownElements();
        xstream.processAnnotations(type);
        return type.cast(xstream.fromXML(client.getText(href, "application/xml")));
    }
}
