/*
 * Pairs a test over objects with the strategy to use when that test matches.
 */
package com.vmware.vcloud.activity.serialization;

public interface SerializationStrategyRegistration
{
   boolean isMatch(Object object);
   
   SerializationStrategy getStrategy();
}
