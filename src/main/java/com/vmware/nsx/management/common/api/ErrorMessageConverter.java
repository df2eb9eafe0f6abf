/*
 * Serializes error objects of type ErrorClassDto, or any subclass, into indented JSON and writes
 * it as an HTTP response body labelled text/plain in UTF-8. Spring calls supports to choose this
 * converter for a return type and then writeInternal to render it; the single mapper set up in the
 * constructor is shared by every write.
 */
package com.vmware.nsx.management.common.api;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.vmware.nsx.management.common.exceptions.ErrorClassDto;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;

public class ErrorMessageConverter extends AbstractHttpMessageConverter<Object> {

    public static final MediaType MEDIA_TYPE = new MediaType("text", "plain", Charset.forName("utf-8"));
    private ObjectMapper mapper = new ObjectMapper();

    public ErrorMessageConverter() {
        super(MEDIA_TYPE);
        // The mapper pretty-prints and leaves out null map values, empty arrays and, through
        // NON_EMPTY, null or empty properties, so error bodies show only fields that carry data.
        mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
        mapper.configure(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS, false);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        // Any ErrorClassDto subclass also matches, since isAssignableFrom accepts subtypes.
        return ErrorClassDto.class.isAssignableFrom(clazz);
    }

    @Override
    protected Object readInternal(Class<? extends Object> clazz, HttpInputMessage inputMessage) throws IOException, HttpMessageNotReadableException {
        return null;
    }

    @Override
    protected void writeInternal(Object response, HttpOutputMessage output) throws IOException, HttpMessageNotWritableException {
        output.getHeaders().setContentType(MEDIA_TYPE);

        StringWriter writer = new StringWriter();
        // The JSON is built fully in memory before anything reaches the response stream.
        mapper.writeValue(writer, response);
        IOUtils.write(writer.toString(), output.getBody());
    }

}
