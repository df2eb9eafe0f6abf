package com.vmware.vcac.platform.rest.client.support;

/**
 * Helpers of the service clients.
 */
public final class ClientUtil {

    private ClientUtil() {
    }

    /**
     * @return "schema://host:port/path"; the port is left out when null or empty, the path when
     *         null.
     */
    public static String buildServiceUrl(String schema, String host, String port, String path) {
        StringBuilder url = new StringBuilder(schema).append("://").append(host);
        if (port != null && !port.isEmpty()) {
            url.append(':').append(port);
        }
        if (path != null) {
            if (!path.startsWith("/")) {
                url.append('/');
            }
            url.append(path);
        }
        return url.toString();
    }
}
