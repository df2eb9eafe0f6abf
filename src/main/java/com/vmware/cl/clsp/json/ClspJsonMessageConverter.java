/*
 * Spring HTTP message converter for ClspJsonObject types that uses the injected Jackson
 * ObjectMapper in both directions. It accepts every media type and decides whether it can read or
 * write by class alone. Reading deserializes the body into the requested class. Writing sets the
 * content type unless one is already present, then streams pretty-printed UTF-8 JSON.
 * ClspExceptionHandler also calls write directly.
 */
package com.vmware.cl.clsp.json;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.stereotype.Component;

@Component("clspJsonMessageConverter")
public class ClspJsonMessageConverter implements HttpMessageConverter<ClspJsonObject> {

    @Autowired
    private ObjectMapper objectMapper;

    @Override
    public boolean canRead(Class<?> clazz, MediaType mediaType) {
        return ClspJsonObject.class.isAssignableFrom(clazz);
    }

    @Override
    public boolean canWrite(Class<?> clazz, MediaType mediaType) {
        return canRead(clazz, mediaType);
    }

    @Override
    public List<MediaType> getSupportedMediaTypes() {
        return Collections.singletonList(MediaType.ALL);
    }


    @Override
    public ClspJsonObject read(Class<? extends ClspJsonObject> clazz, HttpInputMessage inputMessage)
        throws IOException {
        return (ClspJsonObject) objectMapper.readValue(inputMessage.getBody(), clazz);
    }

    @Override
    public void write(ClspJsonObject jsonObject, MediaType contentType, HttpOutputMessage outputMessage)
        throws IOException {

        // A header already set by the caller wins and is not overwritten by the contentType
        // argument.
        if (outputMessage.getHeaders().getContentType() == null) {
            outputMessage.getHeaders().setContentType(contentType);
        }

        // An explicit generator is created so a pretty printer can be attached before the mapper
        // writes, which makes the output indented.
        JsonGenerator jsonGenerator = objectMapper.getFactory().createGenerator(
            outputMessage.getBody(), JsonEncoding.UTF8);
        jsonGenerator.setPrettyPrinter(new DefaultPrettyPrinter());
        objectMapper.writeValue(jsonGenerator, jsonObject);
    }

}
