/*
 * Dispatches marshalling between one JAXB marshaller and per-class XStream marshallers. supports
 * records its choice in thread-local fields, and marshal and unmarshal on the same thread act on
 * that choice, so supports should run first for the class being handled. JAXB wins whenever it
 * supports the class. Otherwise the XStream marshaller mapped to the class is used, or else
 * whichever one the map iterates first. If no choice was recorded, marshal and unmarshal fall back
 * to that first XStream marshaller.
 */
package com.vmware.vshield.vsm.spring;

import com.thoughtworks.xstream.XStream;
import com.vmware.nsx.logging.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.Source;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.oxm.Marshaller;
import org.springframework.oxm.Unmarshaller;
import org.springframework.oxm.XmlMappingException;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;

/**
 * Supports jaxb and XStream.
 */
public class VsmMarshaller implements Marshaller, Unmarshaller, InitializingBean {

	/**
	 * Holds the XStream marshaller picked by the latest successful supports call on this thread,
	 * or null when JAXB was picked.
	 */
	private static final ThreadLocal<VsmXStreamMarshaller> SupportedMarshaller = new ThreadLocal<VsmXStreamMarshaller>();
	/**
	 * Holds true when the latest successful supports call on this thread picked JAXB, and null if
	 * supports has never run on this thread.
	 */
	private static final ThreadLocal<Boolean> useJaxb = new ThreadLocal<Boolean>();
	private static final Logger logger = Logger.getLogger();

	private Jaxb2Marshaller jaxb2Marshaller;
	/**
	 * Maps each class to its XStream marshaller; the setter replaces the whole map.
	 */
	private Map<Class<?>, VsmXStreamMarshaller> xStreamMarshallers = new HashMap<Class<?>, VsmXStreamMarshaller>();

	public void setJaxb2Marshaller(Jaxb2Marshaller argJaxb2Marshaller) {
		jaxb2Marshaller = argJaxb2Marshaller;
	}

	public void setXStreamMarshallers(Map<Class<?>, VsmXStreamMarshaller> argXStreamMarshallers) {
		xStreamMarshallers = argXStreamMarshallers;
	}

	public void afterPropertiesSet() throws Exception {}

	public boolean supports(Class<?> clazz) {
		// Prefer jaxb if it supports the class, otherwise fall back to the
		// xstream marshaller registered for it.
		if (jaxb2Marshaller.supports(clazz)) {
			// Clears any XStream choice left by an earlier call on this thread.
			SupportedMarshaller.set(null);
			useJaxb.set(true);
			logger.debug("Using jaxb marshaller");
			return true;
		}
		VsmXStreamMarshaller xStreamMarshaller = xStreamMarshallers.get(clazz);
		if (xStreamMarshaller == null && !xStreamMarshallers.isEmpty()) {
			// Classes not mapped to a namespace fall back to any registered
			// xstream marshaller.
			xStreamMarshaller = xStreamMarshallers.values().iterator().next();
		}
		// The fallback marshaller must still accept the class, so an unmapped class it rejects
		// makes supports return false.
		if (xStreamMarshaller != null && xStreamMarshaller.supports(clazz)) {
			logger.debug("Using xstream marshaller for namespace:{}", new Object[] { xStreamMarshaller.getNamespace() });
			SupportedMarshaller.set(xStreamMarshaller);
			useJaxb.set(false);
			return true;
		}
		// Returning false leaves the thread's previous choice in place.
		return false;
	}

	public void marshal(Object graph, Result result) throws IOException, XmlMappingException {
		// A null flag, meaning supports never ran here, falls through to the XStream paths.
		if (useJaxb.get() != null && useJaxb.get()) {
			assert (jaxb2Marshaller.supports(graph.getClass()));
			jaxb2Marshaller.marshal(graph, result);
			return;
		}
		if (SupportedMarshaller.get() != null) {
			assert (SupportedMarshaller.get().supports(graph.getClass()));
			SupportedMarshaller.get().marshal(graph, result);
		} else {
			// No marshaller selected; fall back to any registered xstream marshaller.
			VsmXStreamMarshaller xStreamMarshaller = xStreamMarshallers.values().iterator().next();
			xStreamMarshaller.marshal(graph, result);
		}
	}

	public Object unmarshal(Source source) throws IOException, XmlMappingException {
		if (useJaxb.get() != null && useJaxb.get()) {
			return jaxb2Marshaller.unmarshal(source);
		}
		if (SupportedMarshaller.get() != null) {
			return SupportedMarshaller.get().unmarshal(source);
		} else // Same fallback as in marshal.
		{
			VsmXStreamMarshaller xStreamMarshaller = xStreamMarshallers.values().iterator().next();
			return xStreamMarshaller.unmarshal(source);
		}
	}

	/**
	 * Returns the XStream of the marshaller mapped to the class, or of whichever marshaller the
	 * map iterates first.
	 */
	public XStream getXStream(Class<?> clazz) {
		VsmXStreamMarshaller xStreamMarshaller = xStreamMarshallers.get(clazz);
		if (xStreamMarshaller == null) {
			xStreamMarshaller = xStreamMarshallers.values().iterator().next();
		}
		return xStreamMarshaller.getXStream();
	}

}
