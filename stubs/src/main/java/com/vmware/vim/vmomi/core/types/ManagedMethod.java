// Stand-in for the vmomi core client library (outside code): a method of a managed object type.
package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ManagedMethod {

   private final ManagedObjectType managedObjectType;
   private final Method method;
   private final String wsdlName;
   private final String[] parameterNames;

   ManagedMethod(ManagedObjectType managedObjectType, Method method) {
      this.managedObjectType = managedObjectType;
      this.method = method;
      Method async = asyncForm(method);
      wsdlName name = method.getAnnotation(wsdlName.class);
      if (name == null && async != null) {
         name = async.getAnnotation(wsdlName.class);
      }
      this.wsdlName = name != null ? name.value() : method.getName();
      this.parameterNames = new String[method.getParameterCount()];
      for (int i = 0; i < parameterNames.length; i++) {
         String paramName = async != null ? nameOf(async.getParameterAnnotations()[i]) : null;
         if (paramName == null) {
            paramName = nameOf(method.getParameterAnnotations()[i]);
         }
         parameterNames[i] = paramName != null ? paramName : "arg" + i;
      }
   }

   /** The Java name of the method, such as "retrieveContent". */
   public String getName() {
      return method.getName();
   }

   /** The name of the operation on the wire, such as "RetrieveServiceContent". */
   public String getWsdlName() {
      return wsdlName;
   }

   /** The type that declares the method. */
   public ManagedObjectType getManagedObjectType() {
      return managedObjectType;
   }

   /** The synchronous Java form of the method. */
   public Method getMethod() {
      return method;
   }

   /** The wire names of the parameters, in order. */
   public String[] getParameterNames() {
      return parameterNames.clone();
   }

   private static Method asyncForm(Method method) {
      Class<?>[] params = Arrays.copyOf(method.getParameterTypes(), method.getParameterCount() + 1);
      params[params.length - 1] = Future.class;
      try {
         return method.getDeclaringClass().getMethod(method.getName(), params);
      } catch (NoSuchMethodException e) {
         return null;
      }
   }

   private static String nameOf(Annotation[] annotations) {
      for (Annotation annotation : annotations) {
         if (annotation instanceof name) {
            return ((name) annotation).value();
         }
      }
      return null;
   }

   @Override
   public String toString() {
      return managedObjectType.getName() + "." + getName();
   }
}
