/*
 * Jackson deserializer that picks a concrete subtype of a base type from the property names a JSON
 * object contains. Callers register property-to-subtype pairs before the deserializer is used.
 * deserialize reads the whole object into a tree and walks its field names in document order. The
 * codec then converts that tree into the subtype of the first registered name it meets.
 */
package com.vmware.nsx.management.common.api;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a JSON object as one of the subtypes of T, chosen by a property that only that subtype
 * has: the first registered property found in the object decides the type.
 */
public class UniquePropertyTypeDeserializer<T> extends StdDeserializer<T> {

    private static final long serialVersionUID = 1L;

    /**
     * Registering a property again replaces its subtype, and lookup is by key, so the JSON field
     * order picks the type.
     */
    private final Map<String, Class<? extends T>> registry = new LinkedHashMap<String, Class<? extends T>>();

    public UniquePropertyTypeDeserializer(Class<T> baseType) {
        super(baseType);
    }

    public void register(String uniqueProperty, Class<? extends T> type) {
        registry.put(uniqueProperty, type);
    }

    @Override
    public T deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        ObjectCodec codec = parser.getCodec();
        // Reading the tree consumes the whole object, so the codec can read it again as the chosen
        // subtype. For example, {"b":1,"a":2} with both a and b registered yields b's subtype.
        ObjectNode node = codec.readTree(parser);
        Iterator<String> names = node.fieldNames();
        while (names.hasNext()) {
            Class<? extends T> type = registry.get(names.next());
            if (type != null) {
                return codec.treeToValue(node, type);
            }
        }
        // Reached for an object with no registered field, including an empty object.
        throw JsonMappingException.from(parser, "No registered unique property found to deserialize "
                + handledType().getName() + ": " + registry.keySet());
    }
}
