package com.vmware.vcac.platform.content.util;

import com.vmware.vcac.platform.content.fields.AttributeDefinition;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.schema.DataTypeBasedLiteralUnMarshaller;

import java.util.Collection;
import java.util.Map;

/**
 * Turns plain request and response values into literals, by the fields they belong to.
 */
public class RequestAndResponseMapTransformer {

    private final Collection<? extends AttributeDefinition> fields;

    public RequestAndResponseMapTransformer(Collection<? extends AttributeDefinition> fields) {
        this.fields = fields;
    }

    /**
     * Turns the values of a request or response, by field id, into literals of the fields' data
     * types. Fields without a value are left out.
     *
     * @param data the values; null for none.
     */
    public LiteralMap createLiteralMap(Map<String, Object> data) {
        LiteralMap result = new LiteralMap();
        if (data == null) {
            return result;
        }
        for (AttributeDefinition field : fields) {
            Literal literal = DataTypeBasedLiteralUnMarshaller.findByDataTypeId(field.getDataType().getTypeId())
                    .createLiteral(data.get(field.getId()), field);
            if (literal != null) {
                result.put(field.getId(), literal);
            }
        }
        return result;
    }
}
