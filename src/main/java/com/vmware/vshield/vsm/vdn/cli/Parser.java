/*
 * Converts an element of any type into an instance of the requested class.
 */
package com.vmware.vshield.vsm.vdn.cli;

public interface Parser {

    public <U, V> U parse(Class<U> clazz, V element);
}
