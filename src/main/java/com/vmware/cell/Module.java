package com.vmware.cell;

/**
 * A module of the cell: a named set of Spring context files that the cell runtime loads, in the
 * order given, into the context shared by all modules.
 */
public interface Module {

    String name();

    String[] contexts();

}
