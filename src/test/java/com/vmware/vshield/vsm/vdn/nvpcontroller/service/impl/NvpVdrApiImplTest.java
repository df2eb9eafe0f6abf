/*
 * Checks that NvpVdrApiImpl.getAllDhcpRelay keeps the relays of the first page when fetching the
 * next page fails. For any request without _page_cursor in its second argument, the proxy client
 * returns one relay and cursor c1. It throws for every request that has it.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DhcpRelayConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DhcpRelayQueryResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpRestClientManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class NvpVdrApiImplTest {

    @Test(timeout = 5000)
    public void aFailedLaterPageEndsThePaging() throws Exception {
        // The first page holds one relay and a cursor; every later request fails.
        NvpRestClientManager client = (NvpRestClientManager) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { NvpRestClientManager.class },
                (proxy, method, args) -> {
                    if (((String) args[1]).contains("_page_cursor")) {
                        throw new IllegalStateException("server error");
                    }
                    DhcpRelayConfig relay = new DhcpRelayConfig();
                    relay.setUuid("relay-1");
                    DhcpRelayQueryResult page = new DhcpRelayQueryResult();
                    page.setResults(new DhcpRelayConfig[] { relay });
                    // A cursor on the page makes the API ask for another page.
                    page.setNextPage("c1");
                    return page;
                });
        NvpVdrApiImpl api = new NvpVdrApiImpl();
        Field f = NvpVdrApiImpl.class.getDeclaredField("restClient");
        f.setAccessible(true);
        f.set(api, client);

        // One relay: paging stopped at the failure without raising, and the five-second timeout
        // fails a loop that keeps asking.
        assertEquals(1, api.getAllDhcpRelay("edge-1").size());
    }
}
