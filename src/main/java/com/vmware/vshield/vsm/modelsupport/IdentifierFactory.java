package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.model.ObjectType;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.stereotype.Component;

/**
 * Using getIdentifierInstance(ObjectType objectType) applications obtain
 * unique identifiers for domain objects.
 * 
 * An identifier is the object type name, followed by a random (V4) UUID
 * created once per instance, a "-" and an incrementing counter.
 * 
 * This class is thread-safe.
 */
@Component
public class IdentifierFactory {
    
    
    /**
     * This value is fixed per instance. Uniqueness across instances rests on the UUID, and within
     * one instance on the counter.
     */
    private final String uuidBaseString = UUID.randomUUID().toString();
    private final AtomicInteger nextAtomicInt = new AtomicInteger();
    
    
    /**
     * package-private constructor
     */
    IdentifierFactory() {
    	super();
    }
    
    public String getIdentifierInstance(ObjectType objectType) {
    	// The counter starts at 1. Nothing separates the type name from the UUID.
    	int nextInt = nextAtomicInt.incrementAndGet();
    	StringBuilder builder = new StringBuilder();
    	return builder.append(objectType.getName()).append(uuidBaseString).append("-")
    		.append(nextInt).toString();
    }
    
    
}
