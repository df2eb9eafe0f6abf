/*
 * Turns a UUID into a URI with scheme "urn" and scheme-specific part "uuid:" plus the UUID's
 * canonical text, with no fragment.
 */
package com.vmware.vcloud.activity.util;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.UUID;

public final class UriUtils {

    public static URI from(UUID uuid) {
        try {
            return new URI("urn", "uuid:" + uuid.toString(), null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }
    
}
