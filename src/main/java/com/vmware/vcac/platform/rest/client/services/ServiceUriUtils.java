package com.vmware.vcac.platform.rest.client.services;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.data.domain.Pageable;

/**
 * Builds the URLs of service requests.
 */
public final class ServiceUriUtils {

    public static final String PAGE = "page";
    public static final String LIMIT = "limit";

    private ServiceUriUtils() {
    }

    /**
     * Adds the parameters to the query of the URL, encoded.
     */
    public static String appendQueryParameters(String url, Map<String, ?> parameters) {
        StringBuilder result = new StringBuilder(url);
        for (Map.Entry<String, ?> parameter : parameters.entrySet()) {
            result.append(result.indexOf("?") < 0 ? '?' : '&').append(encode(parameter.getKey())).append('=')
                    .append(encode(String.valueOf(parameter.getValue())));
        }
        return result.toString();
    }

    /**
     * Adds the page asked for and its size to the query of the URL.
     *
     * @param pageable the page; null for the default one.
     */
    public static String appendPagingInfo(String url, Pageable pageable, Pageable defaultPageable) {
        Pageable page = pageable == null ? defaultPageable : pageable;
        Map<String, Object> parameters = new LinkedHashMap<String, Object>();
        parameters.put(PAGE, page.getPageNumber());
        parameters.put(LIMIT, page.getPageSize());
        return appendQueryParameters(url, parameters);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
