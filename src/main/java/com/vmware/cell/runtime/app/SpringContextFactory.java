package com.vmware.cell.runtime.app;

import java.util.concurrent.Future;

import org.springframework.context.ApplicationContext;

/**
 * Creates a Spring context from the given context files, as a child of the cell's module context.
 */
public interface SpringContextFactory {

   Future<ApplicationContext> create(String[] contexts);

}
