/*
 * Wraps an Apache HTTP response as a JSON map. The given ObjectMapper deserializes the body into a
 * JsonResponse, and then the status code, the full status line and the first Location header are
 * copied in from the response. Parse failures never propagate: they are logged and produce an
 * empty map, so callers must check the status rather than rely on the content. Passing a null
 * mapper skips parsing and just closes the body, which suits responses whose content is not
 * needed.
 */
package com.vmware.cl.clsp.sync;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cl.clsp.json.JsonMap;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.http.Header;
import org.apache.http.HttpHeaders;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;

/**
 * A basic map that can hold the json body, status, status message and location header.
 */
public class JsonResponse extends JsonMap {
    private static final Logger LOGGER = LoggerHelper.getLogger(JsonResponse.class.getName());

    private static final long serialVersionUID = 1L;
    private int status;
    private String statusMessage;
    private String locationHeader;

    public static JsonResponse from(HttpResponse response, ObjectMapper objectMapper)
        throws JsonParseException, IllegalStateException, IOException {
        return from(response, response.getEntity().getContent(), objectMapper);
    }

    private static JsonResponse from(HttpResponse response, InputStream body,
        ObjectMapper objectMapper) throws JsonParseException, IllegalStateException, IOException {

        JsonResponse result;
        if (objectMapper != null) {
            JsonParser parser = objectMapper.getFactory().createParser(body);
            try {
                result = parser.readValueAs(JsonResponse.class);
            } catch (Exception e) {
                // Ignore parse problems - just return empty response.
                LOGGER.warn("Json parse error", e);
                result = new JsonResponse();
            }

            // Anything after the first JSON value is drained and logged, cut to 500 characters
            // plus "...", so a 2000-character leftover logs only its first 500.
            String restOfBody = IOUtils.toString(body).trim();
            if (restOfBody.length() > 0) {
                if (restOfBody.length() > 500) {
                    restOfBody = restOfBody.substring(0, 500) + "...";
                }
                LOGGER.warn("Json parser did not read the whole response. Leftover: " + restOfBody);
            }
        } else {
            result = new JsonResponse();
            try {
                // If expecting empty body, close the stream so it gets disposed properly.
                body.close();
            } catch (IOException e) {
                // Just log it - not a fatal error.
                LOGGER.warn(e, "Error closing response stream");
            }
        }

        // These fields are set after parsing, so they are present even when parsing failed.
        // statusMessage is the whole status line (protocol, code and reason phrase), not just the
        // reason.
        StatusLine statusLine = response.getStatusLine();
        result.status = statusLine.getStatusCode();
        result.statusMessage = statusLine.toString();

        Header locationHeader = response.getFirstHeader(HttpHeaders.LOCATION);
        if (locationHeader != null) {
            result.locationHeader = locationHeader.getValue();
        }

        return result;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getLocationHeader() {
        return locationHeader;
    }

}
