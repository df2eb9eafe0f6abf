package com.vmware.vshield.vsm.asyncrest.converter;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Writes each payload, as the DTO the REST API shows for it (DTOTranslator), as one JSON document.
 */
public class JSONConverter implements Converter {

    private final ObjectMapper mapper = new ObjectMapper();

    private final DTOTranslator translator = new DTOTranslator();

    @Override
    public byte[] convert(Object payload) throws Exception {
        return mapper.writeValueAsBytes(translator.translateToDTO(payload));
    }
}
