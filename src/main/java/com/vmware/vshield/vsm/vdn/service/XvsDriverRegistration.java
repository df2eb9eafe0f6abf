/*
 * Adds an XvsDriver to registration, or removes it, by passing the driver object itself.
 */
package com.vmware.vshield.vsm.vdn.service;

public interface XvsDriverRegistration {

    void registerDriver(XvsDriver xvsDriver);

    void unregisterDriver(XvsDriver xvsDriver);

}
