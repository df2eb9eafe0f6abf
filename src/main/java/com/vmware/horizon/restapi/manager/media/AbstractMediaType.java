package com.vmware.horizon.restapi.manager.media;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A representation the REST API serves, with links to related resources by relation name.
 */
public abstract class AbstractMediaType {

    private Map<String, Link> links = new LinkedHashMap<>();

    /**
     * @return the links to related resources, by relation name.
     */
    @JsonProperty("_links")
    public Map<String, Link> getLinks() {
        return links;
    }

    @JsonProperty("_links")
    public void setLinks(Map<String, Link> links) {
        this.links = links;
    }

    /**
     * Adds a link, in place of any link of the same relation.
     */
    protected void addLink(String rel, Link link) {
        links.put(rel, link);
    }

    /**
     * @return the target of the link of a relation, or null when there is no such link.
     */
    protected URI getUri(String rel) {
        Link link = links.get(rel);
        return link == null ? null : link.getHref();
    }
}
