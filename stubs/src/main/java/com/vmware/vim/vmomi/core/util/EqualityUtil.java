// Stand-in for the vmomi core client library (outside code): compares binding values by content.
package com.vmware.vim.vmomi.core.util;

import com.vmware.vim.binding.vmodl.DataObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.soap.impl.SoapCodec;

import java.lang.reflect.Array;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

public final class EqualityUtil {

   private EqualityUtil() {
   }

   /**
    * Whether two values are equal: data objects and faults of the same class with equal
    * properties, arrays with equal items in the same order, dates at the same instant, and other
    * values by equals.
    */
   public static boolean areEqual(Object a, Object b) {
      if (a == b) {
         return true;
      }
      if (a == null || b == null) {
         return false;
      }
      if (a.getClass().isArray()) {
         if (!b.getClass().isArray() || Array.getLength(a) != Array.getLength(b)) {
            return false;
         }
         for (int i = 0; i < Array.getLength(a); i++) {
            if (!areEqual(Array.get(a, i), Array.get(b, i))) {
               return false;
            }
         }
         return true;
      }
      if (a instanceof Calendar && b instanceof Calendar) {
         return ((Calendar) a).getTimeInMillis() == ((Calendar) b).getTimeInMillis();
      }
      if (a instanceof DataObject && !(a instanceof ManagedObjectReference) && !(a instanceof TypeName)
            && !(a instanceof MethodName)) {
         if (a.getClass() != b.getClass()) {
            return false;
         }
         Iterator<Object> others = SoapCodec.propertyValues(b).values().iterator();
         for (Map.Entry<String, Object> property : SoapCodec.propertyValues(a).entrySet()) {
            if (!areEqual(property.getValue(), others.next())) {
               return false;
            }
         }
         return true;
      }
      return a.equals(b);
   }
}
