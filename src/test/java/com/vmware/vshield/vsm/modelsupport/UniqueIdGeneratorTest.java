package com.vmware.vshield.vsm.modelsupport;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.model.UniqueId;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionManager;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.support.AbstractPlatformTransactionManager;
import org.springframework.transaction.support.DefaultTransactionStatus;

/**
 * Two callers never get the same identifier: the counter's transaction commits before the next
 * caller may read it.
 */
public class UniqueIdGeneratorTest {

    @Test
    public void counterCommitsBeforeTheNextCallerReadsIt() {
        final UniqueIdGenerator generator = new UniqueIdGenerator();
        final UniqueId stored = new UniqueId();
        stored.setType("ipset");
        stored.setNumber(10);
        generator.setUniqueIdDao((UniqueIdDao) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { UniqueIdDao.class },
                (proxy, method, args) -> method.getName().equals("update") ? args[0] : stored));
        // whether the generator's lock was held at each commit
        final List<Boolean> lockedAtCommit = new ArrayList<Boolean>();
        AnnotationTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        TransactionManager txManager = aspect.getTransactionManager();
        aspect.setTransactionManager(new AbstractPlatformTransactionManager() {
            @Override
            protected Object doGetTransaction() {
                return new Object();
            }

            @Override
            protected void doBegin(Object transaction, TransactionDefinition definition) {
            }

            @Override
            protected void doCommit(DefaultTransactionStatus status) {
                lockedAtCommit.add(Thread.holdsLock(generator));
            }

            @Override
            protected void doRollback(DefaultTransactionStatus status) {
            }
        });
        try {
            assertEquals(Arrays.asList(11L, 12L), generator.getUniqueIdentifiers("IPSet", 2, 1));
        } finally {
            aspect.setTransactionManager(txManager);
        }

        assertEquals(Arrays.asList(true), lockedAtCommit);
    }
}
