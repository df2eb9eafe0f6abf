package com.vmware.vshield.vsm.securitygroup.service.traverse;

import com.vmware.vshield.vsm.model.ObjectType;

import java.util.HashMap;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

/**
 * Registry of all domain object traversers for building security group effective membership
 * There is a traverser associated with each ObjectType
 *
 */
@Component
public class TraverserRegistry {
    private HashMap<ObjectType, Traverser> traversers = new HashMap<>();
    /**
     * Set in init, so calling useLeafNodeTraverser before initialisation maps the type to null.
     */
    private LeafNodeTraverser leafNodeTraverser;

    @PostConstruct
    public void init(){
        leafNodeTraverser = new LeafNodeTraverser();
    }

    /**
     * Replaces any traverser already mapped to the type.
     */
    public void addTraverser(ObjectType objectType, Traverser traverser) {
        traversers.put(objectType, traverser);
    }

    /**
     * Every type mapped this way shares the same LeafNodeTraverser instance.
     */
    public void useLeafNodeTraverser(ObjectType objectType){
        traversers.put(objectType, leafNodeTraverser);
    }

    /**
     * Returns null for a type that has no traverser.
     */
    public Traverser getTraverser(ObjectType objectType){
        return traversers.get(objectType);
    }
}
