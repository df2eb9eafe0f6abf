package com.vmware.vcloud.api.framework.utils;

import com.vmware.vcloud.api.rest.constants.VCloudMediaTypes;

import java.util.HashMap;
import java.util.Map;

/**
 * EntityTripleMap holds a mapping between entityType, contentType and url
 * for quick retrieval of all 3 components given any of them.
 */
public class EntityTripleMap {

    private static final VCloudMediaTypes VCLOUD_MEDIA_TYPES = new VCloudMediaTypes();

    private final Map<String, EntityTriple> contentTypeMapping;
    private final Map<String, EntityTriple> presentationTypeMapping;
    private final Map<String, EntityTriple> uriMapping;

    public EntityTripleMap() {
        contentTypeMapping = new HashMap<String, EntityTriple>();
        presentationTypeMapping = new HashMap<String, EntityTriple>();
        uriMapping = new HashMap<String, EntityTriple>();
    }

    /**
     * Adds a triple to the map. This method handles addition of json mediatypes
     * aliases for the canonical xml media type (if the provided contentType is
     * of the application/vnd. family).
     *
     * @param contentType the content type for this triple
     * @param presentationType the presentation type for this triple
     * @param resourceUrl the uri for this triple
     */
    public void addTriple(String contentType, String presentationType,
        String resourceUrl) {

        // The triple keeps resourceUrl exactly as passed, so its URL may lack the slashes that the
        // uriMapping key gets below.
        EntityTriple triple =
            new EntityTriple(contentType, presentationType, resourceUrl);

        if (contentType != null) {
            // Adding a triple under a key already present replaces the earlier triple, and the
            // same applies to the JSON alias and the other maps.
            contentTypeMapping.put(contentType, triple);
            String jsonType = VCLOUD_MEDIA_TYPES.getJsonTypeFor(contentType);
            if (jsonType != null) {
                // The JSON alias points to the same triple object, so a lookup by either media
                // type returns the canonical XML content type.
                contentTypeMapping.put(jsonType, triple);
            }
        }
        if (presentationType != null) {
            presentationTypeMapping.put(presentationType, triple);
        }
        if (resourceUrl != null) {
            // The URI key is normalised to the "/x/" form, e.g. "vApp" becomes "/vApp/".
            // getUriMapping does no normalising, so callers must pass this form.
            if (!resourceUrl.endsWith("/")) {
                resourceUrl = resourceUrl + "/";
            }
            if (!resourceUrl.startsWith("/")) {
                resourceUrl = "/" + resourceUrl;
            }

            uriMapping.put(resourceUrl, triple);
        }
    }

    public EntityTriple getContentTypeMapping(String key) {
        return contentTypeMapping.get(key);
    }

    public EntityTriple getPresentationTypeMapping(String key) {
        return presentationTypeMapping.get(key);
    }

    public EntityTriple getUriMapping(String key) {
        return uriMapping.get(key);
    }
}
