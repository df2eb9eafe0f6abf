// Stand-in for the vmomi core client library (outside code): the type tables of the binding
// packages a program uses, read from each package's $ContextMetadata. A table names more types
// than a program may ship, so a class is loaded only when a lookup asks for it.
package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

import java.util.HashMap;
import java.util.Map;

public class VmodlContext {

   private static volatile VmodlContext context;

   private final Map<String, String> typesByWsdlName = new HashMap<String, String>();
   private final Map<String, String> dataObjectImpls = new HashMap<String, String>();

   private VmodlContext(String[] packages) {
      for (String pkg : packages) {
         VmodlContextMetadata metadata = loadMetadata(pkg);
         String[] wsdlNames = metadata.getWsdlNames();
         String[] types = metadata.getTypes();
         if (wsdlNames != null && types != null) {
            if (wsdlNames.length != types.length) {
               throw new IllegalStateException("Metadata of " + pkg + " holds " + wsdlNames.length
                     + " wsdl names for " + types.length + " types");
            }
            for (int i = 0; i < wsdlNames.length; i++) {
               typesByWsdlName.put(wsdlNames[i], types[i]);
            }
         }
         String[] names = metadata.getDataObjectNames();
         String[] impls = metadata.getDataObjectTypes();
         if (names != null && impls != null) {
            if (names.length != impls.length) {
               throw new IllegalStateException("Metadata of " + pkg + " holds " + names.length
                     + " data objects for " + impls.length + " implementations");
            }
            for (int i = 0; i < names.length; i++) {
               dataObjectImpls.put(names[i], impls[i]);
            }
         }
      }
   }

   /**
    * Loads the tables of the given binding packages (each holding a $ContextMetadata class) and
    * makes them the context returned by getContext.
    */
   public static synchronized void initContext(String[] packages) {
      context = new VmodlContext(packages);
   }

   public static VmodlContext getContext() {
      VmodlContext current = context;
      if (current == null) {
         throw new IllegalStateException("VmodlContext.initContext has not been called");
      }
      return current;
   }

   /**
    * The Java type a wire name stands for, or null when no loaded package declares it.
    */
   public Class<?> getTypeByWsdlName(String wsdlName) {
      String type = typesByWsdlName.get(wsdlName);
      return type == null ? null : loadClass(type);
   }

   /**
    * The class implementing a data object interface, or null when none is registered.
    */
   public Class<?> getDataObjectImpl(Class<?> dataObjectType) {
      String impl = dataObjectImpls.get(dataObjectType.getName());
      return impl == null ? null : loadClass(impl);
   }

   private static VmodlContextMetadata loadMetadata(String pkg) {
      Class<?> metadataClass = loadClass(pkg + ".$ContextMetadata");
      try {
         return (VmodlContextMetadata) metadataClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("Cannot create " + metadataClass.getName(), e);
      }
   }

   private static Class<?> loadClass(String name) {
      try {
         return Class.forName(name, false, VmodlContext.class.getClassLoader());
      } catch (ClassNotFoundException e) {
         throw new IllegalStateException("Binding type " + name + " not found", e);
      }
   }
}
