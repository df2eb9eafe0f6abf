// Stand-in for the vmomi core client library (outside code): a managed object type and the
// methods it declares.
package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.vmomi.core.Future;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public final class ManagedObjectType extends VmodlType {

   private volatile Map<String, ManagedMethod> methods;

   ManagedObjectType(Class<?> typeClass) {
      super(typeClass);
   }

   /**
    * The method of this type (or of a type it extends) named by its wire name or its Java name,
    * or null.
    */
   public ManagedMethod getManagedMethod(String name) {
      return methods().get(name);
   }

   /** The managed method a Java method of the binding interfaces stands for. */
   public ManagedMethod getManagedMethod(Method method) {
      if (method.getDeclaringClass() != getTypeClass()) {
         return ((ManagedObjectType) VmodlTypeMap.Factory.getTypeMap()
               .getVmodlType(method.getDeclaringClass())).getManagedMethod(method);
      }
      for (ManagedMethod managedMethod : methods().values()) {
         if (managedMethod.getMethod().equals(method)) {
            return managedMethod;
         }
      }
      throw new IllegalArgumentException(method + " is not a managed method of " + getName());
   }

   /**
    * The synchronous forms of the methods, under their wire and Java names. The asynchronous
    * form of a method takes the same arguments and a trailing Future.
    */
   private Map<String, ManagedMethod> methods() {
      Map<String, ManagedMethod> current = methods;
      if (current == null) {
         current = new HashMap<String, ManagedMethod>();
         for (Method method : getTypeClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getDeclaringClass() == ManagedObject.class || Modifier.isStatic(method.getModifiers())
                  || (params.length > 0 && Future.class.isAssignableFrom(params[params.length - 1]))) {
               continue;
            }
            ManagedMethod managedMethod = method.getDeclaringClass() == getTypeClass()
                  ? new ManagedMethod(this, method) : getManagedMethod(method);
            current.put(managedMethod.getWsdlName(), managedMethod);
            current.put(managedMethod.getName(), managedMethod);
         }
         methods = current;
      }
      return current;
   }
}
