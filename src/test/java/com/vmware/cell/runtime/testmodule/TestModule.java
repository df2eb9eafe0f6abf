/*
 * Gives the test module its name and the single Spring context file to load for it; each call to
 * contexts returns a new array.
 */
package com.vmware.cell.runtime.testmodule;

import com.vmware.cell.Module;

public class TestModule implements Module {

    @Override
    public String name() {
        return "com.vmware.cell.test-module";
    }

    @Override
    public String[] contexts() {
        return new String[] {"classpath:/META-INF/spring/cell-test-module-context.xml"};
    }
}
