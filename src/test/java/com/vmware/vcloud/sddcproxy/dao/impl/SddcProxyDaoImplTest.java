package com.vmware.vcloud.sddcproxy.dao.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.cpom.ProxyAclModel;
import com.vmware.vcloud.common.model.cpom.ProxyModel;
import com.vmware.vcloud.common.repository.RepositoryTemplate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.UUID;

import org.junit.Test;

/**
 * An access id of the proxy table's ACL grants its own proxy only.
 */
public class SddcProxyDaoImplTest {

    private final BaseObjectId proxyId = BaseObjectId.from(UUID.randomUUID());
    private final String aclId = UUID.randomUUID().toString();

    @Test
    public void anAccessIdOpensItsOwnProxy() throws Exception {
        assertTrue(dao().authorizeAccessToProxy(aclId, proxyId));
    }

    @Test
    public void anAccessIdDoesNotOpenAnotherProxy() throws Exception {
        assertFalse(dao().authorizeAccessToProxy(aclId, BaseObjectId.from(UUID.randomUUID())));
    }

    private SddcProxyDaoImpl dao() throws Exception {
        ProxyModel proxy = new ProxyModel();
        set(proxy, "id", proxyId);
        set(proxy, "enabled", true);
        ProxyAclModel acl = new ProxyAclModel();
        set(acl, "id", BaseObjectId.from(aclId));
        set(acl, "proxy", proxy);
        RepositoryTemplate repository = (RepositoryTemplate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { RepositoryTemplate.class }, (p, method, args) ->
                        method.getName().equals("findById") && acl.getId().equals(args[0]) ? acl : null);
        SddcProxyDaoImpl dao = new SddcProxyDaoImpl();
        set(dao, "repositoryTemplate", repository);
        return dao;
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
