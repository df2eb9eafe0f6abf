/*
 * A Dozer custom converter that maps IP objects to and from other types. It checks cases in a
 * fixed order. Null stays null, and a source of the same or a compatible IP type passes through
 * unchanged. An IPObject becomes its string form. Any other source is turned into the destination
 * IP type through its toString value. Anything that fits none of these cases raises a
 * MappingException.
 */
package com.vmware.vshield.vsm.utils.dozerconverters;

import com.vmware.vshield.vsm.ip.utils.IPAddress;
import com.vmware.vshield.vsm.ip.utils.IPCollection;
import com.vmware.vshield.vsm.ip.utils.IPObject;
import com.vmware.vshield.vsm.ip.utils.IPObjectFactory;

import java.lang.reflect.Constructor;

import org.dozer.CustomConverter;
import org.dozer.MappingException;

public class IPObjectDozerCustomConverter implements CustomConverter {
   public IPObjectDozerCustomConverter() {
   }

   /**
    * Example: a String source with IPCollection as destClass skips the first four checks and is
    * built from its text, through a String constructor or through IPObjectFactory.createIPList.
    */
   public Object convert(Object dest, Object source, Class destClass, Class sourceClass) {
      if(source == null) {
         return null;
      } else if(destClass.equals(sourceClass) && source instanceof IPObject) {
         return source;
      } else if(destClass.isAssignableFrom(sourceClass) && (destClass.equals(IPAddress.class) || destClass.equals(IPCollection.class))) {
         return source;
      } else if(destClass.equals(String.class) && source instanceof IPObject) {
         return source.toString();
      } else {
         if(IPObject.class.isAssignableFrom(destClass)) {
            String ipString = source.toString();

            try {
               try {
                  // A public (String) constructor takes priority. Only when none exists is the
                  // factory used, and its result is returned only if it is an instance of
                  // destClass.
                  Constructor constructor = destClass.getConstructor(new Class[]{String.class});
                  return constructor.newInstance(new Object[]{ipString});
               } catch (NoSuchMethodException e) {
                  IPObject ipo;
                  if(destClass.equals(IPCollection.class)) {
                     ipo = IPObjectFactory.createIPList(ipString);
                  } else {
                     ipo = IPObjectFactory.create(ipString);
                  }

                  if(destClass.isAssignableFrom(ipo.getClass())) {
                     return ipo;
                  }
               }
            } catch (Exception e) {
            }
         }

         // Reached when the destination is not an IP type, when the factory result has the wrong
         // class, or when construction threw, since those exceptions are swallowed above.
         throw new MappingException("Converter IPObjectDozerCustomConverter used incorrectly. Source type: " + sourceClass.getSimpleName() + ", dest type: " + destClass.getSimpleName() + ", source.toString():" + source.toString());
      }
   }
}
