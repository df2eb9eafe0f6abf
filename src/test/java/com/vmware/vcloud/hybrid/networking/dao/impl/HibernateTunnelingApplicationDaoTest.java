/*
 * Builds a Hibernate session factory for the tunneling application model on a local PostgreSQL
 * database, then a small Spring context holding the DAO, a transaction manager and a repository
 * template over that factory. The schema is created when the factory is built and dropped when it
 * is closed, so each run starts from an empty table. One test registers two applications, finds
 * one by traffic type, updates its routing key and deletes it, checking the counts along the way.
 */
package com.vmware.vcloud.hybrid.networking.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.vmware.vcloud.common.repository.RepositoryTemplate;
import com.vmware.vcloud.common.repository.impl.SessionFactoryRepositoryTemplate;
import com.vmware.vcloud.hybrid.networking.dao.TunnelingApplicationDao;
import com.vmware.vcloud.hybrid.networking.dao.TunnelingApplicationData;
import com.vmware.vcloud.hybrid.networking.model.TunnelingApplicationModel;

import org.hibernate.ObjectNotFoundException;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBuilder;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Tunneling applications are stored on the PostgreSQL database named by the system properties
 * test.db.url, test.db.user and test.db.password (by default the database vcloud_test of user
 * vcloud on this machine).
 */
public class HibernateTunnelingApplicationDaoTest {

    /**
     * Turns on annotation-driven transactions for the DAO registered beside it, using the
     * PlatformTransactionManager bean.
     */
    @EnableTransactionManagement
    static class Transactions {
    }

    private static SessionFactory sessionFactory;
    private static AnnotationConfigApplicationContext context;

    @BeforeClass
    public static void openDatabase() {
        final DriverManagerDataSource dataSource = new DriverManagerDataSource(
            System.getProperty("test.db.url", "jdbc:postgresql://localhost:5432/vcloud_test"),
            System.getProperty("test.db.user", "vcloud"), System.getProperty("test.db.password", "vcloud"));
        // With create-drop the table exists only while this factory is open, which is why getAll
        // below expects exactly 2 and then 1.
        sessionFactory = new LocalSessionFactoryBuilder(dataSource)
            .setProperty("hibernate.dialect", "org.hibernate.dialect.PostgreSQL10Dialect")
            .setProperty("hibernate.hbm2ddl.auto", "create-drop")
            .addAnnotatedClass(TunnelingApplicationModel.class)
            .buildSessionFactory();
        context = new AnnotationConfigApplicationContext();
        // Both beans wrap the same session factory, so the DAO's repository and the transaction
        // manager work on the same sessions.
        context.registerBean(PlatformTransactionManager.class, () -> new HibernateTransactionManager(sessionFactory));
        context.registerBean(RepositoryTemplate.class, () -> new SessionFactoryRepositoryTemplate(sessionFactory));
        context.register(Transactions.class, HibernateTunnelingApplicationDao.class);
        context.refresh();
    }

    @AfterClass
    public static void closeDatabase() {
        // The context is closed before the factory its beans use; each null check covers a setup
        // that failed partway.
        if (context != null) {
            context.close();
        }
        if (sessionFactory != null) {
            sessionFactory.close();
        }
    }

    @Test
    public void registersFindsUpdatesAndUnregistersTunnelingApplications() {
        final TunnelingApplicationDao dao = context.getBean(TunnelingApplicationDao.class);

        final TunnelingApplicationData hbr = dao.create("hbr", "hbr.requests", "vcd.tunneling");
        dao.create("vpn", "vpn.requests", "vcd.tunneling");
        assertNotNull(hbr.getId());
        assertEquals(hbr.getId(), dao.findByTrafficType("hbr").getId());
        // An unknown traffic type yields null rather than an exception.
        assertNull(dao.findByTrafficType("backup"));
        assertEquals(2, dao.getAll().size());

        // Same id and strings except the one read back by getRoutingKey, which becomes
        // "hbr.requests.v2".
        dao.update(new TunnelingApplicationData(hbr.getId(), "hbr", "hbr.requests.v2", "vcd.tunneling"));
        assertEquals("hbr.requests.v2", dao.get(hbr.getId()).getRoutingKey());

        // The first delete returns the removed application; deleting the same id again returns
        // null.
        assertEquals("hbr", dao.delete(hbr.getId()).getTrafficType());
        assertNull(dao.delete(hbr.getId()));
        try {
            // get, unlike findByTrafficType, throws ObjectNotFoundException for a missing id,
            // which the test expects.
            dao.get(hbr.getId());
            fail("An unregistered application was found");
        } catch (ObjectNotFoundException e) {
            // Only the "vpn" application is left.
            assertEquals(1, dao.getAll().size());
        }
    }
}
