/*
 * Marks objects that serialize to a single JSON string. Each one supplies asJsonString, and the
 * shared SERIALIZER writes exactly that value, so ItemType.LIBRARY becomes "vcsp.Catalog". The
 * serializer applies only where it is registered with Jackson.
 */
package com.vmware.cl.clsp.json;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

public interface ClspSimpleJsonObject {
    
    StdSerializer<ClspSimpleJsonObject> SERIALIZER = new StdSerializer<ClspSimpleJsonObject>(ClspSimpleJsonObject.class) {
        private static final long serialVersionUID = -1032668354281866924L;

        @Override
        public void serialize(ClspSimpleJsonObject value, JsonGenerator jgen, SerializerProvider provider) 
                throws IOException, JsonGenerationException {
            jgen.writeString(value.asJsonString());
        }
        
        @Override
        public JsonNode getSchema(SerializerProvider provider,
                Type typeHint) throws JsonMappingException {

            // The schema node is labeled with the runtime name of this anonymous serializer class.
            return createSchemaNode(getClass().getName());
        }
        
    };
    
    String asJsonString();
}
