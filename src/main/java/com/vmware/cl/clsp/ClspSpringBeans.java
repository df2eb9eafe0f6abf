/*
 * Provides the Spring beans that CLSP request handling relies on. The Jackson ObjectMapper
 * serializes ClspSimpleJsonObject with its own serializer and writes dates in UTC with
 * milliseconds. It also turns JSON objects read into Object targets into JsonMap instances. The
 * handler adapter binds URI-typed parameters through ClspUriEditor and reads and writes bodies
 * only through the injected ClspJsonMessageConverter.
 */
package com.vmware.cl.clsp;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.deser.std.UntypedObjectDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.vmware.cl.clsp.json.ClspJsonMessageConverter;
import com.vmware.cl.clsp.json.ClspSimpleJsonObject;
import com.vmware.cl.clsp.json.JsonMap;

import java.io.IOException;
import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.support.WebBindingInitializer;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.HandlerAdapter;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;

@Configuration
public class ClspSpringBeans {

	@Bean
	public ObjectMapper objectMapper() {
		SimpleModule module = new SimpleModule("vcsp", new Version(1, 0, 0, "", null, null));
		module.addSerializer(ClspSimpleJsonObject.SERIALIZER);

		// Used wherever a value is declared as Object; mapObject is overridden so objects arrive
		// as JsonMap instead of a plain map.
		UntypedObjectDeserializer deserializer = new UntypedObjectDeserializer(null, null) {
			private static final long serialVersionUID = 1L;

			@Override
			protected Object mapObject(JsonParser jp, DeserializationContext ctxt) throws IOException {
                Object object = super.mapObject(jp, ctxt);
				Class<? extends Object> mapClass = object.getClass();
				// Only an exact LinkedHashMap is wrapped; other map classes, lists and scalars are
				// returned unchanged.
				if (Map.class.isAssignableFrom(mapClass) && mapClass.equals(LinkedHashMap.class)) {
					return new JsonMap((Map) object);
                }
                return object;
            }
        };
		module.addDeserializer(Object.class, deserializer);

        ObjectMapper mapper = new ObjectMapper();
        // The 'Z' is a literal, so the UTC time zone set next is what makes the suffix true.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        SerializationConfig serConf = mapper.getSerializationConfig();
        // Only the serialization config gets this format; deserialization keeps Jackson's
        // defaults.
        mapper.setConfig(serConf.with(df));

        return mapper.registerModule(module);
    }

	@Bean
	public HandlerAdapter clspAnnotationMethodAdapter(ClspJsonMessageConverter msgConverter) {
		// Both initBinder overloads register the same editor, so URI binding behaves the same
		// whichever one is called.
		WebBindingInitializer webBindingInitializer = new WebBindingInitializer() {
			public void initBinder(WebDataBinder binder, WebRequest request) {
				binder.registerCustomEditor(URI.class, new ClspUriEditor());
			}

			public void initBinder(WebDataBinder binder) {
				binder.registerCustomEditor(URI.class, new ClspUriEditor());
			}
		};

        RequestMappingHandlerAdapter requestHandlerAdapter = new RequestMappingHandlerAdapter();
        requestHandlerAdapter.setWebBindingInitializer(webBindingInitializer);
        // This replaces the adapter's converter list, leaving the CLSP converter as the only one
        // for request and response bodies.
        requestHandlerAdapter.setMessageConverters(Arrays.asList((HttpMessageConverter<?>) msgConverter));
        return requestHandlerAdapter;
    }

}
