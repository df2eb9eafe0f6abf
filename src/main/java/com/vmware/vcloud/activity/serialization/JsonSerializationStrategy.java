/*
 * Stores objects as pretty-printed JSON wrapped in one root property named after the object's
 * class, and rebuilds them by reading that name back and loading the class through the thread
 * context class loader. Fields are written and read directly whatever their access modifier, and
 * unknown properties are ignored when reading. A fresh ObjectMapper is configured on every call,
 * so no mapper state is shared between calls or threads.
 */
package com.vmware.vcloud.activity.serialization;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.introspect.VisibilityChecker;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

import org.apache.commons.io.IOUtils;

public class JsonSerializationStrategy implements SerializationStrategy 
{
	private final static UUID uuid = UUID.fromString("0a70f08c-2d33-406c-84f9-292855b8b4f2");

	@Override
	public UUID getUUID() 
	{
		return uuid;
	}

	@Override
	public <T> void writeOriginalObject(final T original, final ByteArrayOutputStream baos) throws IOException 
	{
		final ObjectMapper objectMapper = new ObjectMapper();
		
		// Any field visibility lets private fields be written without getters.
		objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

		// The root wrapper uses the fully qualified class name, giving output shaped like {
		// "a.b.Foo" : { "x" : 1 } }, which readOriginalObject relies on.
		final ObjectWriter writer = objectMapper
				.writerWithDefaultPrettyPrinter()
				.withRootName(original.getClass().getName());

		final String serializedJsonString = writer.writeValueAsString(original);

		// Encoded with the platform default charset, the same one used to decode in
		// readOriginalObject.
		baos.write(serializedJsonString.getBytes());
	}

	@Override
	public <T> T readOriginalObject(final ByteArrayInputStream bais) throws ClassNotFoundException, IOException 
	{
		final ObjectMapper objectMapper = new ObjectMapper();
		
		// Properties with no matching field are skipped, so JSON written from a class version with
		// extra fields still loads.
		objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		objectMapper.setVisibility(VisibilityChecker.Std.defaultInstance().withFieldVisibility(JsonAutoDetect.Visibility.ANY));

		final String originalIn = new String(IOUtils.toByteArray(bais));

		final JsonNode jsonNode = objectMapper.readTree(originalIn);
		
		// The first property name is the class name written as the root; an empty JSON object
		// makes next() throw NoSuchElementException.
		final String className = jsonNode.fieldNames().next();
		
		final JsonNode serializedObject = jsonNode.fields().next().getValue();

		// Throws ClassNotFoundException if the context class loader cannot find the named class.
		final Class<?> serializedObjectClass = Thread.currentThread().getContextClassLoader().loadClass(className);

		// Maps the inner tree onto the loaded class using the same field visibility as writing.
		return (T) objectMapper.convertValue(serializedObject, serializedObjectClass);
	}
}
