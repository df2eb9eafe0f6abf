package com.vmware.vshield.vsm.asyncrest.converter;

import com.thoughtworks.xstream.XStream;

import java.nio.charset.StandardCharsets;

/**
 * Writes each payload, as the DTO the REST API shows for it (DTOTranslator), as one XML element,
 * named by its XStream alias, in UTF-8. The stream's XML prolog is written once by the channel,
 * not here.
 */
public class XMLConverter implements Converter {

    private final XStream xstream = new XStream();

    private final DTOTranslator translator = new DTOTranslator();

    public XMLConverter() {
        xstream.autodetectAnnotations(true);
    }

    @Override
    public byte[] convert(Object payload) throws Exception {
        return xstream.toXML(translator.translateToDTO(payload)).getBytes(StandardCharsets.UTF_8);
    }
}
