/*
 * Mutable data beans nested in one holder class; each extends DynamicDataImpl (TraversalSpecImpl
 * through SelectionSpecImpl), stores what its setters and all-fields constructor receive without
 * copying or checking, and returns it from getters. Field types link them into trees: FilterSpec
 * holds PropertySpec and ObjectSpec arrays, ObjectSpec and TraversalSpec hold SelectionSpec
 * arrays, UpdateSet holds FilterUpdates, which hold ObjectUpdates (with Changes) and
 * MissingObjects, and RetrieveResult holds ObjectContents. Each toString prints dynamicType and
 * dynamicProperty first, then its other fields in declaration order, rendering children through
 * their own toString so a tree prints as nested blocks.
 */
package com.vmware.vim.binding.impl.vmodl.query;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PropertyCollector_Impl {

   /**
    * A single named entry with an op and a val; nothing ties val to op, so a caller may set any
    * combination, including a null val.
    */
   public static class ChangeImpl extends DynamicDataImpl implements PropertyCollector.Change {
      private static final long serialVersionUID = 1L;

      private String name;

      /**
       * Printed through its own toString, so whatever text that type gives is what appears after
       * op = in the output.
       */
      private PropertyCollector.Change.Op op;

      /**
       * Untyped like the value in DynamicPropertyImpl; it may hold a boxed value, an array or a
       * nested data object, and toString renders it by string concatenation.
       */
      private Object val;

      public ChangeImpl() {
      }

      /**
       * Assigns all three fields in the order they are declared and printed; the inherited dynamic
       * fields stay null and need their own setters.
       */
      public ChangeImpl(
            String name,
            PropertyCollector.Change.Op op,
            Object val) {
         this.name = name;
         this.op = op;
         this.val = val;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public PropertyCollector.Change.Op getOp() {
         return this.op;
      }

      public void setOp(PropertyCollector.Change.Op op) {
         this.op = op;
      }

      public Object getVal() {
         return this.val;
      }

      public void setVal(Object val) {
         this.val = val;
      }

      @Override
      public String toString() {
         // The 160 is a capacity hint for the builder only; text for large nested values simply
         // grows it.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.query.PropertyCollector.Change) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the bare word null, while an empty array prints its header and
         // then a closing bracket on the next line, so the two cases can be told apart in the
         // output.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Commas separate elements but never follow the last: with three elements, indexes 0
            // and 1 get a comma and index 2 does not.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Each element becomes text by empty-string concatenation, which yields null for a
               // null slot instead of throwing, and is passed to StringUtil.indent with true, the
               // flag every array element here uses.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName());
         objString.append(",\n");
         objString.append("   ").append("op = ");
         // A null op prints as a bare null and skips StringUtil.indent; otherwise its text goes
         // through StringUtil.indent with false, the flag used for single nested values.
         if (getOp() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getOp(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("val = ");
         if (getVal() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVal(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Pairs one object reference with a DynamicProperty array; propSet is a separate field from the
    * inherited dynamicProperty array, and both are printed, so a filled object shows two property
    * lists.
    */
   public static class ObjectContentImpl extends DynamicDataImpl implements PropertyCollector.ObjectContent {
      private static final long serialVersionUID = 1L;

      /**
       * Printed through its own toString; this class never looks inside the reference.
       */
      private ManagedObjectReference obj;

      private DynamicProperty[] propSet;

      public ObjectContentImpl() {
      }

      /**
       * Stores the reference and the array itself, so later changes to the caller's array show up
       * here and in toString.
       */
      public ObjectContentImpl(
            ManagedObjectReference obj,
            DynamicProperty[] propSet) {
         this.obj = obj;
         this.propSet = propSet;
      }

      public ManagedObjectReference getObj() {
         return this.obj;
      }

      public void setObj(ManagedObjectReference obj) {
         this.obj = obj;
      }

      public DynamicProperty[] getPropSet() {
         return this.propSet;
      }

      public void setPropSet(DynamicProperty[] propSet) {
         this.propSet = propSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         // The header names the vmodl type rather than the Java class, so output from an
         // ObjectContentImpl reads vmodl.query.PropertyCollector.ObjectContent.
         objString.append("(vmodl.query.PropertyCollector.ObjectContent) {\n");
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
         objString.append("   ").append("obj = ");
         if (getObj() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getObj(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("propSet = ");
         // propSet uses the same loop as the inherited list but under its own header; two
         // properties print on two lines at six-space indent, the first followed by a comma.
         if (getPropSet() == null) {
            objString.append("null");
         } else {
            objString.append("(DynamicProperty) [\n");
            for (int i = 0; i < getPropSet().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPropSet()[i], true));
               if (i < getPropSet().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // No comma follows the last field; the text ends with a newline and a closing brace at
         // column zero.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Groups a PropertySpec array and an ObjectSpec array into one object; the two are independent,
    * and this class accepts either as null or empty.
    */
   public static class FilterSpecImpl extends DynamicDataImpl implements PropertyCollector.FilterSpec {
      private static final long serialVersionUID = 1L;

      private PropertyCollector.PropertySpec[] propSet;

      private PropertyCollector.ObjectSpec[] objectSet;

      public FilterSpecImpl() {
      }

      /**
       * Takes propSet before objectSet, the same order as the fields; since the two array types
       * differ, swapped arguments do not compile.
       */
      public FilterSpecImpl(
            PropertyCollector.PropertySpec[] propSet,
            PropertyCollector.ObjectSpec[] objectSet) {
         this.propSet = propSet;
         this.objectSet = objectSet;
      }

      public PropertyCollector.PropertySpec[] getPropSet() {
         return this.propSet;
      }

      public void setPropSet(PropertyCollector.PropertySpec[] propSet) {
         this.propSet = propSet;
      }

      public PropertyCollector.ObjectSpec[] getObjectSet() {
         return this.objectSet;
      }

      public void setObjectSet(PropertyCollector.ObjectSpec[] objectSet) {
         this.objectSet = objectSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.query.PropertyCollector.FilterSpec) {\n");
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
         objString.append("   ").append("propSet = ");
         if (getPropSet() == null) {
            objString.append("null");
         } else {
            // Each nested PropertySpec prints its complete block, including its own dynamic fields
            // and pathSet, so the text of one FilterSpec grows with every spec it holds.
            objString.append("(PropertyCollector.PropertySpec) [\n");
            for (int i = 0; i < getPropSet().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPropSet()[i], true));
               if (i < getPropSet().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("objectSet = ");
         if (getObjectSet() == null) {
            objString.append("null");
         } else {
            objString.append("(PropertyCollector.ObjectSpec) [\n");
            // ObjectSpec elements in turn print their selectSet, so selection specs reached from
            // here appear nested two array levels deep.
            for (int i = 0; i < getObjectSet().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getObjectSet()[i], true));
               if (i < getObjectSet().length - 1) {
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
    * Groups, under one filter reference, an ObjectUpdate array and a MissingObject array; the
    * arrays are separate fields and nothing here keeps them consistent with each other or with
    * filter.
    */
   public static class FilterUpdateImpl extends DynamicDataImpl implements PropertyCollector.FilterUpdate {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference filter;

      private PropertyCollector.ObjectUpdate[] objectSet;

      private PropertyCollector.MissingObject[] missingSet;

      public FilterUpdateImpl() {
      }

      /**
       * Stores the reference and both arrays as given, in declaration order; the inherited dynamic
       * fields are left null.
       */
      public FilterUpdateImpl(
            ManagedObjectReference filter,
            PropertyCollector.ObjectUpdate[] objectSet,
            PropertyCollector.MissingObject[] missingSet) {
         this.filter = filter;
         this.objectSet = objectSet;
         this.missingSet = missingSet;
      }

      public ManagedObjectReference getFilter() {
         return this.filter;
      }

      public void setFilter(ManagedObjectReference filter) {
         this.filter = filter;
      }

      public PropertyCollector.ObjectUpdate[] getObjectSet() {
         return this.objectSet;
      }

      public void setObjectSet(PropertyCollector.ObjectUpdate[] objectSet) {
         this.objectSet = objectSet;
      }

      public PropertyCollector.MissingObject[] getMissingSet() {
         return this.missingSet;
      }

      public void setMissingSet(PropertyCollector.MissingObject[] missingSet) {
         this.missingSet = missingSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.query.PropertyCollector.FilterUpdate) {\n");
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
         // The filter reference gets the same null check and single-value indent as obj in the
         // other classes.
         objString.append("   ").append("filter = ");
         if (getFilter() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFilter(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("objectSet = ");
         if (getObjectSet() == null) {
            objString.append("null");
         } else {
            objString.append("(PropertyCollector.ObjectUpdate) [\n");
            for (int i = 0; i < getObjectSet().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getObjectSet()[i], true));
               if (i < getObjectSet().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Printed last, after objectSet; because of the comma rule, a missingSet holding a single
         // MissingObject prints with no comma at all.
         objString.append("   ").append("missingSet = ");
         if (getMissingSet() == null) {
            objString.append("null");
         } else {
            objString.append("(PropertyCollector.MissingObject) [\n");
            for (int i = 0; i < getMissingSet().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getMissingSet()[i], true));
               if (i < getMissingSet().length - 1) {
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
    * Pairs an object reference with a MethodFault; this class requires neither, and each prints as
    * null when unset.
    */
   public static class MissingObjectImpl extends DynamicDataImpl implements PropertyCollector.MissingObject {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference obj;

      /**
       * Printed through its own toString, so the fault's contents appear nested under fault = in
       * the output.
       */
      private MethodFault fault;

      public MissingObjectImpl() {
      }

      public MissingObjectImpl(
            ManagedObjectReference obj,
            MethodFault fault) {
         this.obj = obj;
         this.fault = fault;
      }

      public ManagedObjectReference getObj() {
         return this.obj;
      }

      public void setObj(ManagedObjectReference obj) {
         this.obj = obj;
      }

      public MethodFault getFault() {
         return this.fault;
      }

      public void setFault(MethodFault fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.query.PropertyCollector.MissingObject) {\n");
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
         objString.append("   ").append("obj = ");
         if (getObj() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getObj(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds one starting object reference, a skip flag and a SelectionSpec array; since
    * TraversalSpecImpl extends SelectionSpecImpl, the array may hold either kind, and each element
    * prints through its own toString.
    */
   public static class ObjectSpecImpl extends DynamicDataImpl implements PropertyCollector.ObjectSpec {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference obj;

      /**
       * A boxed Boolean has three states, true, false and null, and toString appends it directly,
       * so null prints as the word null.
       */
      private Boolean skip;

      private PropertyCollector.SelectionSpec[] selectSet;

      public ObjectSpecImpl() {
      }

      /**
       * Assigns the reference, the flag and the array in declaration order; passing null for skip
       * leaves the flag in its null state.
       */
      public ObjectSpecImpl(
            ManagedObjectReference obj,
            Boolean skip,
            PropertyCollector.SelectionSpec[] selectSet) {
         this.obj = obj;
         this.skip = skip;
         this.selectSet = selectSet;
      }

      public ManagedObjectReference getObj() {
         return this.obj;
      }

      public void setObj(ManagedObjectReference obj) {
         this.obj = obj;
      }

      public Boolean getSkip() {
         return this.skip;
      }

      public void setSkip(Boolean skip) {
         this.skip = skip;
      }

      public PropertyCollector.SelectionSpec[] getSelectSet() {
         return this.selectSet;
      }

      public void setSelectSet(PropertyCollector.SelectionSpec[] selectSet) {
         this.selectSet = selectSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.query.PropertyCollector.ObjectSpec) {\n");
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
         objString.append("   ").append("obj = ");
         if (getObj() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getObj(), false));
         }
         objString.append(",\n");
         // skip is appended without a null check or StringUtil.indent because a Boolean, or null,
         // prints as a single word.
         objString.append("   ").append("skip = ").append(getSkip());
         objString.append(",\n");
         objString.append("   ").append("selectSet = ");
         if (getSelectSet() == null) {
            objString.append("null");
         } else {
            objString.append("(PropertyCollector.SelectionSpec) [\n");
            // A TraversalSpec element prints its type, path, skip and its own selectSet, so nested
            // traversals expand recursively through this loop.
            for (int i = 0; i < getSelectSet().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getSelectSet()[i], true));
               if (i < getSelectSet().length - 1) {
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
    * Describes one object with a kind value and a Change array; kind and changes are stored
    * independently, so an update may carry any kind with any number of changes, including none.
    */
   public static class ObjectUpdateImpl extends DynamicDataImpl implements PropertyCollector.ObjectUpdate {
      private static final long serialVersionUID = 1L;

      /**
       * Printed through its own toString inside StringUtil.indent, as op is in ChangeImpl.
       */
      private PropertyCollector.ObjectUpdate.Kind kind;

      private ManagedObjectReference obj;

      private PropertyCollector.Change[] changeSet;

      public ObjectUpdateImpl() {
      }

      /**
       * Takes kind, then the reference, then the changes, matching the field order used in
       * toString.
       */
      public ObjectUpdateImpl(
            PropertyCollector.ObjectUpdate.Kind kind,
            ManagedObjectReference obj,
            PropertyCollector.Change[] changeSet) {
         this.kind = kind;
         this.obj = obj;
         this.changeSet = changeSet;
      }

      public PropertyCollector.ObjectUpdate.Kind getKind() {
         return this.kind;
      }

      public void setKind(PropertyCollector.ObjectUpdate.Kind kind) {
         this.kind = kind;
      }

      public ManagedObjectReference getObj() {
         return this.obj;
      }

      public void setObj(ManagedObjectReference obj) {
         this.obj = obj;
      }

      public PropertyCollector.Change[] getChangeSet() {
         return this.changeSet;
      }

      public void setChangeSet(PropertyCollector.Change[] changeSet) {
         this.changeSet = changeSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.query.PropertyCollector.ObjectUpdate) {\n");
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
         objString.append("   ").append("kind = ");
         if (getKind() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getKind(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("obj = ");
         if (getObj() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getObj(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("changeSet = ");
         if (getChangeSet() == null) {
            objString.append("null");
         } else {
            // Each Change prints its own name, op and val, so three changes yield three nested
            // blocks, the first two followed by commas.
            objString.append("(PropertyCollector.Change) [\n");
            for (int i = 0; i < getChangeSet().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getChangeSet()[i], true));
               if (i < getChangeSet().length - 1) {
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
    * Names a type together with an all flag and a list of property paths; this class enforces no
    * relation between all and pathSet, so both may be set at once.
    */
   public static class PropertySpecImpl extends DynamicDataImpl implements PropertyCollector.PropertySpec {
      private static final long serialVersionUID = 1L;

      /**
       * TypeName is an interface; when it holds a TypeNameImpl, toString shows that object's bare
       * name after type =.
       */
      private TypeName type;

      private Boolean all;

      /**
       * Plain strings stored by reference; each path prints on its own line in toString.
       */
      private String[] pathSet;

      public PropertySpecImpl() {
      }

      /**
       * Assigns type, all and pathSet in declaration order; the array is kept as passed, not
       * copied.
       */
      public PropertySpecImpl(
            TypeName type,
            Boolean all,
            String[] pathSet) {
         this.type = type;
         this.all = all;
         this.pathSet = pathSet;
      }

      public TypeName getType() {
         return this.type;
      }

      public void setType(TypeName type) {
         this.type = type;
      }

      public Boolean getAll() {
         return this.all;
      }

      public void setAll(Boolean all) {
         this.all = all;
      }

      public String[] getPathSet() {
         return this.pathSet;
      }

      public void setPathSet(String[] pathSet) {
         this.pathSet = pathSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.query.PropertyCollector.PropertySpec) {\n");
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
         objString.append("   ").append("type = ");
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         objString.append(",\n");
         // all is appended directly, so an unset flag prints as null rather than false.
         objString.append("   ").append("all = ").append(getAll());
         objString.append(",\n");
         objString.append("   ").append("pathSet = ");
         if (getPathSet() == null) {
            objString.append("null");
         } else {
            // String elements still go through StringUtil.indent with true like every other array
            // element, and a null entry prints as null.
            objString.append("(String) [\n");
            for (int i = 0; i < getPathSet().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPathSet()[i], true));
               if (i < getPathSet().length - 1) {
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
    * Carries one optional Integer count; this class neither checks nor bounds it, so zero,
    * negative or null values are stored as given.
    */
   public static class RetrieveOptionsImpl extends DynamicDataImpl implements PropertyCollector.RetrieveOptions {
      private static final long serialVersionUID = 1L;

      /**
       * Boxed so that null can stand for no value; toString appends it directly and prints null in
       * that case.
       */
      private Integer maxObjects;

      public RetrieveOptionsImpl() {
      }

      public RetrieveOptionsImpl(
            Integer maxObjects) {
         this.maxObjects = maxObjects;
      }

      public Integer getMaxObjects() {
         return this.maxObjects;
      }

      public void setMaxObjects(Integer maxObjects) {
         this.maxObjects = maxObjects;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.query.PropertyCollector.RetrieveOptions) {\n");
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
         objString.append("   ").append("maxObjects = ").append(getMaxObjects());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds only a name and is also the parent of TraversalSpecImpl, which inherits name and
    * getName, so a SelectionSpec array may contain either class.
    */
   public static class SelectionSpecImpl extends DynamicDataImpl implements PropertyCollector.SelectionSpec {
      private static final long serialVersionUID = 1L;

      private String name;

      public SelectionSpecImpl() {
      }

      /**
       * TraversalSpecImpl calls this constructor through super to set name, because the field is
       * private to this class.
       */
      public SelectionSpecImpl(
            String name) {
         this.name = name;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.query.PropertyCollector.SelectionSpec) {\n");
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
         objString.append("   ").append("name = ").append(getName());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Adds a type, a path string, a skip flag and a nested SelectionSpec array to the inherited
    * name; being a SelectionSpec itself, it can sit inside another spec's selectSet, so specs nest
    * to any depth.
    */
   public static class TraversalSpecImpl extends SelectionSpecImpl implements PropertyCollector.TraversalSpec {
      private static final long serialVersionUID = 1L;

      private TypeName type;

      private String path;

      private Boolean skip;

      private PropertyCollector.SelectionSpec[] selectSet;

      public TraversalSpecImpl() {
      }

      public TraversalSpecImpl(
            String name,
            TypeName type,
            String path,
            Boolean skip,
            PropertyCollector.SelectionSpec[] selectSet) {
         // Goes through the parent constructor because name is private in SelectionSpecImpl; the
         // no-argument constructor leaves it null.
         super(name);
         this.type = type;
         this.path = path;
         this.skip = skip;
         this.selectSet = selectSet;
      }

      public TypeName getType() {
         return this.type;
      }

      public void setType(TypeName type) {
         this.type = type;
      }

      public String getPath() {
         return this.path;
      }

      public void setPath(String path) {
         this.path = path;
      }

      public Boolean getSkip() {
         return this.skip;
      }

      public void setSkip(Boolean skip) {
         this.skip = skip;
      }

      public PropertyCollector.SelectionSpec[] getSelectSet() {
         return this.selectSet;
      }

      public void setSelectSet(PropertyCollector.SelectionSpec[] selectSet) {
         this.selectSet = selectSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         // Replaces SelectionSpecImpl's toString entirely, so the header reads TraversalSpec and
         // the inherited name is printed here through getName.
         objString.append("(vmodl.query.PropertyCollector.TraversalSpec) {\n");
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
         objString.append("   ").append("name = ").append(getName());
         objString.append(",\n");
         objString.append("   ").append("type = ");
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         objString.append(",\n");
         // path is a plain String appended directly, so a null path prints as null without an
         // extra check.
         objString.append("   ").append("path = ").append(getPath());
         objString.append(",\n");
         objString.append("   ").append("skip = ").append(getSkip());
         objString.append(",\n");
         objString.append("   ").append("selectSet = ");
         if (getSelectSet() == null) {
            objString.append("null");
         } else {
            // Elements print through their own toString, so a SelectionSpecImpl shows only its
            // name while a TraversalSpecImpl expands in full.
            objString.append("(PropertyCollector.SelectionSpec) [\n");
            for (int i = 0; i < getSelectSet().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getSelectSet()[i], true));
               if (i < getSelectSet().length - 1) {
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
    * Root of the update tree: a version string, a FilterUpdate array and a truncated flag, each
    * settable on its own without checks.
    */
   public static class UpdateSetImpl extends DynamicDataImpl implements PropertyCollector.UpdateSet {
      private static final long serialVersionUID = 1L;

      /**
       * Kept as an opaque String; this class never parses or compares it.
       */
      private String version;

      private PropertyCollector.FilterUpdate[] filterSet;

      /**
       * Boxed Boolean, so null stays distinct from false and prints as null.
       */
      private Boolean truncated;

      public UpdateSetImpl() {
      }

      public UpdateSetImpl(
            String version,
            PropertyCollector.FilterUpdate[] filterSet,
            Boolean truncated) {
         this.version = version;
         this.filterSet = filterSet;
         this.truncated = truncated;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public PropertyCollector.FilterUpdate[] getFilterSet() {
         return this.filterSet;
      }

      public void setFilterSet(PropertyCollector.FilterUpdate[] filterSet) {
         this.filterSet = filterSet;
      }

      public Boolean getTruncated() {
         return this.truncated;
      }

      public void setTruncated(Boolean truncated) {
         this.truncated = truncated;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.query.PropertyCollector.UpdateSet) {\n");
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
         objString.append("   ").append("version = ").append(getVersion());
         objString.append(",\n");
         objString.append("   ").append("filterSet = ");
         if (getFilterSet() == null) {
            objString.append("null");
         } else {
            // Printing an UpdateSet prints every FilterUpdate, each of which prints its
            // ObjectUpdates and their Changes, so the text grows with the total number of changes
            // held.
            objString.append("(PropertyCollector.FilterUpdate) [\n");
            for (int i = 0; i < getFilterSet().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFilterSet()[i], true));
               if (i < getFilterSet().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("truncated = ").append(getTruncated());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Two optional Integer limits, independent of each other; values are stored unchecked, so zero
    * or negative numbers pass through unchanged.
    */
   public static class WaitOptionsImpl extends DynamicDataImpl implements PropertyCollector.WaitOptions {
      private static final long serialVersionUID = 1L;

      private Integer maxWaitSeconds;

      private Integer maxObjectUpdates;

      public WaitOptionsImpl() {
      }

      /**
       * Takes maxWaitSeconds first and maxObjectUpdates second; both are Integer, so swapped
       * arguments still compile and must be caught by the caller.
       */
      public WaitOptionsImpl(
            Integer maxWaitSeconds,
            Integer maxObjectUpdates) {
         this.maxWaitSeconds = maxWaitSeconds;
         this.maxObjectUpdates = maxObjectUpdates;
      }

      public Integer getMaxWaitSeconds() {
         return this.maxWaitSeconds;
      }

      public void setMaxWaitSeconds(Integer maxWaitSeconds) {
         this.maxWaitSeconds = maxWaitSeconds;
      }

      public Integer getMaxObjectUpdates() {
         return this.maxObjectUpdates;
      }

      public void setMaxObjectUpdates(Integer maxObjectUpdates) {
         this.maxObjectUpdates = maxObjectUpdates;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.query.PropertyCollector.WaitOptions) {\n");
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
         // Neither limit is null-checked, so an unset one shows as null; for example, only
         // maxObjectUpdates set to 100 prints maxWaitSeconds = null and maxObjectUpdates = 100.
         objString.append("   ").append("maxWaitSeconds = ").append(getMaxWaitSeconds());
         objString.append(",\n");
         objString.append("   ").append("maxObjectUpdates = ").append(getMaxObjectUpdates());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Wraps a single ObjectContent array and adds no other field, so the array is the whole content
    * beside the inherited dynamic fields.
    */
   public static class RetrieveResultImpl extends DynamicDataImpl implements PropertyCollector.RetrieveResult {
      private static final long serialVersionUID = 1L;

      private PropertyCollector.ObjectContent[] objects;

      public RetrieveResultImpl() {
      }

      /**
       * Stores the array as passed; an empty array and null print differently in toString.
       */
      public RetrieveResultImpl(
            PropertyCollector.ObjectContent[] objects) {
         this.objects = objects;
      }

      public PropertyCollector.ObjectContent[] getObjects() {
         return this.objects;
      }

      public void setObjects(PropertyCollector.ObjectContent[] objects) {
         this.objects = objects;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.query.PropertyCollector.RetrieveResult) {\n");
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
         objString.append("   ").append("objects = ");
         if (getObjects() == null) {
            objString.append("null");
         } else {
            objString.append("(PropertyCollector.ObjectContent) [\n");
            // Each ObjectContent prints its obj and both property lists, so every object in the
            // result expands into its own nested block.
            for (int i = 0; i < getObjects().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getObjects()[i], true));
               if (i < getObjects().length - 1) {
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
}
