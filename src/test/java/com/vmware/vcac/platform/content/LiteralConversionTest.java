/*
 * Checks how plain values become typed literals: a complex field read from a map through its
 * schema, string literals coerced to integer and date-time, and date-time parsing with an offset
 * that is not a whole hour. Each test builds its own schema or field, and the tests share no
 * state.
 */
package com.vmware.vcac.platform.content;

import static org.junit.Assert.assertEquals;

import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.LiteralUtil;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.schema.ComplexDataType;
import com.vmware.vcac.platform.content.schema.DataTypeBasedLiteralUnMarshaller;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.content.schema.builder.SchemaBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Turns plain request values into typed literals, as forms and events carry them.
 */
public class LiteralConversionTest {

    @Test
    public void complexValueIsReadFieldByFieldFromItsSchema() {
        SchemaBuilder schema = SchemaBuilder.create();
        // The field ids in the schema are the keys looked up in the data map.
        schema.addField().withId("cpu").withDataType(PrimitiveDataType.INTEGER);
        schema.addField().withId("name").withDataType(PrimitiveDataType.STRING);
        Schema built = schema.build();
        // The third argument, Machine, is the class id the literal is expected to carry.
        ComplexDataType machineType = new ComplexDataType("machine", "iaas", "Machine", null, built);
        com.vmware.vcac.platform.content.schema.Field machine = new com.vmware.vcac.platform.content.schema.Field();
        machine.setId("machine");
        machine.setDataType(machineType);
        Map<String, Object> data = new HashMap<>();
        // cpu is given as the string 4, and the integer schema type is expected to turn it into
        // IntegerLiteral with Long 4.
        data.put("cpu", "4");
        data.put("name", "web-1");

        // The unmarshaller is chosen by the complex type's id and reads its values from the data
        // entry of the outer map.
        ComplexLiteral literal = (ComplexLiteral) DataTypeBasedLiteralUnMarshaller.findByDataTypeId(machineType.getTypeId())
                .createLiteral(Collections.singletonMap("data", data), machine);

        assertEquals(Long.valueOf(4), ((IntegerLiteral) literal.getValue().get("cpu")).getValue());
        assertEquals("web-1", literal.getValue().get("name").getValue());
        assertEquals("Machine", literal.getClassId());
    }

    @Test
    public void stringsAreCoercedToTheExpectedType() {
        assertEquals(new IntegerLiteral(42L), LiteralUtil.getCoerceValue(new StringLiteral("42"), PrimitiveDataType.INTEGER));
        // For DATE_TIME, a string of digits is read as epoch milliseconds, so 1500 gives
        // Date(1500).
        assertEquals(new DateTimeLiteral(new Date(1500)),
                LiteralUtil.getCoerceValue(new StringLiteral("1500"), PrimitiveDataType.DATE_TIME));
        // Parsing and formatting an ISO string with milliseconds and Z must give back the same
        // text.
        assertEquals("2015-03-01T10:15:30.000Z",
                LiteralUtil.getStringValue(LiteralUtil.parseStringValue("2015-03-01T10:15:30.000Z", PrimitiveDataType.DATE_TIME)));
    }

    @Test
    public void dateTimeKeepsTheMinutesOfItsOffset() {
        com.vmware.vcac.platform.content.schema.Field when = new com.vmware.vcac.platform.content.schema.Field();
        when.setId("when");
        when.setDataType(PrimitiveDataType.DATE_TIME);

        // 05:30 at +05:30 is midnight UTC, so both paths must give epoch 0; dropping the offset's
        // 30 minutes would give 1800000 ms instead.
        assertEquals(new DateTimeLiteral(new Date(0)), DataTypeBasedLiteralUnMarshaller.DATE_TIME
                .createLiteral("1970-01-01T05:30:00.000+05:30", when));
        assertEquals(new DateTimeLiteral(new Date(0)),
                LiteralUtil.parseStringValue("1970-01-01T05:30:00.000+05:30", PrimitiveDataType.DATE_TIME));
    }
}
