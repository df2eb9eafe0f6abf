/*
 * Defines data holders for an upgrade service's preflight checks, upgrade history and upgrade
 * status. Each is a static nested class that keeps its properties in private fields. Those fields
 * are filled either by a constructor that takes them all or by setters after the no-argument
 * constructor, and getters return the stored references unchanged. Issue types inherit a message
 * from one shared base, history records inherit timestamp, host, message and task from another,
 * and a preflight result gathers issues that a history record or status can in turn hold. Each
 * toString writes a multi-line, indented dump: first the inherited dynamic fields, then the
 * class's own fields, nesting the dumps of contained objects.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Serves only as a namespace: it declares no members of its own, and every nested class is static,
 * so each can be created without an instance of this class.
 */
public class VsanUpgradeSystem_Impl {

   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.PreflightCheckIssue}.
    */
   public static class PreflightCheckIssueImpl extends DynamicDataImpl implements VsanUpgradeSystem.PreflightCheckIssue {

      /**
       * Fixed stream version that Java serialization reads for this class alone; it is not
       * inherited, so each subclass below declares its own.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getMsg()}.
       */
      private String msg;

      /**
       * Default constructor.
       */
      public PreflightCheckIssueImpl() {
      }

      /**
       * Constructor with properties.
       */
      public PreflightCheckIssueImpl(String msg) {
         // Stores the given reference as is, with no check, so null is accepted and toString later
         // prints it as null.
         this.msg = msg;
      }

      // Accessors
      /**
       * Getter for property {@link #msg}.
       * @return {@link #msg}
       */
      @Override
      public String getMsg() {
         // Returns the stored reference; every subclass reads the message through this getter,
         // since the field is private to this class.
         return msg;
      }

      /**
       * Setter for property {@link #msg}.
       * @param msg Value for {@link #msg}
       */
      @Override
      public void setMsg(String msg) {
         // Replaces the message; subclasses keep no copy of their own, so this also changes what
         // their getMsg and toString return.
         this.msg = msg;
      }

      // Object methods
      /**
       * Returns String representation of PreflightCheckIssue.
       * @return String representation of PreflightCheckIssue.
       */
      @Override
      public String toString() {
         // The capacity is only a starting size; longer output, such as many dynamic properties,
         // makes the builder grow on its own.
         StringBuilder objString = new StringBuilder(120);
         // The dump opens with the type name in parentheses and a brace, and each field follows on
         // its own line, indented three spaces and separated by a comma and newline; with no
         // dynamic properties and msg "x", the last lines read dynamicProperty = null, then msg =
         // x, then the closing brace.
         objString.append("(vim.PreflightCheckIssue) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints the word null in place of the bracketed list, while an empty but
         // non-null array prints the label line and the closing bracket with nothing between them.
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            // The label in parentheses names the element type; after it each element goes on its
            // own line, indented six spaces.
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               // Prefixing the empty string turns the element into text, so a null element prints
               // as null instead of throwing; the text then goes through StringUtil.indent with
               // the flag set to true, as for every list element of an object type in this file.
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               // Adds a comma after every element except the last: a two-element array gives the
               // label line, six spaces and the first element with a comma, six spaces and the
               // second element with none, then three spaces and the closing bracket.
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            // Closes the list at the field's three-space indent, so the comma before the next
            // field lands right after the bracket.
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("msg = ");
         // No null check is needed here, because StringBuilder.append(String) writes a null
         // reference as the four letters null.
         objString.append(this.getMsg());
         // The last field ends with a newline and the closing brace instead of a comma, so any
         // field added after msg must take over this terminator.
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.HostsDisconnectedIssue}.
    */
   public static class HostsDisconnectedIssueImpl extends PreflightCheckIssueImpl implements VsanUpgradeSystem.HostsDisconnectedIssue {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getHosts()}.
       */
      private ManagedObjectReference[] hosts;

      /**
       * Default constructor.
       */
      public HostsDisconnectedIssueImpl() {
      }

      /**
       * Constructor with properties.
       */
      public HostsDisconnectedIssueImpl(String msg, ManagedObjectReference[] hosts) {
         // Passes the message to the base constructor, so it lives in the base class's field and
         // getMsg reads it from there.
         super(msg);
         // Keeps the caller's array itself, not a copy, so later changes to its elements show
         // through getHosts and toString.
         this.hosts = hosts;
      }

      // Accessors
      /**
       * Getter for property {@link #hosts}.
       * @return {@link #hosts}
       */
      @Override
      public ManagedObjectReference[] getHosts() {
         // Returns the same array that was stored, or null when neither the constructor nor the
         // setter supplied one.
         return hosts;
      }

      /**
       * Setter for property {@link #hosts}.
       * @param hosts Value for {@link #hosts}
       */
      @Override
      public void setHosts(ManagedObjectReference[] hosts) {
         // Replaces the whole array reference; passing null makes toString print hosts = null.
         this.hosts = hosts;
      }

      // Object methods
      /**
       * Returns String representation of HostsDisconnectedIssue.
       * @return String representation of HostsDisconnectedIssue.
       */
      @Override
      public String toString() {
         // Starts larger than the base class's builder, since this dump carries one more field.
         StringBuilder objString = new StringBuilder(160);
         // Writes the dynamic-type, dynamic-property and msg lines again instead of calling
         // super.toString, so a change to the shared layout has to be copied into every subclass
         // by hand.
         objString.append("(vim.HostsDisconnectedIssue) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("msg = ");
         // The field after msg needs the comma and newline, unlike in the base class, where msg is
         // the last field.
         objString.append(this.getMsg());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hosts = ");
         if (this.getHosts() == null)
            objString.append("null");
         else
         {
            // The list is labelled with vim.HostSystem, the kind of object the references point
            // to, and not with the Java type ManagedObjectReference.
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < this.getHosts().length; i++)
            {
               objString.append("      ");
               // Each reference is rendered by its own toString, so the text of one host entry
               // depends on ManagedObjectReference and not on this class.
               objString.append(StringUtil.indent(""+this.getHosts()[i], true));
               if (i < this.getHosts().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Ends after hosts, the last field, without a trailing comma.
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.MissingHostsInClusterIssue}.
    */
   public static class MissingHostsInClusterIssueImpl extends PreflightCheckIssueImpl implements VsanUpgradeSystem.MissingHostsInClusterIssue {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getHosts()}.
       */
      private ManagedObjectReference[] hosts;

      /**
       * Default constructor.
       */
      public MissingHostsInClusterIssueImpl() {
      }

      /**
       * Constructor with properties.
       */
      public MissingHostsInClusterIssueImpl(String msg, ManagedObjectReference[] hosts) {
         // The message goes to the base class, while this class keeps only the host array.
         super(msg);
         // Stores the array reference unchanged; an empty array and null are both accepted and
         // print differently in toString.
         this.hosts = hosts;
      }

      // Accessors
      /**
       * Getter for property {@link #hosts}.
       * @return {@link #hosts}
       */
      @Override
      public ManagedObjectReference[] getHosts() {
         // Returns the stored array itself, so a caller that changes its elements changes this
         // object too.
         return hosts;
      }

      /**
       * Setter for property {@link #hosts}.
       * @param hosts Value for {@link #hosts}
       */
      @Override
      public void setHosts(ManagedObjectReference[] hosts) {
         // Replaces the array reference; the previous array is no longer reachable through this
         // object.
         this.hosts = hosts;
      }

      // Object methods
      /**
       * Returns String representation of MissingHostsInClusterIssue.
       * @return String representation of MissingHostsInClusterIssue.
       */
      @Override
      public String toString() {
         // The dump has the same layout as the disconnected-hosts issue, so only the header line
         // tells the two apart in logs.
         StringBuilder objString = new StringBuilder(160);
         // This header is the only line that differs from the other host-list issues.
         objString.append("(vim.MissingHostsInClusterIssue) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("msg = ");
         objString.append(this.getMsg());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hosts = ");
         // A null array prints null; with three hosts the list has three element lines, and commas
         // follow the first two.
         if (this.getHosts() == null)
            objString.append("null");
         else
         {
            // Labelled by the referenced host type, as in the other host-list issues.
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < this.getHosts().length; i++)
            {
               objString.append("      ");
               // Each element is printed with its own toString and passed to StringUtil.indent
               // with true, the same as in the other host lists.
               objString.append(StringUtil.indent(""+this.getHosts()[i], true));
               if (i < this.getHosts().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Closes the dump after the host list.
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.RogueHostsInClusterIssue}.
    */
   public static class RogueHostsInClusterIssueImpl extends PreflightCheckIssueImpl implements VsanUpgradeSystem.RogueHostsInClusterIssue {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getUuids()}.
       */
      private String[] uuids;

      /**
       * Default constructor.
       */
      public RogueHostsInClusterIssueImpl() {
      }

      /**
       * Constructor with properties.
       */
      public RogueHostsInClusterIssueImpl(String msg, String[] uuids) {
         // Sets the shared message first; the identifiers array is specific to this issue type.
         super(msg);
         // Holds plain strings rather than object references; the array is stored without copying
         // or checking its entries.
         this.uuids = uuids;
      }

      // Accessors
      /**
       * Getter for property {@link #uuids}.
       * @return {@link #uuids}
       */
      @Override
      public String[] getUuids() {
         // Returns the stored identifier array, or null when it was never set.
         return uuids;
      }

      /**
       * Setter for property {@link #uuids}.
       * @param uuids Value for {@link #uuids}
       */
      @Override
      public void setUuids(String[] uuids) {
         // Replaces the identifier array; null and an empty array are both allowed.
         this.uuids = uuids;
      }

      // Object methods
      /**
       * Returns String representation of RogueHostsInClusterIssue.
       * @return String representation of RogueHostsInClusterIssue.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.RogueHostsInClusterIssue) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("msg = ");
         objString.append(this.getMsg());
         objString.append(",\n");
         objString.append("   ");
         objString.append("uuids = ");
         // A null array prints null; an empty array prints the STRING label line and an empty
         // bracketed list.
         if (this.getUuids() == null)
            objString.append("null");
         else
         {
            // STRING is the element label used here for arrays of text, in place of a type name.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getUuids().length; i++)
            {
               objString.append("      ");
               // Strings are appended directly, with no StringUtil.indent call as for object
               // elements, and a null entry prints as null through StringBuilder.append(String).
               objString.append(this.getUuids()[i]);
               if (i < this.getUuids().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.WrongEsxVersionIssue}.
    */
   public static class WrongEsxVersionIssueImpl extends PreflightCheckIssueImpl implements VsanUpgradeSystem.WrongEsxVersionIssue {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getHosts()}.
       */
      private ManagedObjectReference[] hosts;

      /**
       * Default constructor.
       */
      public WrongEsxVersionIssueImpl() {
      }

      /**
       * Constructor with properties.
       */
      public WrongEsxVersionIssueImpl(String msg, ManagedObjectReference[] hosts) {
         // Passes the message up, so getMsg and the msg line of the dump read it from the base
         // class.
         super(msg);
         // Stores the caller's array reference, as every array-valued property in this file does.
         this.hosts = hosts;
      }

      // Accessors
      /**
       * Getter for property {@link #hosts}.
       * @return {@link #hosts}
       */
      @Override
      public ManagedObjectReference[] getHosts() {
         // Returns the stored reference; no defensive copy is made.
         return hosts;
      }

      /**
       * Setter for property {@link #hosts}.
       * @param hosts Value for {@link #hosts}
       */
      @Override
      public void setHosts(ManagedObjectReference[] hosts) {
         // Setting null is allowed and gives hosts = null in the dump.
         this.hosts = hosts;
      }

      // Object methods
      /**
       * Returns String representation of WrongEsxVersionIssue.
       * @return String representation of WrongEsxVersionIssue.
       */
      @Override
      public String toString() {
         // Same starting size as the other single-array issues; the builder grows if the host list
         // is long.
         StringBuilder objString = new StringBuilder(160);
         // The header names the issue type, which is the only thing that sets this dump apart from
         // the other host-list issues.
         objString.append("(vim.WrongEsxVersionIssue) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("msg = ");
         objString.append(this.getMsg());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hosts = ");
         // The null check must come before the loop, because reading length on a null array would
         // throw.
         if (this.getHosts() == null)
            objString.append("null");
         else
         {
            // Labelled with the referenced host type, the same as the other host lists.
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < this.getHosts().length; i++)
            {
               objString.append("      ");
               // Elements are rendered one by one, so a null entry inside the array prints as null
               // instead of stopping the dump.
               objString.append(StringUtil.indent(""+this.getHosts()[i], true));
               if (i < this.getHosts().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Closes the record after the last field.
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.AutoClaimEnabledOnHostsIssue}.
    */
   public static class AutoClaimEnabledOnHostsIssueImpl extends PreflightCheckIssueImpl
         implements VsanUpgradeSystem.AutoClaimEnabledOnHostsIssue
   {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getHosts()}.
       */
      private ManagedObjectReference[] hosts;

      /**
       * Default constructor.
       */
      public AutoClaimEnabledOnHostsIssueImpl() {
      }

      /**
       * Constructor with properties.
       */
      public AutoClaimEnabledOnHostsIssueImpl(String msg, ManagedObjectReference[] hosts) {
         // The base constructor keeps the message, and this class adds only the host array.
         super(msg);
         // Keeps the reference as given; no copy is taken.
         this.hosts = hosts;
      }

      // Accessors
      /**
       * Getter for property {@link #hosts}.
       * @return {@link #hosts}
       */
      @Override
      public ManagedObjectReference[] getHosts() {
         // Returns the stored host array or null.
         return hosts;
      }

      /**
       * Setter for property {@link #hosts}.
       * @param hosts Value for {@link #hosts}
       */
      @Override
      public void setHosts(ManagedObjectReference[] hosts) {
         // Replaces the stored host array.
         this.hosts = hosts;
      }

      // Object methods
      /**
       * Returns String representation of AutoClaimEnabledOnHostsIssue.
       * @return String representation of AutoClaimEnabledOnHostsIssue.
       */
      @Override
      public String toString() {
         // The builder grows past this starting size when needed.
         StringBuilder objString = new StringBuilder(160);
         // The header is the only line that differs from the other host-list dumps.
         objString.append("(vim.AutoClaimEnabledOnHostsIssue) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("msg = ");
         objString.append(this.getMsg());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hosts = ");
         // Null prints the word null, and an empty array prints empty brackets, so the two cases
         // stay distinguishable in the text.
         if (this.getHosts() == null)
            objString.append("null");
         else
         {
            // Uses the same host label as the other host lists.
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < this.getHosts().length; i++)
            {
               objString.append("      ");
               // Each element is stringified and passed to StringUtil.indent with true, as for the
               // other object lists.
               objString.append(StringUtil.indent(""+this.getHosts()[i], true));
               if (i < this.getHosts().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Ends the dump with a newline and closing brace.
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.APIBrokenIssue}.
    */
   public static class APIBrokenIssueImpl extends PreflightCheckIssueImpl implements VsanUpgradeSystem.APIBrokenIssue {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getHosts()}.
       */
      private ManagedObjectReference[] hosts;

      /**
       * Default constructor.
       */
      public APIBrokenIssueImpl() {
      }

      /**
       * Constructor with properties.
       */
      public APIBrokenIssueImpl(String msg, ManagedObjectReference[] hosts) {
         // Routes the message to the base class so the inherited getter and dump line use it.
         super(msg);
         // Stores the host array exactly as passed.
         this.hosts = hosts;
      }

      // Accessors
      /**
       * Getter for property {@link #hosts}.
       * @return {@link #hosts}
       */
      @Override
      public ManagedObjectReference[] getHosts() {
         // Returns the stored host references unchanged.
         return hosts;
      }

      /**
       * Setter for property {@link #hosts}.
       * @param hosts Value for {@link #hosts}
       */
      @Override
      public void setHosts(ManagedObjectReference[] hosts) {
         // Replaces the host array; it is not validated.
         this.hosts = hosts;
      }

      // Object methods
      /**
       * Returns String representation of APIBrokenIssue.
       * @return String representation of APIBrokenIssue.
       */
      @Override
      public String toString() {
         // Starting capacity only; the final length depends on how many hosts and dynamic
         // properties there are.
         StringBuilder objString = new StringBuilder(160);
         // Header line naming this issue type.
         objString.append("(vim.APIBrokenIssue) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("msg = ");
         objString.append(this.getMsg());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hosts = ");
         // Null check before the loop, so an unset array prints null instead of throwing.
         if (this.getHosts() == null)
            objString.append("null");
         else
         {
            // Labelled with the referenced host type.
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < this.getHosts().length; i++)
            {
               objString.append("      ");
               // Each host reference is rendered by its own toString and passed to
               // StringUtil.indent with true.
               objString.append(StringUtil.indent(""+this.getHosts()[i], true));
               if (i < this.getHosts().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Closes the dump after hosts.
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.V2ObjectsPresentDuringDowngradeIssue}.
    */
   public static class V2ObjectsPresentDuringDowngradeIssueImpl extends PreflightCheckIssueImpl
         implements VsanUpgradeSystem.V2ObjectsPresentDuringDowngradeIssue
   {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getUuids()}.
       */
      private String[] uuids;

      /**
       * Default constructor.
       */
      public V2ObjectsPresentDuringDowngradeIssueImpl() {
      }

      /**
       * Constructor with properties.
       */
      public V2ObjectsPresentDuringDowngradeIssueImpl(String msg, String[] uuids) {
         // The message is kept by the base class.
         super(msg);
         // Stores the identifier strings without copying the array.
         this.uuids = uuids;
      }

      // Accessors
      /**
       * Getter for property {@link #uuids}.
       * @return {@link #uuids}
       */
      @Override
      public String[] getUuids() {
         // Returns the stored identifier array or null.
         return uuids;
      }

      /**
       * Setter for property {@link #uuids}.
       * @param uuids Value for {@link #uuids}
       */
      @Override
      public void setUuids(String[] uuids) {
         // Replaces the identifier array; null and empty arrays are both allowed.
         this.uuids = uuids;
      }

      // Object methods
      /**
       * Returns String representation of V2ObjectsPresentDuringDowngradeIssue.
       * @return String representation of V2ObjectsPresentDuringDowngradeIssue.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.V2ObjectsPresentDuringDowngradeIssue) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("msg = ");
         objString.append(this.getMsg());
         objString.append(",\n");
         objString.append("   ");
         objString.append("uuids = ");
         // Null prints the word null, and an empty array prints an empty STRING list.
         if (this.getUuids() == null)
            objString.append("null");
         else
         {
            // Text arrays use the STRING label, like the other identifier list in this file.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getUuids().length; i++)
            {
               objString.append("      ");
               // Identifiers are appended as they are, with no StringUtil.indent pass, so each
               // sits on one line after six spaces unless it contains line breaks itself.
               objString.append(this.getUuids()[i]);
               if (i < this.getUuids().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.NotEnoughFreeCapacityIssue}.
    */
   public static class NotEnoughFreeCapacityIssueImpl extends PreflightCheckIssueImpl
         implements VsanUpgradeSystem.NotEnoughFreeCapacityIssue
   {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #isReducedRedundancyUpgradePossible()}.
       */
      private boolean reducedRedundancyUpgradePossible;

      /**
       * Default constructor.
       */
      public NotEnoughFreeCapacityIssueImpl() {
      }

      /**
       * Constructor with properties.
       */
      public NotEnoughFreeCapacityIssueImpl(String msg, boolean reducedRedundancyUpgradePossible) {
         // The message goes to the base class, while the flag stays here.
         super(msg);
         // A primitive boolean cannot be null; with the no-argument constructor it starts as false
         // until set.
         this.reducedRedundancyUpgradePossible = reducedRedundancyUpgradePossible;
      }

      // Accessors
      /**
       * Getter for property {@link #reducedRedundancyUpgradePossible}.
       * @return {@link #reducedRedundancyUpgradePossible}
       */
      @Override
      public boolean isReducedRedundancyUpgradePossible() {
         // Returns the flag, which is false on a fresh object built with the no-argument
         // constructor.
         return reducedRedundancyUpgradePossible;
      }

      /**
       * Setter for property {@link #reducedRedundancyUpgradePossible}.
       * @param reducedRedundancyUpgradePossible Value for {@link #reducedRedundancyUpgradePossible}
       */
      @Override
      public void setReducedRedundancyUpgradePossible(boolean reducedRedundancyUpgradePossible) {
         // Stores the flag; there is no way to mark it as unset.
         this.reducedRedundancyUpgradePossible = reducedRedundancyUpgradePossible;
      }

      // Object methods
      /**
       * Returns String representation of NotEnoughFreeCapacityIssue.
       * @return String representation of NotEnoughFreeCapacityIssue.
       */
      @Override
      public String toString() {
         // The starting size is only a hint; this dump has no lists of its own.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.NotEnoughFreeCapacityIssue) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("msg = ");
         objString.append(this.getMsg());
         objString.append(",\n");
         objString.append("   ");
         // The flag needs no null check, since it is primitive.
         objString.append("reducedRedundancyUpgradePossible = ");
         // A boolean is appended as the text true or false.
         objString.append(this.isReducedRedundancyUpgradePossible());
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.NetworkPartitionInfo}.
    */
   public static class NetworkPartitionInfoImpl extends DynamicDataImpl implements VsanUpgradeSystem.NetworkPartitionInfo {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getHosts()}.
       */
      private ManagedObjectReference[] hosts;

      /**
       * Default constructor.
       */
      public NetworkPartitionInfoImpl() {
      }

      /**
       * Constructor with properties.
       */
      public NetworkPartitionInfoImpl(ManagedObjectReference[] hosts) {
         // Extends DynamicDataImpl directly, so this class has no message field, and the
         // constructor stores only the host array.
         this.hosts = hosts;
      }

      // Accessors
      /**
       * Getter for property {@link #hosts}.
       * @return {@link #hosts}
       */
      @Override
      public ManagedObjectReference[] getHosts() {
         // Returns the stored host array or null.
         return hosts;
      }

      /**
       * Setter for property {@link #hosts}.
       * @param hosts Value for {@link #hosts}
       */
      @Override
      public void setHosts(ManagedObjectReference[] hosts) {
         // Replaces the stored host array.
         this.hosts = hosts;
      }

      // Object methods
      /**
       * Returns String representation of NetworkPartitionInfo.
       * @return String representation of NetworkPartitionInfo.
       */
      @Override
      public String toString() {
         // Uses the smaller starting size, since the dump has only one field after the inherited
         // ones.
         StringBuilder objString = new StringBuilder(120);
         // This header also appears nested inside a partition issue's dump, one block per
         // partition.
         objString.append("(vim.NetworkPartitionInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Goes straight from dynamicProperty to hosts, because there is no msg line in this
         // class.
         objString.append(",\n");
         objString.append("   ");
         objString.append("hosts = ");
         if (this.getHosts() == null)
            objString.append("null");
         else
         {
            // Labelled with the referenced host type.
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < this.getHosts().length; i++)
            {
               objString.append("      ");
               // Each reference is printed with its own toString and passed to StringUtil.indent
               // with true.
               objString.append(StringUtil.indent(""+this.getHosts()[i], true));
               if (i < this.getHosts().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Closes the record; when nested in a partition issue this closing brace becomes part of
         // one list element.
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.NetworkPartitionIssue}.
    */
   public static class NetworkPartitionIssueImpl extends PreflightCheckIssueImpl
         implements VsanUpgradeSystem.NetworkPartitionIssue
   {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getPartitions()}.
       */
      private VsanUpgradeSystem.NetworkPartitionInfo[] partitions;

      /**
       * Default constructor.
       */
      public NetworkPartitionIssueImpl() {
      }

      /**
       * Constructor with properties.
       */
      public NetworkPartitionIssueImpl(String msg, VsanUpgradeSystem.NetworkPartitionInfo[] partitions) {
         // The message is kept by the base class, and the partition array stays here.
         super(msg);
         // Holds a reference to the caller's array of partition objects; neither the array nor its
         // entries are copied.
         this.partitions = partitions;
      }

      // Accessors
      /**
       * Getter for property {@link #partitions}.
       * @return {@link #partitions}
       */
      @Override
      public VsanUpgradeSystem.NetworkPartitionInfo[] getPartitions() {
         // Returns the stored partition array, so callers see the same partition objects this
         // issue holds.
         return partitions;
      }

      /**
       * Setter for property {@link #partitions}.
       * @param partitions Value for {@link #partitions}
       */
      @Override
      public void setPartitions(VsanUpgradeSystem.NetworkPartitionInfo[] partitions) {
         // Replaces the partition array; null is accepted.
         this.partitions = partitions;
      }

      // Object methods
      /**
       * Returns String representation of NetworkPartitionIssue.
       * @return String representation of NetworkPartitionIssue.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.NetworkPartitionIssue) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("msg = ");
         objString.append(this.getMsg());
         objString.append(",\n");
         objString.append("   ");
         // Each entry here is a whole record and not a single reference, so this part of the dump
         // can run over many lines.
         objString.append("partitions = ");
         if (this.getPartitions() == null)
            objString.append("null");
         else
         {
            // Labelled with the partition type, the element type of the array.
            objString.append("(vim.NetworkPartitionInfo) [\n");
            for (int i = 0; i < this.getPartitions().length; i++)
            {
               objString.append("      ");
               // Each partition's full dump, with its own header, host list and closing brace,
               // goes through StringUtil.indent with true and counts as one list element; two
               // partitions give two such blocks separated by one comma.
               objString.append(StringUtil.indent(""+this.getPartitions()[i], true));
               if (i < this.getPartitions().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Closes the issue after its partition list.
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.PreflightCheckResult}.
    */
   public static class PreflightCheckResultImpl extends DynamicDataImpl implements VsanUpgradeSystem.PreflightCheckResult {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getIssues()}.
       */
      private VsanUpgradeSystem.PreflightCheckIssue[] issues;

      /**
       * Backing for {@link #getDiskMappingToRestore()}.
       */
      private DiskMapping diskMappingToRestore;

      /**
       * Default constructor.
       */
      public PreflightCheckResultImpl() {
      }

      /**
       * Constructor with properties.
       */
      public PreflightCheckResultImpl(
         VsanUpgradeSystem.PreflightCheckIssue[] issues,
         DiskMapping diskMappingToRestore)
      {
         // Keeps the issue array as given; it can mix any of the issue classes above, since all of
         // them implement the issue interface.
         this.issues = issues;
         // The disk mapping is a single object, not an array, and null is allowed.
         this.diskMappingToRestore = diskMappingToRestore;
      }

      // Accessors
      /**
       * Getter for property {@link #issues}.
       * @return {@link #issues}
       */
      @Override
      public VsanUpgradeSystem.PreflightCheckIssue[] getIssues() {
         // Returns the stored issue array, or null when none was set.
         return issues;
      }

      /**
       * Setter for property {@link #issues}.
       * @param issues Value for {@link #issues}
       */
      @Override
      public void setIssues(VsanUpgradeSystem.PreflightCheckIssue[] issues) {
         // Replaces the issue array; its entries are not checked.
         this.issues = issues;
      }

      /**
       * Getter for property {@link #diskMappingToRestore}.
       * @return {@link #diskMappingToRestore}
       */
      @Override
      public DiskMapping getDiskMappingToRestore() {
         // Returns the stored mapping reference or null.
         return diskMappingToRestore;
      }

      /**
       * Setter for property {@link #diskMappingToRestore}.
       * @param diskMappingToRestore Value for {@link #diskMappingToRestore}
       */
      @Override
      public void setDiskMappingToRestore(DiskMapping diskMappingToRestore) {
         // Replaces the mapping reference.
         this.diskMappingToRestore = diskMappingToRestore;
      }

      // Object methods
      /**
       * Returns String representation of PreflightCheckResult.
       * @return String representation of PreflightCheckResult.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.PreflightCheckResult) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("issues = ");
         // A null issue array prints null, while an empty one prints an empty bracketed list,
         // which is how the dump tells no issues apart from an unset property.
         if (this.getIssues() == null)
            objString.append("null");
         else
         {
            // The list is labelled with the base issue type even when the entries are subclasses.
            objString.append("(vim.PreflightCheckIssue) [\n");
            for (int i = 0; i < this.getIssues().length; i++)
            {
               objString.append("      ");
               // String conversion calls each entry's own toString, so a subclass entry prints its
               // own header and extra fields, such as hosts or uuids.
               objString.append(StringUtil.indent(""+this.getIssues()[i], true));
               if (i < this.getIssues().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("diskMappingToRestore = ");
         // A single nested object is checked for null first and prints null without a list
         // wrapper.
         if (this.getDiskMappingToRestore() == null)
            objString.append("null");
         else
         {
            // A single nested value goes to StringUtil.indent with the flag false and follows the
            // field name directly, with no element prefix.
            objString.append(StringUtil.indent(""+this.getDiskMappingToRestore(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.UpgradeHistoryItem}.
    */
   public static class UpgradeHistoryItemImpl extends DynamicDataImpl implements VsanUpgradeSystem.UpgradeHistoryItem {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getTimestamp()}.
       */
      private Calendar timestamp;

      /**
       * Backing for {@link #getHost()}.
       */
      private ManagedObjectReference host;

      /**
       * Backing for {@link #getMessage()}.
       */
      private String message;

      /**
       * Backing for {@link #getTask()}.
       */
      private ManagedObjectReference task;

      /**
       * Default constructor.
       */
      public UpgradeHistoryItemImpl() {
      }

      /**
       * Constructor with properties.
       */
      public UpgradeHistoryItemImpl(
         Calendar timestamp,
         ManagedObjectReference host,
         String message,
         ManagedObjectReference task)
      {
         // Stores the timestamp reference; no copy is made, so later changes to that Calendar show
         // through this record.
         this.timestamp = timestamp;
         // Host and task are single references, and each may be null.
         this.host = host;
         // Free text of the record, which subclasses inherit.
         this.message = message;
         // Fields are assigned in the order of the constructor's parameters; subclasses pass the
         // same four values through super.
         this.task = task;
      }

      // Accessors
      /**
       * Getter for property {@link #timestamp}.
       * @return {@link #timestamp}
       */
      @Override
      public Calendar getTimestamp() {
         // Returns the stored Calendar itself, not a copy, so changing it changes this record.
         return timestamp;
      }

      /**
       * Setter for property {@link #timestamp}.
       * @param timestamp Value for {@link #timestamp}
       */
      @Override
      public void setTimestamp(Calendar timestamp) {
         // Replaces the timestamp reference.
         this.timestamp = timestamp;
      }

      /**
       * Getter for property {@link #host}.
       * @return {@link #host}
       */
      @Override
      public ManagedObjectReference getHost() {
         // Returns the stored host reference or null.
         return host;
      }

      /**
       * Setter for property {@link #host}.
       * @param host Value for {@link #host}
       */
      @Override
      public void setHost(ManagedObjectReference host) {
         // Replaces the host reference.
         this.host = host;
      }

      /**
       * Getter for property {@link #message}.
       * @return {@link #message}
       */
      @Override
      public String getMessage() {
         // Returns the stored message or null.
         return message;
      }

      /**
       * Setter for property {@link #message}.
       * @param message Value for {@link #message}
       */
      @Override
      public void setMessage(String message) {
         // Replaces the message.
         this.message = message;
      }

      /**
       * Getter for property {@link #task}.
       * @return {@link #task}
       */
      @Override
      public ManagedObjectReference getTask() {
         // Returns the stored task reference or null.
         return task;
      }

      /**
       * Setter for property {@link #task}.
       * @param task Value for {@link #task}
       */
      @Override
      public void setTask(ManagedObjectReference task) {
         // Replaces the task reference.
         this.task = task;
      }

      // Object methods
      /**
       * Returns String representation of UpgradeHistoryItem.
       * @return String representation of UpgradeHistoryItem.
       */
      @Override
      public String toString() {
         // Larger starting size, since this record has four fields of its own.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.UpgradeHistoryItem) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("timestamp = ");
         // The Calendar goes through append(Object), so null prints null and otherwise the text is
         // Calendar.toString, a dump of its internal fields and not a formatted date.
         objString.append(this.getTimestamp());
         objString.append(",\n");
         objString.append("   ");
         objString.append("host = ");
         // A single reference is checked for null so that it prints null without going through
         // StringUtil.indent.
         if (this.getHost() == null)
            objString.append("null");
         else
         {
            // The reference's own text is passed to StringUtil.indent with the flag false, as for
            // every single nested value in this file.
            objString.append(StringUtil.indent(""+this.getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("message = ");
         // Plain text, appended as is; null prints null.
         objString.append(this.getMessage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("task = ");
         // Same null handling as host.
         if (this.getTask() == null)
            objString.append("null");
         else
         {
            objString.append(StringUtil.indent(""+this.getTask(), false));
         }
         // The task is the last field of the base record, so the terminator follows it here.
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.UpgradeHistoryDiskGroupOp}.
    */
   public static class UpgradeHistoryDiskGroupOpImpl extends UpgradeHistoryItemImpl
         implements VsanUpgradeSystem.UpgradeHistoryDiskGroupOp
   {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getOperation()}.
       */
      private String operation;

      /**
       * Backing for {@link #getDiskMapping()}.
       */
      private DiskMapping diskMapping;

      /**
       * Default constructor.
       */
      public UpgradeHistoryDiskGroupOpImpl() {
      }

      /**
       * Constructor with properties.
       */
      public UpgradeHistoryDiskGroupOpImpl(
         Calendar timestamp,
         ManagedObjectReference host,
         String message,
         ManagedObjectReference task,
         String operation,
         DiskMapping diskMapping)
      {
         // The four shared values go to the base record, so its getters and fields hold them.
         super(timestamp, host, message, task);
         // The operation is stored as free text; no set of allowed values is checked.
         this.operation = operation;
         // Stores the disk mapping reference as given.
         this.diskMapping = diskMapping;
      }

      // Accessors
      /**
       * Getter for property {@link #operation}.
       * @return {@link #operation}
       */
      @Override
      public String getOperation() {
         // Returns the stored operation text or null.
         return operation;
      }

      /**
       * Setter for property {@link #operation}.
       * @param operation Value for {@link #operation}
       */
      @Override
      public void setOperation(String operation) {
         // Replaces the operation text.
         this.operation = operation;
      }

      /**
       * Getter for property {@link #diskMapping}.
       * @return {@link #diskMapping}
       */
      @Override
      public DiskMapping getDiskMapping() {
         // Returns the stored disk mapping or null.
         return diskMapping;
      }

      /**
       * Setter for property {@link #diskMapping}.
       * @param diskMapping Value for {@link #diskMapping}
       */
      @Override
      public void setDiskMapping(DiskMapping diskMapping) {
         // Replaces the disk mapping reference.
         this.diskMapping = diskMapping;
      }

      // Object methods
      /**
       * Returns String representation of UpgradeHistoryDiskGroupOp.
       * @return String representation of UpgradeHistoryDiskGroupOp.
       */
      @Override
      public String toString() {
         // Larger starting size, since this record adds two fields to the four it inherits.
         StringBuilder objString = new StringBuilder(320);
         // The header names this record type, so a history list shows which kind of entry each
         // element is.
         objString.append("(vim.UpgradeHistoryDiskGroupOp) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         // Writes the inherited fields again in the same order as the base record, so the two
         // dumps line up field for field up to task.
         objString.append("timestamp = ");
         objString.append(this.getTimestamp());
         objString.append(",\n");
         objString.append("   ");
         objString.append("host = ");
         if (this.getHost() == null)
            objString.append("null");
         else
         {
            objString.append(StringUtil.indent(""+this.getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("message = ");
         objString.append(this.getMessage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("task = ");
         if (this.getTask() == null)
            objString.append("null");
         else
         {
            objString.append(StringUtil.indent(""+this.getTask(), false));
         }
         // Unlike in the base record, task is followed by a comma, because two more fields come
         // after it.
         objString.append(",\n");
         objString.append("   ");
         objString.append("operation = ");
         // Appended as plain text, so null prints null.
         objString.append(this.getOperation());
         objString.append(",\n");
         objString.append("   ");
         objString.append("diskMapping = ");
         // A null mapping prints null; otherwise its own dump is passed to StringUtil.indent with
         // the flag false.
         if (this.getDiskMapping() == null)
            objString.append("null");
         else
         {
            objString.append(StringUtil.indent(""+this.getDiskMapping(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.UpgradeHistoryPreflightFail}.
    */
   public static class UpgradeHistoryPreflightFailImpl extends UpgradeHistoryItemImpl
         implements VsanUpgradeSystem.UpgradeHistoryPreflightFail
   {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #getPreflightResult()}.
       */
      private VsanUpgradeSystem.PreflightCheckResult preflightResult;

      /**
       * Default constructor.
       */
      public UpgradeHistoryPreflightFailImpl() {
      }

      /**
       * Constructor with properties.
       */
      public UpgradeHistoryPreflightFailImpl(
         Calendar timestamp,
         ManagedObjectReference host,
         String message,
         ManagedObjectReference task,
         VsanUpgradeSystem.PreflightCheckResult preflightResult)
      {
         // The four shared values go to the base record.
         super(timestamp, host, message, task);
         // Keeps a reference to a whole preflight result, so the record carries that result's
         // issues and disk mapping.
         this.preflightResult = preflightResult;
      }

      // Accessors
      /**
       * Getter for property {@link #preflightResult}.
       * @return {@link #preflightResult}
       */
      @Override
      public VsanUpgradeSystem.PreflightCheckResult getPreflightResult() {
         // Returns the stored result reference, not a copy.
         return preflightResult;
      }

      /**
       * Setter for property {@link #preflightResult}.
       * @param preflightResult Value for {@link #preflightResult}
       */
      @Override
      public void setPreflightResult(VsanUpgradeSystem.PreflightCheckResult preflightResult) {
         // Replaces the result reference; null is allowed.
         this.preflightResult = preflightResult;
      }

      // Object methods
      /**
       * Returns String representation of UpgradeHistoryPreflightFail.
       * @return String representation of UpgradeHistoryPreflightFail.
       */
      @Override
      public String toString() {
         // Starting size only; a result with many issues makes the builder grow.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.UpgradeHistoryPreflightFail) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("timestamp = ");
         objString.append(this.getTimestamp());
         objString.append(",\n");
         objString.append("   ");
         objString.append("host = ");
         if (this.getHost() == null)
            objString.append("null");
         else
         {
            objString.append(StringUtil.indent(""+this.getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("message = ");
         objString.append(this.getMessage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("task = ");
         if (this.getTask() == null)
            objString.append("null");
         else
         {
            objString.append(StringUtil.indent(""+this.getTask(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("preflightResult = ");
         // Null prints null; otherwise the result's whole dump, with its issue list, is embedded
         // here.
         if (this.getPreflightResult() == null)
            objString.append("null");
         else
         {
            // Passed to StringUtil.indent with the flag false, as for the other single nested
            // values.
            objString.append(StringUtil.indent(""+this.getPreflightResult(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Implementation of vim.{@link com.vmware.vim.binding.vim.VsanUpgradeSystem.UpgradeStatus}.
    */
   public static class UpgradeStatusImpl extends DynamicDataImpl implements VsanUpgradeSystem.UpgradeStatus {

      private static final long serialVersionUID = 1L;

      /**
       * Backing for {@link #isInProgress()}.
       */
      private boolean inProgress;

      /**
       * Backing for {@link #getHistory()}.
       */
      private VsanUpgradeSystem.UpgradeHistoryItem[] history;

      /**
       * Backing for {@link #isAborted()}.
       */
      private Boolean aborted;

      /**
       * Backing for {@link #isCompleted()}.
       */
      private Boolean completed;

      /**
       * Backing for {@link #getProgress()}.
       */
      private Integer progress;

      /**
       * Default constructor.
       */
      public UpgradeStatusImpl() {
      }

      /**
       * Constructor with properties.
       */
      public UpgradeStatusImpl(
         boolean inProgress,
         VsanUpgradeSystem.UpgradeHistoryItem[] history,
         Boolean aborted,
         Boolean completed,
         Integer progress)
      {
         // inProgress is a primitive and always has a value, while the other flags and the
         // progress are wrapper types that may be null.
         this.inProgress = inProgress;
         // Stores the history array as given; it can mix plain history items and their subclasses.
         this.history = history;
         // A null Boolean here leaves the aborted state unset, which differs from false.
         this.aborted = aborted;
         // Same three possible values as aborted: true, false or null.
         this.completed = completed;
         // Stored as given, with no range check, and null is allowed.
         this.progress = progress;
      }

      // Accessors
      /**
       * Getter for property {@link #inProgress}.
       * @return {@link #inProgress}
       */
      @Override
      public boolean isInProgress() {
         // Returns the primitive flag, which is false on an object built with the no-argument
         // constructor.
         return inProgress;
      }

      /**
       * Setter for property {@link #inProgress}.
       * @param inProgress Value for {@link #inProgress}
       */
      @Override
      public void setInProgress(boolean inProgress) {
         // Stores the flag; it cannot be set to null.
         this.inProgress = inProgress;
      }

      /**
       * Getter for property {@link #history}.
       * @return {@link #history}
       */
      @Override
      public VsanUpgradeSystem.UpgradeHistoryItem[] getHistory() {
         // Returns the stored history array or null.
         return history;
      }

      /**
       * Setter for property {@link #history}.
       * @param history Value for {@link #history}
       */
      @Override
      public void setHistory(VsanUpgradeSystem.UpgradeHistoryItem[] history) {
         // Replaces the history array; its entries are not checked.
         this.history = history;
      }

      /**
       * Getter for property {@link #aborted}.
       * @return {@link #aborted}
       */
      @Override
      public Boolean isAborted() {
         // Returns the wrapper itself, so a caller that writes if (status.isAborted()) gets a
         // NullPointerException while the value is null and must check for null first.
         return aborted;
      }

      /**
       * Getter for property {@link #aborted}.
       * @return {@link #aborted}
       */
      @Override
      public Boolean getAborted() {
         // Returns the same field as isAborted; both getters always agree.
         return aborted;
      }

      /**
       * Setter for property {@link #aborted}.
       * @param aborted Value for {@link #aborted}
       */
      @Override
      public void setAborted(Boolean aborted) {
         // Replaces the stored value; null clears it back to unset.
         this.aborted = aborted;
      }

      /**
       * Getter for property {@link #completed}.
       * @return {@link #completed}
       */
      @Override
      public Boolean isCompleted() {
         // Returns the wrapper, which may be null, so unboxing callers must check for null first.
         return completed;
      }

      /**
       * Getter for property {@link #completed}.
       * @return {@link #completed}
       */
      @Override
      public Boolean getCompleted() {
         // Returns the same field as isCompleted.
         return completed;
      }

      /**
       * Setter for property {@link #completed}.
       * @param completed Value for {@link #completed}
       */
      @Override
      public void setCompleted(Boolean completed) {
         // Replaces the stored value; null is allowed.
         this.completed = completed;
      }

      /**
       * Getter for property {@link #progress}.
       * @return {@link #progress}
       */
      @Override
      public Integer getProgress() {
         // Returns the stored Integer, which may be null; unboxing it to int while null throws.
         return progress;
      }

      /**
       * Setter for property {@link #progress}.
       * @param progress Value for {@link #progress}
       */
      @Override
      public void setProgress(Integer progress) {
         // Stores the value as given, with no check on its range.
         this.progress = progress;
      }

      // Object methods
      /**
       * Returns String representation of UpgradeStatus.
       * @return String representation of UpgradeStatus.
       */
      @Override
      public String toString() {
         // Larger starting size for five fields plus the history list.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.UpgradeStatus) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
            objString.append("null");
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("inProgress = ");
         // The primitive flag appends as true or false and needs no null check.
         objString.append(this.isInProgress());
         objString.append(",\n");
         objString.append("   ");
         objString.append("history = ");
         // A null history prints null, while an empty one prints an empty bracketed list.
         if (this.getHistory() == null)
            objString.append("null");
         else
         {
            objString.append("(vim.UpgradeHistoryItem) [\n");
            for (int i = 0; i < this.getHistory().length; i++)
            {
               objString.append("      ");
               // Each entry prints through its own toString, so history subclasses show their
               // header and extra fields, such as operation or preflightResult.
               objString.append(StringUtil.indent(""+this.getHistory()[i], true));
               if (i < this.getHistory().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("aborted = ");
         // The wrapper goes through append(Object), so null prints null and otherwise true or
         // false.
         objString.append(this.isAborted());
         objString.append(",\n");
         objString.append("   ");
         objString.append("completed = ");
         // Same null handling as aborted.
         objString.append(this.isCompleted());
         objString.append(",\n");
         objString.append("   ");
         objString.append("progress = ");
         // Null prints null; otherwise the number appears as decimal text.
         objString.append(this.getProgress());
         // Progress is the last field, so the dump ends here with the closing brace.
         objString.append("\n}");
         return objString.toString();
      }

   }

}
