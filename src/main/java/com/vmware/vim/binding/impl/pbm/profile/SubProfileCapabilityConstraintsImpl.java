/*
 * Models capability constraints split into named subprofiles. The outer class extends the
 * capability constraints type and holds an array of SubProfile entries. Each entry groups
 * capability instances under a name, with an optional force-provision flag. The nested
 * SubProfileWithCandidatesImpl adds an array of placement hubs to a subprofile. Each toString
 * prints its own fields and then chains to its superclass's text, so a candidates entry shows its
 * hubs, then the subprofile fields, then the base data.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;

/**
 * SubProfileCapabilityConstraints
 *
 * A subprofile capability constraints consists of multiple subprofiles of capability constraints.
 *
 */
public class SubProfileCapabilityConstraintsImpl extends CapabilityConstraintsImpl implements SubProfileCapabilityConstraints {

   private static final long serialVersionUID = 1L;

   /**
    * Typed as SubProfile, which both nested classes implement, so entries may be SubProfileImpl or
    * SubProfileWithCandidatesImpl instances.
    */
   private SubProfile[] subProfiles;

   public SubProfileCapabilityConstraintsImpl() {
      super();
   }

   /**
    * Calls the no-argument superclass constructor, so only subProfiles is set. The array is kept
    * by reference and not copied.
    */
   public SubProfileCapabilityConstraintsImpl(SubProfile[] subProfiles) {
      super();
      this.subProfiles = subProfiles;
   }

   /**
    * list of subprofiles
    */
   public SubProfile[] getSubProfiles() {
      return subProfiles;
   }

   /**
    * @see #getSubProfiles
    */
   public void setSubProfiles(SubProfile[] subProfiles) {
      this.subProfiles = subProfiles;
   }

   /**
    * Appending the array directly prints its type and identity hash, not the subprofiles it
    * contains.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append( "com.vmware.vim.binding.impl.pbm.profile.SubProfileCapabilityConstraintsImpl");
      objString.append( ":\n");
      objString.append( "subProfiles = ");
      objString.append( this.subProfiles);
      objString.append( "\ninherited from ");
      objString.append( super.toString());
      return objString.toString();
   }

   /**
    * SubProfile
    *
    */
   public static class SubProfileImpl extends DynamicDataImpl implements SubProfile {

      private static final long serialVersionUID = 1L;

      private String name;
      private CapabilityInstance[] capability;
      /**
       * A Boolean rather than a boolean, so it has three states: true, false, or null when never
       * set.
       */
      private Boolean forceProvision;

      public SubProfileImpl() {
         super();
      }

      /**
       * Stores the name, the capability array and the flag as given, with no checks, so nulls are
       * accepted.
       */
      public SubProfileImpl(String name,
                            CapabilityInstance[] capability,
                            Boolean forceProvision) {
         super();
         this.name = name;
         this.capability = capability;
         this.forceProvision = forceProvision;
      }

      /**
       * name
       */
      public String getName() {
         return name;
      }

      /**
       * @see #getName
       */
      public void setName(String name) {
         this.name = name;
      }

      /**
       * capability
       */
      public CapabilityInstance[] getCapability() {
         return capability;
      }

      /**
       * @see #getCapability
       */
      public void setCapability(CapabilityInstance[] capability) {
         this.capability = capability;
      }

      /**
       * flag to indicate whether or not to force provisioning
       */
      public Boolean isForceProvision() {
         // Returns the boxed value, which may be null; unboxing it in a condition without a null
         // check throws NullPointerException.
         return forceProvision;
      }

      /**
       * Reads the same field as isForceProvision, so the two accessors always agree.
       */
      public Boolean getForceProvision() {
         return forceProvision;
      }

      /**
       * @see #isForceProvision
       */
      public void setForceProvision(Boolean forceProvision) {
         this.forceProvision = forceProvision;
      }

      /**
       * name and forceProvision print as text ("null" when unset), while capability prints as the
       * array's identity rather than its elements; the inherited data follows.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append( "com.vmware.vim.binding.impl.pbm.profile.SubProfileCapabilityConstraintsImpl.SubProfileImpl");
         objString.append( ":\n");
         objString.append( "name = ");
         objString.append( this.name);
         objString.append( ",\n");
         objString.append( "capability = ");
         objString.append( this.capability);
         objString.append( ",\n");
         objString.append( "forceProvision = ");
         objString.append( this.forceProvision);
         objString.append( "\ninherited from ");
         objString.append( super.toString());
         return objString.toString();
      }
   }

   /**
    * SubProfileWithCandidates
    *
    */
   public static class SubProfileWithCandidatesImpl extends SubProfileImpl implements SubProfileWithCandidates {

      private static final long serialVersionUID = 1L;

      /**
       * Held by reference; setCandidateHubs replaces the whole array.
       */
      private PlacementHub[] candidateHubs;

      public SubProfileWithCandidatesImpl() {
         super();
      }

      public SubProfileWithCandidatesImpl(String name,
                                          CapabilityInstance[] capability,
                                          Boolean forceProvision,
                                          PlacementHub[] candidateHubs) {
         // Passes the first three values to SubProfileImpl's constructor, so they land in the
         // inherited fields and are read through its getters.
         super(name, capability, forceProvision);
         this.candidateHubs = candidateHubs;
      }

      /**
       * Satisfying PlacementHubs for {@link SubProfile}.
       */
      public PlacementHub[] getCandidateHubs() {
         return candidateHubs;
      }

      /**
       * @see #getCandidateHubs
       */
      public void setCandidateHubs(PlacementHub[] candidateHubs) {
         this.candidateHubs = candidateHubs;
      }

      /**
       * The output nests twice: first this class's hubs line, then "inherited from" with
       * SubProfileImpl's text, which itself ends with "inherited from" and the base data text.
       * Here too the hubs array appears as its identity, not its contents.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append( "com.vmware.vim.binding.impl.pbm.profile.SubProfileCapabilityConstraintsImpl.SubProfileWithCandidatesImpl");
         objString.append( ":\n");
         objString.append( "candidateHubs = ");
         objString.append( this.candidateHubs);
         objString.append( "\ninherited from ");
         objString.append( super.toString());
         return objString.toString();
      }
   }
}
