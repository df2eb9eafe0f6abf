package com.vmware.vshield.firewall.service.impl;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.service.IFirewallService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.Test;

public class FirewallDraftServiecImplTest {

    @Test
    public void fixDraftConfigAcceptsStoredConfigWithoutRedirectSections() {
        FirewallConfiguration dbConfig = new FirewallConfiguration();
        dbConfig.setLayer3Sections(new ArrayList<FirewallSectionLayer3>());
        dbConfig.setLayer2Sections(new ArrayList<FirewallSectionLayer2>());
        dbConfig.setGenerationNumber(7L);
        FirewallDraftServiecImpl service = new FirewallDraftServiecImpl();
        // The proxy answers every call on the interface with dbConfig, whatever the method, so any
        // lookup the draft service makes gets the stored configuration.
        service.firewallService = (IFirewallService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IFirewallService.class}, (proxy, method, args) -> dbConfig);

        FirewallConfiguration draft = new FirewallConfiguration();
        service.fixDraftConfig(draft);

        assertEquals(Long.valueOf(7L), draft.getGenerationNumber());
    }
}
