package com.vmware.vshield.vsm.modelsupport;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.utils.IdClassTable;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import javax.persistence.EntityManager;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.junit.Test;

/**
 * An object found by id is known by its entity's class afterwards, even when the entity manager
 * hands back a lazy proxy of it.
 */
public class DomainObjectDaoImplTest {

    /** What Hibernate hands back for an entity already referenced in the session. */
    public static class DomainObjectProxy extends DomainObject implements HibernateProxy {
        private final transient LazyInitializer initializer;

        DomainObjectProxy(DomainObject target) {
            setObjectId(target.getObjectId());
            initializer = (LazyInitializer) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {LazyInitializer.class},
                    (p, method, args) -> "getImplementation".equals(method.getName()) ? target : null);
        }

        @Override
        public Object writeReplace() {
            return this;
        }

        @Override
        public LazyInitializer getHibernateLazyInitializer() {
            return initializer;
        }
    }

    @Test
    public void proxyFoundByIdIsRecordedUnderTheEntityClass() throws Exception {
        DomainObject datacenter = new DomainObject();
        datacenter.setObjectId("datacenter-proxied-9");
        EntityManager em = (EntityManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {EntityManager.class},
                (p, method, args) -> "find".equals(method.getName()) ? new DomainObjectProxy(datacenter) : null);
        DomainObjectDaoImpl dao = new DomainObjectDaoImpl();
        Field field = DomainObjectDaoImpl.class.getDeclaredField("em");
        field.setAccessible(true);
        field.set(dao, em);

        dao.findByIdentifier(DomainObject.class, "datacenter-proxied-9");

        assertEquals(DomainObject.class, IdClassTable.getClass("datacenter-proxied-9"));
    }
}
