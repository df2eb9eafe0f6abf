/*
 * Maps module names to CLIModuleInterface implementations so that controllers can route a CLI
 * request to the module registered under the requested name. register and unregister change the
 * map, and getModuleImplementation resolves a name on each request. As a Spring service it is a
 * single instance, shared by every controller that autowires it.
 */
package com.vmware.vshield.vsm.inventory.controller;

import com.vmware.nsx.logging.Logger;

import java.util.HashMap;

import org.springframework.stereotype.Service;

/**
 * CLIModuleRegistry is used to register CLI module
 */
@Service
public class CLIModuleRegistry{

    private final HashMap<String, CLIModuleInterface> cliModuleMap = new HashMap<String, CLIModuleInterface>();
    private static final Logger logger = Logger.getLogger();

    /**
    * Register CLI module with CLIModuleRegistry
    * @param moduleName
    * @param cliModule
    */
    public void register(String moduleName, CLIModuleInterface cliModule){
        // A null name or module throws IllegalArgumentException and leaves the map unchanged, so
        // the map never holds null keys or values.
        if(cliModule != null && moduleName != null){
        CLIModuleInterface oldCliModule = cliModuleMap.get(moduleName);
        if (oldCliModule == null) {
            logger.debug("CLIModuleRegistration: Adding module '{}'  to instance of '{}', to Module registry.",moduleName, cliModule.getClass());
        } else {
            logger.debug("CLIModuleRegistration: Module '{}'  to instance of '{}', was already Present.",moduleName, cliModule.getClass());
        }
        // Registering a name that already exists replaces its module, so the latest registration
        // wins.
        cliModuleMap.put(moduleName, cliModule);
        logger.debug("CLIModuleRegistration: Registration of instance of class '{}' associated with module '{}' Completed ", cliModule.getClass(), moduleName);
        }
        else{
            throw new IllegalArgumentException("CLIModuleRegistration: No arguments are passed.");
        }
    }

    /**
    * return CLI implementation module occording to given module name
    * @param moduleName
    * @return CLIModuleInterface
    */
    public CLIModuleInterface getModuleImplementation(String moduleName){
        CLIModuleInterface cliModuleInterface =  cliModuleMap.get(moduleName);
            // An unknown or null name throws IllegalArgumentException, so this method never
            // returns null.
            if(cliModuleInterface == null) {
                logger.error("CLIModuleRegistration: Could not resolve '{}'module for CLIModuleInterface ", moduleName);
                throw new IllegalArgumentException ("CLIModuleRegistration: Could not find regeistered instance with module '" + moduleName);
            }
            return cliModuleInterface;
    }

    /**
    * Unregister a CLI module with CLIModuleRegistry
    * @param moduleName
    */
    public void unregister(String moduleName){
        // Removing a name that is absent changes nothing, but the completion message is still
        // logged.
        cliModuleMap.remove(moduleName);
        logger.debug("CLIModuleRegistration: Unregistration of Module '{}' Completed", moduleName);
    }

}
