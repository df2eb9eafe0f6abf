package com.vmware.cell.runtime.app;

/**
 * A factory whose applications run in a Spring context that the runtime creates for them.
 */
public interface SpringAwareCellApplicationFactory {

   void setSpringContextFactory(SpringContextFactory springContextFactory);

}
