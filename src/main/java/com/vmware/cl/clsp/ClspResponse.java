/*
 * Builds CLSP response entities with a UTF-8 JSON Content-Type and headers taken from the body. An
 * ETag or Location is added only when the body supplies one. created requires a Location value and
 * answers 201; success answers 200, with or without a body.
 */
package com.vmware.cl.clsp;

import com.vmware.cl.clsp.json.ClspJsonObject;
import com.vmware.cl.clsp.json.JsonMap;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.vcloud.api.presentation.service.MessageId;

import java.nio.charset.Charset;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

public class ClspResponse extends ResponseEntity<ClspJsonObject> {
    public static final MediaType CONTENT_TYPE = new MediaType(MediaType.APPLICATION_JSON.getType(),
            MediaType.APPLICATION_JSON.getSubtype(), Charset.forName("UTF-8"));

    public static ClspResponse created(JsonMap objectCreated) {
        // A 201 without a Location header is refused with CLSP_NO_LOCATION_HEADER_VALUE.
        if (objectCreated.getLocationHeaderValue() == null) {
            throw new ContentLibraryException(null, MessageId.CLSP_NO_LOCATION_HEADER_VALUE);
        }
        return new ClspResponse(objectCreated, HttpStatus.CREATED);
    }

    public static ClspResponse success(JsonMap jsonObject) {
        return new ClspResponse(jsonObject, HttpStatus.OK);
    }

    public static ClspResponse success() {
        return new ClspResponse(HttpStatus.OK);
    }

    private ClspResponse(ClspJsonObject body, HttpStatus statusCode) {
        super(body, createHeaders(body), statusCode);
    }

    private static HttpHeaders createHeaders(ClspJsonObject body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("Content-Type", CONTENT_TYPE.toString());
        String etagValue = body.getEtagHeaderValue();
        if (etagValue != null) {
            // The entity tag is wrapped in double quotes, so a body value abc is sent as "abc".
            StringBuilder sb = new StringBuilder();
            sb.append("\"");
            sb.append(etagValue);
            sb.append("\"");
            headers.setETag(sb.toString());
        }
        String location = body.getLocationHeaderValue();
        if (location != null) {
            headers.add("Location", location);
        }
        return headers;
    }

    /**
     * This body-less form sets no headers at all, not even Content-Type.
     */
    private ClspResponse(HttpStatus statusCode) {
        super(statusCode);
    }
}
