/*
 * Holds eleven mutable data classes for authorization data, each a static nested class that
 * extends DynamicDataImpl and implements the matching AuthorizationManager type. Their field types
 * nest: a disabled-method info holds an array of disabled-method sources, an entity
 * disabled-method info holds an array of those infos, and an entity privilege holds an array of
 * privilege availabilities. Every class has a no-arg constructor that leaves references null,
 * booleans false and ints 0, and a full constructor that stores each argument by reference without
 * checks. Each toString writes a brace-wrapped dump that starts with the inherited dynamicType and
 * dynamicProperty, then prints the fields in declaration order, nesting the toString text of
 * referenced objects and array elements.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AuthorizationManager_Impl {

   /**
    * Keeps two identifier strings, sourceId and reasonId, with no validation. After the no-arg
    * constructor both are null until set.
    */
   public static class DisabledMethodSourceImpl extends DynamicDataImpl implements AuthorizationManager.DisabledMethodSource {
      private static final long serialVersionUID = 1L;

      private String sourceId;

      private String reasonId;

      public DisabledMethodSourceImpl() {
      }

      /**
       * Both strings are stored as passed, so null is accepted here and only shows up later as the
       * text "null" in toString.
       */
      public DisabledMethodSourceImpl(
            String sourceId,
            String reasonId) {
         this.sourceId = sourceId;
         this.reasonId = reasonId;
      }

      public String getSourceId() {
         return this.sourceId;
      }

      public void setSourceId(String sourceId) {
         this.sourceId = sourceId;
      }

      public String getReasonId() {
         return this.reasonId;
      }

      public void setReasonId(String reasonId) {
         this.reasonId = reasonId;
      }

      @Override
      public String toString() {
         // 160 is a starting capacity only; the builder grows when the dynamic properties or field
         // values make the dump longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AuthorizationManager.DisabledMethodSource) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The getter is called on every pass instead of being cached. A comma follows every
            // element except the last: with three properties, indices 0 and 1 get one and index 2
            // does not. An empty array prints the header line followed directly by the closing
            // bracket.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing, and yields the element's own toString otherwise, before
               // StringUtil.indent is applied.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // StringBuilder appends a null sourceId as "null", so plain strings need no null check,
         // unlike the object fields in the other classes.
         objString.append("   ").append("sourceId = ").append(getSourceId());
         objString.append(",\n");
         objString.append("   ").append("reasonId = ").append(getReasonId());
         // The last field ends with a newline and the closing brace instead of a comma, so no
         // trailing comma follows the final value.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Links one method name to an array typed by the AuthorizationManager.DisabledMethodSource
    * interface, so any implementation, not only DisabledMethodSourceImpl, may be stored in it.
    */
   public static class DisabledMethodInfoImpl extends DynamicDataImpl implements AuthorizationManager.DisabledMethodInfo {
      private static final long serialVersionUID = 1L;

      private MethodName method;

      private AuthorizationManager.DisabledMethodSource[] sources;

      public DisabledMethodInfoImpl() {
      }

      /**
       * The sources array is kept by reference, so later writes into that array by the caller
       * change what getSources returns and what toString prints.
       */
      public DisabledMethodInfoImpl(
            MethodName method,
            AuthorizationManager.DisabledMethodSource[] sources) {
         this.method = method;
         this.sources = sources;
      }

      public MethodName getMethod() {
         return this.method;
      }

      public void setMethod(MethodName method) {
         this.method = method;
      }

      /**
       * Returns the stored array itself, not a copy; writing an element through the result changes
       * this object.
       */
      public AuthorizationManager.DisabledMethodSource[] getSources() {
         return this.sources;
      }

      /**
       * Setting null is allowed and prints as "sources = null". An empty array instead prints an
       * empty bracketed list.
       */
      public void setSources(AuthorizationManager.DisabledMethodSource[] sources) {
         this.sources = sources;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AuthorizationManager.DisabledMethodInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("method = ");
         // A null method prints as "null". Otherwise its toString text goes through
         // StringUtil.indent with false, while the array elements below use true.
         if (getMethod() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getMethod(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("sources = ");
         if (getSources() == null) {
            objString.append("null");
         } else {
            objString.append("(AuthorizationManager.DisabledMethodSource) [\n");
            // Each source's own toString is nested into this dump. With two
            // DisabledMethodSourceImpl elements, both brace-wrapped blocks appear and only the
            // first ends with a comma.
            for (int i = 0; i < getSources().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getSources()[i], true));
               if (i < getSources().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Ties one entity reference to an array of DisabledMethodInfo, the outer level of a three-level
    * nesting whose inner levels the other two disabled-method classes in this file implement.
    */
   public static class EntityDisabledMethodInfoImpl extends DynamicDataImpl implements AuthorizationManager.EntityDisabledMethodInfo {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;

      private AuthorizationManager.DisabledMethodInfo[] methodList;

      public EntityDisabledMethodInfoImpl() {
      }

      /**
       * Both arguments are stored by reference with no checks. A null methodList prints as "null",
       * while an empty one prints an empty bracketed list.
       */
      public EntityDisabledMethodInfoImpl(
            ManagedObjectReference entity,
            AuthorizationManager.DisabledMethodInfo[] methodList) {
         this.entity = entity;
         this.methodList = methodList;
      }

      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      public AuthorizationManager.DisabledMethodInfo[] getMethodList() {
         return this.methodList;
      }

      public void setMethodList(AuthorizationManager.DisabledMethodInfo[] methodList) {
         this.methodList = methodList;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AuthorizationManager.EntityDisabledMethodInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         // The null test prints "null" directly and skips StringUtil.indent, which is applied only
         // to non-null entities.
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("methodList = ");
         if (getMethodList() == null) {
            objString.append("null");
         } else {
            objString.append("(AuthorizationManager.DisabledMethodInfo) [\n");
            // Elements print through their own toString. When an element is a
            // DisabledMethodInfoImpl, its sources are expanded inside this dump too, giving three
            // levels of nested braces.
            for (int i = 0; i < getMethodList().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getMethodList()[i], true));
               if (i < getMethodList().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Pairs a method name with a single reasonId string. It has the same reasonId field as
    * DisabledMethodSourceImpl but no sourceId, and no check ties the two values together.
    */
   public static class DisabledMethodRequestImpl extends DynamicDataImpl implements AuthorizationManager.DisabledMethodRequest {
      private static final long serialVersionUID = 1L;

      private MethodName method;

      private String reasonId;

      public DisabledMethodRequestImpl() {
      }

      public DisabledMethodRequestImpl(
            MethodName method,
            String reasonId) {
         this.method = method;
         this.reasonId = reasonId;
      }

      public MethodName getMethod() {
         return this.method;
      }

      public void setMethod(MethodName method) {
         this.method = method;
      }

      public String getReasonId() {
         return this.reasonId;
      }

      public void setReasonId(String reasonId) {
         this.reasonId = reasonId;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AuthorizationManager.DisabledMethodRequest) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("method = ");
         // As in the other classes, a null method prints as "null" and a non-null one is indented
         // from its toString text.
         if (getMethod() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getMethod(), false));
         }
         objString.append(",\n");
         // StringBuilder writes a null reasonId as "null", the same text an unset one produces.
         objString.append("   ").append("reasonId = ").append(getReasonId());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Mixes references and primitives. With the no-arg constructor, entity and principal start
    * null, group and propagate start false, and roleId starts 0, so an unset permission looks the
    * same as one explicitly set to those values.
    */
   public static class PermissionImpl extends DynamicDataImpl implements AuthorizationManager.Permission {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;

      private String principal;

      /**
       * Being a primitive boolean, this field is read through isGroup rather than a get method,
       * following the bean naming rule for booleans.
       */
      private boolean group;

      private int roleId;

      private boolean propagate;

      public PermissionImpl() {
      }

      /**
       * The three primitives are copied by value, while entity is stored by reference and shared
       * with the caller.
       */
      public PermissionImpl(
            ManagedObjectReference entity,
            String principal,
            boolean group,
            int roleId,
            boolean propagate) {
         this.entity = entity;
         this.principal = principal;
         this.group = group;
         this.roleId = roleId;
         this.propagate = propagate;
      }

      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      public String getPrincipal() {
         return this.principal;
      }

      public void setPrincipal(String principal) {
         this.principal = principal;
      }

      public boolean isGroup() {
         return this.group;
      }

      public void setGroup(boolean group) {
         this.group = group;
      }

      public int getRoleId() {
         return this.roleId;
      }

      /**
       * Any int is accepted, including negative values and 0, which is also the no-arg default;
       * nothing here checks the value against existing roles.
       */
      public void setRoleId(int roleId) {
         this.roleId = roleId;
      }

      public boolean isPropagate() {
         return this.propagate;
      }

      public void setPropagate(boolean propagate) {
         this.propagate = propagate;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AuthorizationManager.Permission) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("principal = ").append(getPrincipal());
         objString.append(",\n");
         // Booleans print as "true" or "false" and roleId as a decimal number; for example, a
         // roleId of 5 prints as "roleId = 5". None of the primitive fields can print as "null".
         objString.append("   ").append("group = ").append(isGroup());
         objString.append(",\n");
         objString.append("   ").append("roleId = ").append(getRoleId());
         objString.append(",\n");
         objString.append("   ").append("propagate = ").append(isPropagate());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Describes a role by int id, system flag, name, a Description and a String array named
    * privilege. With the no-arg constructor, roleId is 0, system is false and the three references
    * are null.
    */
   public static class RoleImpl extends DynamicDataImpl implements AuthorizationManager.Role {
      private static final long serialVersionUID = 1L;

      private int roleId;

      private boolean system;

      private String name;

      private Description info;

      private String[] privilege;

      public RoleImpl() {
      }

      /**
       * The privilege array and the Description are stored by reference, and duplicates or null
       * entries in the array are kept as given.
       */
      public RoleImpl(
            int roleId,
            boolean system,
            String name,
            Description info,
            String[] privilege) {
         this.roleId = roleId;
         this.system = system;
         this.name = name;
         this.info = info;
         this.privilege = privilege;
      }

      public int getRoleId() {
         return this.roleId;
      }

      public void setRoleId(int roleId) {
         this.roleId = roleId;
      }

      public boolean isSystem() {
         return this.system;
      }

      public void setSystem(boolean system) {
         this.system = system;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public Description getInfo() {
         return this.info;
      }

      public void setInfo(Description info) {
         this.info = info;
      }

      /**
       * Returns the same array the setter or constructor received, so callers share it with this
       * object.
       */
      public String[] getPrivilege() {
         return this.privilege;
      }

      /**
       * Replaces the whole array reference. Passing null makes toString print "privilege = null".
       */
      public void setPrivilege(String[] privilege) {
         this.privilege = privilege;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AuthorizationManager.Role) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("roleId = ").append(getRoleId());
         objString.append(",\n");
         objString.append("   ").append("system = ").append(isSystem());
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName());
         objString.append(",\n");
         objString.append("   ").append("info = ");
         // A null Description prints as "null"; otherwise its toString text is passed to
         // StringUtil.indent with false.
         if (getInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getInfo(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("privilege = ");
         if (getPrivilege() == null) {
            objString.append("null");
         } else {
            objString.append("(String) [\n");
            // String entries still go through "" + element, so a null entry prints as "null". For
            // an array of two privileges, only the first line gets a trailing comma, and an empty
            // array prints just the header and the closing bracket.
            for (int i = 0; i < getPrivilege().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPrivilege()[i], true));
               if (i < getPrivilege().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds three strings and one primitive boolean, onParent, which is false after the no-arg
    * constructor. None of the fields are checked or linked to each other.
    */
   public static class PrivilegeImpl extends DynamicDataImpl implements AuthorizationManager.Privilege {
      private static final long serialVersionUID = 1L;

      private String privId;

      private boolean onParent;

      private String name;

      private String privGroupName;

      public PrivilegeImpl() {
      }

      /**
       * Arguments are stored as passed, in the order privId, onParent, name, privGroupName. The
       * two trailing strings share a type, so the compiler cannot tell them apart if they are
       * passed in the wrong order.
       */
      public PrivilegeImpl(
            String privId,
            boolean onParent,
            String name,
            String privGroupName) {
         this.privId = privId;
         this.onParent = onParent;
         this.name = name;
         this.privGroupName = privGroupName;
      }

      public String getPrivId() {
         return this.privId;
      }

      public void setPrivId(String privId) {
         this.privId = privId;
      }

      public boolean isOnParent() {
         return this.onParent;
      }

      public void setOnParent(boolean onParent) {
         this.onParent = onParent;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getPrivGroupName() {
         return this.privGroupName;
      }

      public void setPrivGroupName(String privGroupName) {
         this.privGroupName = privGroupName;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AuthorizationManager.Privilege) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Every field here is a flat string or boolean, so no null branches are needed after
         // dynamicProperty: null strings print as "null" and onParent as "true" or "false".
         objString.append("   ").append("privId = ").append(getPrivId());
         objString.append(",\n");
         objString.append("   ").append("onParent = ").append(isOnParent());
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName());
         objString.append(",\n");
         objString.append("   ").append("privGroupName = ").append(getPrivGroupName());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Pairs one privilege string with an entity reference. Unlike RoleImpl, where privilege is a
    * String array, here it is a single String.
    */
   public static class RequiredPermissionImpl extends DynamicDataImpl implements AuthorizationManager.RequiredPermission {
      private static final long serialVersionUID = 1L;

      private String privilege;

      private ManagedObjectReference entity;

      public RequiredPermissionImpl() {
      }

      /**
       * Both values are stored as given, with privilege first and entity second, the same order in
       * which toString prints them.
       */
      public RequiredPermissionImpl(
            String privilege,
            ManagedObjectReference entity) {
         this.privilege = privilege;
         this.entity = entity;
      }

      public String getPrivilege() {
         return this.privilege;
      }

      public void setPrivilege(String privilege) {
         this.privilege = privilege;
      }

      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AuthorizationManager.RequiredPermission) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("privilege = ").append(getPrivilege());
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         // Entity is the last field, so its branch is followed by the closing brace; a null entity
         // prints "entity = null".
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Records one privilege id and a primitive granted flag, which is false after the no-arg
    * constructor.
    */
   public static class PrivilegeAvailabilityImpl extends DynamicDataImpl implements AuthorizationManager.PrivilegeAvailability {
      private static final long serialVersionUID = 1L;

      private String privId;

      private boolean isGranted;

      public PrivilegeAvailabilityImpl() {
      }

      public PrivilegeAvailabilityImpl(
            String privId,
            boolean isGranted) {
         this.privId = privId;
         this.isGranted = isGranted;
      }

      public String getPrivId() {
         return this.privId;
      }

      public void setPrivId(String privId) {
         this.privId = privId;
      }

      /**
       * The field itself is named isGranted, so applying the bean rule of adding "is" to a boolean
       * field name gives the getter name isIsGranted and the setter name setIsGranted.
       */
      public boolean isIsGranted() {
         return this.isGranted;
      }

      public void setIsGranted(boolean isGranted) {
         this.isGranted = isGranted;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AuthorizationManager.PrivilegeAvailability) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("privId = ").append(getPrivId());
         objString.append(",\n");
         // The flag prints under its field name, as "isGranted = true" or "isGranted = false", not
         // under the getter name.
         objString.append("   ").append("isGranted = ").append(isIsGranted());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds, for one entity, an array of PrivilegeAvailability and an Exception field named fault.
    * The code sets and prints them independently, with no rule that one excludes the other.
    */
   public static class EntityPrivilegeImpl extends DynamicDataImpl implements AuthorizationManager.EntityPrivilege {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;

      private AuthorizationManager.PrivilegeAvailability[] privAvailability;

      /**
       * Typed as java.lang.Exception, so checked and unchecked exceptions alike can be stored. It
       * is held as data and never thrown by this class.
       */
      private Exception fault;

      public EntityPrivilegeImpl() {
      }

      /**
       * All three arguments are stored by reference; neither the availability array nor the
       * exception is copied.
       */
      public EntityPrivilegeImpl(
            ManagedObjectReference entity,
            AuthorizationManager.PrivilegeAvailability[] privAvailability,
            Exception fault) {
         this.entity = entity;
         this.privAvailability = privAvailability;
         this.fault = fault;
      }

      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      public AuthorizationManager.PrivilegeAvailability[] getPrivAvailability() {
         return this.privAvailability;
      }

      /**
       * Replacing the array does not touch fault; if a caller sets both, both stay in place and
       * both are printed.
       */
      public void setPrivAvailability(AuthorizationManager.PrivilegeAvailability[] privAvailability) {
         this.privAvailability = privAvailability;
      }

      public Exception getFault() {
         return this.fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         // The dump can nest a whole PrivilegeAvailability list and an exception text, so 160
         // characters may be exceeded, in which case the builder grows on its own.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AuthorizationManager.EntityPrivilege) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("privAvailability = ");
         if (getPrivAvailability() == null) {
            objString.append("null");
         } else {
            objString.append("(AuthorizationManager.PrivilegeAvailability) [\n");
            // Each availability prints through its own toString. A PrivilegeAvailabilityImpl
            // element gives a full brace-wrapped block, and a null element prints as "null".
            for (int i = 0; i < getPrivAvailability().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPrivAvailability()[i], true));
               if (i < getPrivAvailability().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            // Concatenation with "" uses Throwable.toString, which gives the exception's class
            // name, followed by ": " and the message only when the message is non-null; stack
            // traces are not included.
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Same shape as EntityPrivilegeImpl, but the per-entity data is a plain String array of
    * privileges rather than PrivilegeAvailability objects, alongside an entity reference and an
    * Exception field.
    */
   public static class UserPrivilegeResultImpl extends DynamicDataImpl implements AuthorizationManager.UserPrivilegeResult {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;

      private String[] privileges;

      private Exception fault;

      public UserPrivilegeResultImpl() {
      }

      /**
       * The privileges array is stored by reference and not checked for nulls or duplicates. The
       * exception is stored, not thrown.
       */
      public UserPrivilegeResultImpl(
            ManagedObjectReference entity,
            String[] privileges,
            Exception fault) {
         this.entity = entity;
         this.privileges = privileges;
         this.fault = fault;
      }

      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      /**
       * Returns the stored array itself, so a caller that edits it changes this object's state and
       * its toString output.
       */
      public String[] getPrivileges() {
         return this.privileges;
      }

      public void setPrivileges(String[] privileges) {
         this.privileges = privileges;
      }

      public Exception getFault() {
         return this.fault;
      }

      public void setFault(Exception fault) {
         // Setting a fault leaves entity and privileges unchanged; the code never clears one when
         // the other is set.
         this.fault = fault;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AuthorizationManager.UserPrivilegeResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("privileges = ");
         if (getPrivileges() == null) {
            objString.append("null");
         } else {
            objString.append("(String) [\n");
            // String entries are nested like objects, one per line and indented. A null entry
            // prints as "null", and only the last entry lacks a comma.
            for (int i = 0; i < getPrivileges().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPrivileges()[i], true));
               if (i < getPrivileges().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            // The fault is printed last. A non-null one goes through Throwable.toString and
            // StringUtil.indent, so only its class and message appear, not its stack trace.
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
