package com.vmware.vshield.firewall.service;

import org.springframework.stereotype.Service;

/**
 * Interface to implement VSM internal REST services.
 */
@Service
public interface FirewallInternalRestService
{
    // Getter function for 'dvFilterCheckingSettingEnabled' variable.
    public Boolean getDvFilterCheckingSettingEnabled();

    // Setter function for 'dvFilterCheckingSettingEnabled' variable.
    public void setDvFilterCheckingSettingEnabled(Boolean enabled);
}
