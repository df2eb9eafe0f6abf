/*
 * Checks the round trip of a firewall section through DraftUtils. createProto fills the protobuf
 * by matching its field names to the DTO, and string ids and generation numbers come out as
 * numbers. The proto is then serialised and parsed, and copyIntoBeanFromProto reads the values
 * back as strings. A supplier map gives the label, a proto field taken from the supplier rather
 * than from the DTO.
 */
package com.vmware.vshield.firewall.draft.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigProtos.FirewallSectionProto;
import com.vmware.vshield.firewall.draft.protobuf.Supplier;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * A section saved in a draft goes through its protobuf form by field name and reads back the same.
 */
public class DraftProtobufTest {

    @Test
    public void sectionSavedAsProtobufReadsBack() throws Exception {
        FirewallSectionDto section = new FirewallSectionDto();
        section.setId("1004");
        section.setName("web tier");
        section.setGenerationNumber("1718000000000");
        section.setType("LAYER3");
        section.setTcpStrict(true);

        // Keyed by proto field name; the supplier's value is used for that field.
        Map<String, Supplier<FirewallSectionDto>> suppliers = new HashMap<String, Supplier<FirewallSectionDto>>();
        suppliers.put("label", new Supplier<FirewallSectionDto>() {
            @Override
            public Object get(FirewallSectionDto dto) {
                return "draft-1";
            }
        });
        FirewallSectionProto proto = DraftUtils.createProto(FirewallSectionProto.class,
                FirewallSectionProto.newBuilder(), FirewallSectionProto.getDescriptor().getFields(), section,
                new String[] { "position" }, suppliers);

        // Serialising and parsing checks what is actually stored, not only the builder result.
        FirewallSectionProto stored = FirewallSectionProto.parseFrom(proto.toByteArray());
        assertEquals(1004L, stored.getId());
        assertEquals(1718000000000L, stored.getGenerationNumber());
        assertEquals("draft-1", stored.getLabel());
        // The description was never set on the DTO, so it stays unset in the proto and reads back
        // as null.
        assertFalse(stored.hasDescription());

        FirewallSectionDto read = (FirewallSectionDto) DraftUtils.copyIntoBeanFromProto(new FirewallSectionDto(),
                stored, null, null);
        assertEquals("1004", read.getId());
        assertEquals("web tier", read.getName());
        assertEquals("1718000000000", read.getGenerationNumber());
        assertEquals("LAYER3", read.getType());
        assertEquals(Boolean.TRUE, read.getTcpStrict());
        assertNull(read.getDescription());
        // The compaction id joins the label and the id with an underscore, here draft-1 and 1004.
        assertEquals("draft-1_1004", DraftUtils.generateCompactionId(stored.getLabel(), stored.getId()));
    }
}
