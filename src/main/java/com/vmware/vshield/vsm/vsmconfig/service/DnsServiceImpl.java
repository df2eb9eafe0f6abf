/*
 * Stores and reads the DNS server settings through an injected DAO, with every operation in a
 * transaction. The two write paths, save and updateDnsServers, also need read-write permission on
 * the administration.update feature for object globalroot-0. updateDnsServers loads the stored
 * record, or starts a new one, and then saves it.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.vsmconfig.dao.DnsServerDao;
import com.vmware.vshield.vsm.vsmconfig.model.DnsServers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("EnDnsService")
public class DnsServiceImpl implements DnsService {
    @Override
    @Transactional
    public DnsServers getDnsServers() {
        // Returns whatever the DAO holds; updateDnsServers treats a null result as no stored
        // settings.
        return dao.getDnsServers();
    }

    @Override
    @Transactional
    @VsmSecured(featurename = "administration.update", objectid = "globalroot-0", permission = Permission.READ_WRITE)
    public void save(DnsServers dnsSettings) {
        dao.save(dnsSettings);
    }

    @Override
    @Transactional
    @VsmSecured(featurename = "administration.update", objectid = "globalroot-0", permission = Permission.READ_WRITE)
    public void updateDnsServers(String primaryDns, String secondaryDns, String tertiaryDns) {
        DnsServers dnsSettings = getDnsServers();
        // Nothing is stored yet on first configuration, so a new record is created rather than
        // failing.
        if (dnsSettings == null) {
            dnsSettings = new DnsServers();
        }
        // All three addresses are replaced from the arguments, not merged with the stored values.
        dnsSettings.setPrimaryDnsIp(primaryDns);
        dnsSettings.setSecondaryDnsIp(secondaryDns);
        dnsSettings.setTertiaryDnsIp(tertiaryDns);

        this.save(dnsSettings);
    }

    /**
     * Injected by Spring on its field; it is shared by all three methods.
     */
    @Autowired
    DnsServerDao dao;

}
