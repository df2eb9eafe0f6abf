/*
 * Checks that getFilteredFlows returns the query's rows when no paging values are given. The DAO
 * reads from an entity manager and query that are both dynamic proxies, not from a database.
 */
package com.vmware.vshield.flow.appvisibility.dao;

import static org.junit.Assert.assertTrue;

import com.vmware.vshield.flow.appvisibility.model.AppVisibilityProcessedFlow;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.junit.Test;

public class AppVisibilityFlowDaoTest {

    @Test
    public void filteredFlowsWithoutPagingInfoReturnsTheRows() throws Exception {
        // Every method except getResultList returns the proxy itself, so chained calls such as
        // parameter setters keep returning a usable query; getResultList gives an empty list.
        Query query = (Query) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Query.class},
                (proxy, method, args) -> method.getName().equals("getResultList") ? Collections.emptyList() : proxy);
        EntityManager em = (EntityManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {EntityManager.class}, (proxy, method, args) -> query);
        AppVisibilityFlowDao dao = new AppVisibilityFlowDao();
        // The DAO's entity manager field is set by reflection, since nothing injects it here.
        Field field = AppVisibilityFlowDao.class.getDeclaredField("em");
        field.setAccessible(true);
        field.set(dao, em);

        // The four trailing nulls stand for the absent filter and paging values; the result must
        // still be the empty row list.
        assertTrue(dao.getFilteredFlows(AppVisibilityProcessedFlow.class, AppVisibilityProcessedFlow.getEntitySortSupport(),
                1L, null, null, null, null).isEmpty());
    }
}
