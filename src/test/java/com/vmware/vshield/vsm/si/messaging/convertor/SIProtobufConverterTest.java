/*
 * Calls SIProtobufConverter's private getVnicUuids by reflection and checks that a security group
 * whose vnics are already in the cache gets exactly that vnic set back when the last two arguments
 * are null. A JDK dynamic proxy answers every LifecycleManager call with a new SecurityGroup
 * DomainObject whose id is the call's first argument. The proxy is written into the converter's
 * private field before the method is called.
 */
package com.vmware.vshield.vsm.si.messaging.convertor;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.si.event.SIEventHelper;
import com.vmware.vshield.vsm.si.messaging.service.SITranslatedObjects;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

public class SIProtobufConverterTest {

    @Test
    public void securityGroupWithoutPublishContextKeepsItsVnics() throws Exception {
        // Every method of this proxy, whatever its name, casts args[0] to String and builds a
        // SecurityGroup object from it, so any lookup the converter makes for securitygroup-1
        // finds a security group.
        LifecycleManager lm = (LifecycleManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LifecycleManager.class},
                (proxy, method, args) -> new DomainObject((String) args[0], ObjectType.getType("SecurityGroup")));
        SIProtobufConverter converter = new SIProtobufConverter();
        // DirectFieldAccessor writes the private field directly, so neither a setter nor a Spring
        // context is needed.
        new DirectFieldAccessor(converter).setPropertyValue("lm", lm);
        SITranslatedObjects siCache = new SITranslatedObjects();
        // The cache is the only place where vnic-1 appears, so an equal result shows that the set
        // came from here.
        siCache.getSgsToVnicsMap().put("securitygroup-1", Collections.singleton("vnic-1"));
        // The private method is found by its exact parameter types, so any change to its signature
        // makes this throw NoSuchMethodException.
        Method getVnicUuids = SIProtobufConverter.class.getDeclaredMethod("getVnicUuids", String.class,
                SITranslatedObjects.class, SIEventHelper.class, String.class);
        getVnicUuids.setAccessible(true);

        assertEquals(Collections.singleton("vnic-1"),
                (Set<?>) getVnicUuids.invoke(converter, "securitygroup-1", siCache, null, null));
    }
}
