/*
 * Extends Spring's XStream marshaller so that it writes an XML declaration ahead of the output
 * unless that is turned off. It also lets classes be registered both for their XStream annotations
 * and in XStream's allowed types. The namespace is a label that the scanner groups classes by and
 * the dispatching marshaller logs.
 */
package com.vmware.vshield.vsm.spring;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;

import org.springframework.oxm.XmlMappingException;
import org.springframework.oxm.xstream.XStreamMarshaller;

/**
 * Subclass of XStreamMarshaller that optionally writes an XML prolog and
 * carries the namespace its aliased classes belong to.
 */
public class VsmXStreamMarshaller extends XStreamMarshaller {

	/**
	 * Defaults to true, so the declaration is written unless it is switched off.
	 */
	private boolean appendProlog = true;
	private String namespace;

	/**
	 * @param appendProlog
	 *            the appendProlog to set
	 */
	public void setAppendProlog(boolean appendProlog) {
		this.appendProlog = appendProlog;
	}

	/**
	 * Given a class, processes its xstream annotations.
	 * 
	 * @param clazz
	 */
	public void processAnnotations(Class<?> clazz) {
		getXStream().processAnnotations(clazz);
		// The class is also allowed through XStream's type permissions, so reading it back works
		// where unlisted types are denied.
		getXStream().allowTypes(new Class[] { clazz });
	}

	@Override
	public void marshalOutputStream(Object graph, OutputStream outputStream) throws XmlMappingException, IOException {
		// For a collection, only the first element's class has its annotations processed here;
		// elements of other classes get none from this step.
		if (Collection.class.isAssignableFrom(graph.getClass())) {
			Collection<?> coln = (Collection<?>) graph;
			if (!coln.isEmpty()) {
				Object firstObj = coln.iterator().next();
				if (firstObj != null) {
					getXStream().processAnnotations(firstObj.getClass());
				}
			}
		}
		if (appendProlog) {
			String xmlDeclaration = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
			// The declaration is written with the platform default charset before Spring writes
			// the body.
			outputStream.write(xmlDeclaration.getBytes());
		}

		super.marshalOutputStream(graph, outputStream);
	}

	@Override
	public Object unmarshalInputStream(InputStream inputStream) throws XmlMappingException, IOException {
		return super.unmarshalInputStream(inputStream);
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}
}
