package com.vmware.vshield.vsm.asyncrest.converter;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Writes each payload as one JSON document.
 */
public class JSONConverter implements Converter {

    private final ObjectMapper mapper = new ObjectMapper();

    @Override
    public byte[] convert(Object payload) throws Exception {
        return mapper.writeValueAsBytes(payload);
    }
}
