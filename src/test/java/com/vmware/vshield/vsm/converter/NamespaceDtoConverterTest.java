package com.vmware.vshield.vsm.converter;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.dto.NamespaceDto;
import com.vmware.vshield.vsm.namespace.model.Namespace;
import com.vmware.vshield.vsm.namespace.service.NamespaceType;

import org.junit.Test;

/**
 * The namespace converter as the namespace facade calls it: a namespace read back as a DTO carries
 * its type, and that DTO converts back to the same type.
 */
public class NamespaceDtoConverterTest {

    @Test
    public void namespaceTypeSurvivesRoundTrip() {
        NamespaceDtoConverter converter = new NamespaceDtoConverter();
        Namespace namespace = new Namespace("namespace-1");
        namespace.setContextId("virtualwire-1");
        namespace.setNamespaceType(NamespaceType.VIRTUALWIRE);

        NamespaceDto dto = converter.toDto(namespace);
        assertEquals("VIRTUALWIRE", dto.getNamespaceType());

        Namespace back = converter.toDo(dto);
        assertEquals(NamespaceType.VIRTUALWIRE, back.getNamespaceType());
        assertEquals("virtualwire-1", back.getContextId());
    }
}
