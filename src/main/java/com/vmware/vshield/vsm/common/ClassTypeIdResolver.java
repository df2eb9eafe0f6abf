/*
 * Resolves Jackson type ids for polymorphic values through the two-way table in
 * JsonSubTypeMappings. On write, a concrete class name becomes a short type id; on read, the id
 * becomes a class, narrowed from the base type stored by init. init must run first, because later
 * calls use that base type in errors and in building types. A class or id missing from the table
 * is logged and ends in InvalidJsonTypeIdException.
 */
package com.vmware.vshield.vsm.common;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.InvalidJsonTypeIdException;

import java.io.IOException;

import org.springframework.util.StringUtils;

public class ClassTypeIdResolver implements TypeIdResolver {

    private static Logger logger = Logger.getLogger();
    
    private JavaType mBaseType;
    
    @Override
    public void init(JavaType baseType) {
        this.mBaseType = baseType;
    }

    @Override
    public String idFromValue(Object obj) {
       
        // obj must be non-null, since its runtime class is read here.
        return idFromValueAndType(obj, obj.getClass());
    }
    
    @Override
    public String idFromValueAndType(Object value, Class<?> suggestedType) {
    	String name = suggestedType.getName();
        String type = JsonSubTypeMappings.getClassType(name);
        // hasText is false for null, empty or whitespace-only text, so an unmapped class is
        // rejected, and the id logged and thrown is that blank value.
        if(StringUtils.hasText(type)) {
            return type;
        }else {
            logger.error(ErrorCode.JSON_INVALID_SUBTYPE.getId(), type, mBaseType, 
                    "Class "+suggestedType+" is not a valid type ");
            throw new InvalidJsonTypeIdException(type,  mBaseType.getRawClass().getSimpleName());
        }
    }

    @Override
    public String idFromBaseType() {
	// With no value, only the raw base class is looked up, so the base class itself must be in the
	// table or this throws.
	return    idFromValueAndType(null, mBaseType.getRawClass());
    }

    @Override
    public JavaType typeFromId(DatabindContext context, String type) throws IOException
    {
        Class<?> clazz = null;
        String clazzName = JsonSubTypeMappings.getClazz(type);
        if(clazzName == null) {
            // An id missing from the table is turned into an empty class name instead of null
            // before the class lookup.
            clazzName ="";
        }
        logger.debug("clazzName = " + clazzName);
        try {
        clazz = TypeFactory.defaultInstance().findClass(clazzName);
        }catch (ClassNotFoundException e) {
            logger.error(ErrorCode.JSON_INVALID_SUBTYPE.getId(), type, mBaseType, 
                    "Invalid class '"+type+"'");
            throw new InvalidJsonTypeIdException(type, mBaseType.getRawClass().getSimpleName());
        }
        // Narrows the declared base type to the found class, keeping the base type's generic
        // context.
        return TypeFactory.defaultInstance().constructSpecializedType( mBaseType, clazz);

    }

    @Override
    public String getDescForKnownTypeIds() {
	return null;
    }

    @Override
    public JsonTypeInfo.Id getMechanism() {
	// CUSTOM tells Jackson that ids come from this resolver rather than from class names.
	return JsonTypeInfo.Id.CUSTOM;
    }

}
