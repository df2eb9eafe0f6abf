package com.vmware.vshield.vsm.si.convertor;

import static org.junit.Assert.assertNull;

import com.vmware.vshield.vsm.si.dto.TypedAttributeDto;
import com.vmware.vshield.vsm.si.model.DataType;
import com.vmware.vshield.vsm.si.model.TypedAttribute;

import org.junit.Test;

/**
 * A server-pool attribute is converted where no load-balancer facade bean is deployed (the field
 * is optional): the value stays unresolved and the conversion goes on.
 */
public class TypedAttributeValueResolverTest {

    @Test
    public void serverPoolWithoutLoadBalancerFacadeStaysUnresolved() {
        TypedAttribute attr = new TypedAttribute();
        attr.setKey("pool");
        attr.setName("Server pool");
        attr.setType(DataType.SERVER_POOL);
        attr.setContextId("edge-1");
        attr.setValue("pool-1");
        TypedAttributeDto dto = new TypedAttributeDto();

        new TypedAttributeValueResolver().resolveValue(attr, dto);

        assertNull(dto.getResolvedValue());
    }
}
