/*
 * Registers itself under the "DOMAIN_OBJECT" key in the idempotency registry after injection, and
 * removes that key before the bean is destroyed. While registered, it resolves a handle and class
 * to an object ID through the DAO, inside a transaction.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.idempotency.IdempotencyProvider;
import com.vmware.vshield.vsm.idempotency.IdempotencyRegistry;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class DomainObjectIdempotencyProvider implements IdempotencyProvider {

    @Autowired
    private DomainObjectDao domainObjectDao;


    @Autowired
    private IdempotencyRegistry idempotencyRegistry;


    @PostConstruct
    public void init() {
        idempotencyRegistry.register("DOMAIN_OBJECT", this);
    }

    @PreDestroy
    public void destroy() {
        // Uses the same key as init, so the entry added there is the one removed.
        idempotencyRegistry.unregister("DOMAIN_OBJECT");
    }

    @Override
    @Transactional
    public String fetchObjectIdentifier(String handle, Class<?> cls) {

        Identifier id = domainObjectDao.getIdFromHandle(handle, cls);
        if (id != null) {
            return id.getId();
        }

        // Null means the DAO found no identifier for this handle and class.
        return null;
    }

}
