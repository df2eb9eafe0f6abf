/*
 * Holds a virtual machine's affinity set as an int array and renders it, with the inherited
 * dynamic type and dynamic properties, as indented text. The getter and setter pass the array
 * reference through unchanged. toString reads everything through the getters, so any subclass that
 * overrides them changes the printed output too.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.AffinityInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object containing CPU or memory affinity settings.
 *
 */
public class AffinityInfoImpl extends DynamicDataImpl implements AffinityInfo {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public AffinityInfoImpl() {}

   /**
    * All arguments constructor
    *
    * @param affinitySetIn The value for property {@link affinitySet} 
    */
   public AffinityInfoImpl(
         final int[] affinitySetIn
         ) {

       super();

       // The caller's array is stored by reference with no copy, so later changes the caller makes
       // to its elements show up through getAffinitySet and toString.
       this.affinitySet = affinitySetIn;

   }

   /**
    * The affinity property of this class.
    */
   private int[] affinitySet = null;

   /**
    * Affinity set to be applied.
    */
   public int[] getAffinitySet() {
      return this.affinitySet;
   }

   public void setAffinitySet(final int[] affinitySetIn) {
      this.affinitySet = affinitySetIn;
   }

   /**
    * Returns the string representation of this object
    */
   public String toString() {

      // 120 is only the starting capacity; the builder grows when the affinity set or the dynamic
      // properties need more room.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.AffinityInfo) {\n");

      objString.append("   ").append("dynamicType = ")
      .append(this.getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // A comma follows each element except the last; with two properties the output is
            // "a,\n" then "b\n" before the closing bracket.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("affinitySet = ");
      // A null array prints "null", while an empty array prints "(INT) [" and "]" with no elements
      // between them.
      if (this.getAffinitySet() == null) {
         objString.append("null");
      } else {
         objString.append("(INT) [\n");
         for (int i = 0; i < this.getAffinitySet().length; i++) {
            // Each int is appended as is, with no StringUtil.indent, because a number never spans
            // more than one line.
            objString.append("      ").append(this.getAffinitySet()[i]);
            if (i < this.getAffinitySet().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // affinitySet is the last field, so no comma is written after it before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }


}
