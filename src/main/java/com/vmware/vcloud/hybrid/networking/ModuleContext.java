/*
 * Names a Module and lists three classpath XML context locations in fixed order: OSGi, main, then
 * persistence.
 */
package com.vmware.vcloud.hybrid.networking;

import com.vmware.cell.Module;

/**
 * Entry point for the hybrid networking module
 */
public class ModuleContext implements Module {

  @Override
  public String name() {
    return "com.vmware.vcloud.hybrid-networking";
  }

  @Override
  public String[] contexts() {
    // A fresh array per call; callers cannot change later results.
    return new String[]{"classpath:/META-INF/spring/hybrid-networking-context-osgi.xml",
                        "classpath:/META-INF/spring/hybrid-networking-context.xml",
                        "classpath:/META-INF/spring/hybrid-networking-persistence.xml"};
  }
}
