/*
 * Holds what is known of one cell application, set once by the constructor: its name, id,
 * description, the ids of the applications it depends on and its context files. Only name, id and
 * dependencies have getters, while toString prints all five.
 */
package com.vmware.cell.runtime.app;

import java.util.List;

/**
 * What a {@link ManagedCellApplicationFactory} says of its application.
 */
public final class CellApplicationDescriptor {

   private final String name;
   private final String id;
   private final String description;
   private final List<String> dependencies;
   private final List<String> contexts;

   public CellApplicationDescriptor(final String name,
                                    final String id,
                                    final String description,
                                    final List<String> dependencies,
                                    final List<String> contexts) {
      this.name = name;
      this.id = id;
      this.description = description;
      // The lists are kept as passed, not copied, so later changes the caller makes to them show
      // through getDependencies and toString.
      this.dependencies = dependencies;
      this.contexts = contexts;
   }

   public String getName() {
      return name;
   }

   public String getId() {
      return id;
   }

   /**
    * Ids of the applications that must be started before this one.
    */
   public List<String> getDependencies() {
      return dependencies;
   }

   @Override
   public String toString() {
      // For example, name "Web", id "web", description "UI", dependencies [core] and contexts
      // [a.xml] give "Web (web): UI; depends on [core]; contexts [a.xml]".
      return String.format("%s (%s): %s; depends on %s; contexts %s",
                           name, id, description, dependencies, contexts);
   }

}
