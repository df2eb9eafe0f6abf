/*
 * Stores string values in the key_value_store table under a context and a name, behind static
 * methods that delegate to the single instance recorded by the constructor. The one-argument
 * variants use the calling class name as context. Reads go straight to the JdbcTemplate, while put
 * and delete hand closures to the annotation transaction aspect, which calls the static aroundBody
 * methods. A missing row reads as null, and a put chooses update or insert by first reading the
 * row. The static methods need the bean constructed and its data source injected first.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.nsx.logging.Logger;

import javax.sql.DataSource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/*
 * A simple key-value storage utility.
 */
@Repository
public class DatabaseKeyValueStore {
    /* Start Public/Static Interface */
    public static String getProperty(String name) {
        // Delegates to the two-argument overload, so a missing row yields null here too.
        return getProperty(getCaller(), name);
    }

    public static void putProperty(String name, String value) {
        // A put with no existing row inserts one instead of failing; see _putProperty_aroundBody0.
        instance._putProperty(getCaller(), name, value);
    }

    public static void deleteProperty(String name) {
        instance._deleteProperty(getCaller(), name);
    }

    public static String getProperty(String context, String name) {
        try {
            // queryForObject throws EmptyResultDataAccessException when no row matches, turned
            // into null below, so callers cannot tell a missing row from a stored null value.
            return instance._getProperty(context, name);
        } catch (EmptyResultDataAccessException e) {
            logger.debug("Caught '{}': returning null.", e.getMessage());
            return null;
        }
    }

    public static void putProperty(String context, String name, String value) {
        instance._putProperty(context, name, value);
    }

    public static void deleteProperty(String context, String name) {
        instance._deleteProperty(context, name);
    }

    /* Start Private Implementation */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Fills ajc$tjp_0 and ajc$tjp_1 when the class loads, before any put or delete can pass
        // them to the aspect.
        ajc$preClinit();
    }

    private static Logger logger = Logger.getLogger();
    /**
     * Written by the private constructor and read by every static method, so it holds the most
     * recently constructed bean.
     */
    private static DatabaseKeyValueStore instance;
    
    private static String getCaller() {
        // Frame 0 is this method, so index 2 is two calls further up. Adding or removing a
        // method between a public entry point and here changes which class name becomes the
        // context, and rows stored under the old name are no longer found.
        return new Throwable().getStackTrace()[2].getClassName();
    }
    
    /**
     * Throws EmptyResultDataAccessException on no match, which both getProperty and the put body
     * rely on to detect a missing row.
     */
    private String _getProperty(String context, String name) {
        String sql = "select value from key_value_store where context = ? and name = ?";
        return jdbcTemplate.queryForObject(sql, String.class, context, name);
    }
    
    @Transactional
    private void _putProperty(String context, String name, String value) {
        // Runs the body inside the transaction aspect
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The store sits in slot 0 and the parameters follow, the layout
        // DatabaseKeyValueStore$AjcClosure1 reads.
        Object[] args = new Object[] {this, context, name, value};
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new DatabaseKeyValueStore$AjcClosure1(args), ajc$tjp_0);
    }
    
    @Transactional
    private void _deleteProperty(String context, String name) {
        // Runs the body inside the transaction aspect
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Same layout as put, read by DatabaseKeyValueStore$AjcClosure3.
        Object[] args = new Object[] {this, context, name};
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new DatabaseKeyValueStore$AjcClosure3(args), ajc$tjp_1);
    }

    static final void _putProperty_aroundBody0(DatabaseKeyValueStore store, String context, String name,
            String value) {
        try{
            // When no row exists this throws, and control jumps to the insert branch.
            String cur_value = store._getProperty(context, name);
            //If property is being set with same value, do nothing
            if((cur_value != null && cur_value.equals(value)) || (cur_value == null && value == null))
                return;
            // Reached only for an existing row with a different value, including a change to or
            // from null.
            String sql = "update key_value_store set value = ? where context = ? and name = ?";       
            store.jdbcTemplate.update(sql, value, context, name);
        } catch (EmptyResultDataAccessException e) {
            logger.debug("Context {}, Name {} does not exist in KV store. Inserting.", context, name);
            // For example, a first put of (A, n, v) finds no row and inserts it; a second put of v
            // returns early; a put of w updates the row.
            String sql = "insert into key_value_store( context, name, value ) values ( ?, ?, ? )";
            store.jdbcTemplate.update(sql, context, name, value);
        }
    }

    static final void _deleteProperty_aroundBody2(DatabaseKeyValueStore store, String context, String name) {
        String sql = "delete from key_value_store where context = ? and name = ?";
        // Deleting an absent row affects zero rows and raises nothing.
        store.jdbcTemplate.update(sql, context, name);
    }

    // Builds the join point descriptors handed to the transaction aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("DatabaseKeyValueStore.java", DatabaseKeyValueStore.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "_putProperty", "com.vmware.vshield.vsm.utils.DatabaseKeyValueStore",
                "java.lang.String:java.lang.String:java.lang.String", "context:name:value", "", "void"), 78);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "_deleteProperty", "com.vmware.vshield.vsm.utils.DatabaseKeyValueStore",
                "java.lang.String:java.lang.String", "context:name", "", "void"), 100);
    }
     
    @Autowired
    private void setDataSource(DataSource dataSource) {
        // Every SQL statement in this class goes through this template.
        jdbcTemplate = new JdbcTemplate(dataSource);
    }
    
    private DatabaseKeyValueStore() {
        // Publishes this bean to the static methods; a later instance would replace it.
        instance = this;
    }
    
    private JdbcTemplate jdbcTemplate;
}
