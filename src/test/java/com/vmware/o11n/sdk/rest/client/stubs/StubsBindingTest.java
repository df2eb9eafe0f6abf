/*
 * Checks that a JAXB context built from ObjectFactory alone can marshal a PresentationExecution
 * wrapped by createExecution and read it back under the same element. The round trip must keep the
 * valid flag and the output parameter list.
 */
package com.vmware.o11n.sdk.rest.client.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.Test;

/**
 * Binds the whole stubs package through its ObjectFactory and carries a validated presentation
 * through XML and back.
 */
public class StubsBindingTest {

    @Test
    public void presentationExecutionTravelsAsTheExecutionElement() throws Exception {
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        PresentationExecution execution = new PresentationExecution();
        execution.setValid(true);
        // The nested OutputParameters holder is created explicitly before parameters are added to
        // its list.
        execution.setOutputParameters(new PresentationExecution.OutputParameters());
        Parameter name = new Parameter();
        name.setName("name");
        name.setString("Jerry");
        execution.getOutputParameters().getParameter().add(name);

        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(new ObjectFactory().createExecution(execution), xml);
        // The cast expects the unmarshaller to return a JAXBElement wrapper carrying the element
        // name, not a bare object.
        JAXBElement<?> read = (JAXBElement<?>) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));

        assertEquals("execution", read.getName().getLocalPart());
        PresentationExecution back = (PresentationExecution) read.getValue();
        assertTrue(back.isValid());
        assertEquals("Jerry", back.getOutputParameters().getParameter().get(0).getString());
    }
}
