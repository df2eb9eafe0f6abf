/*
 * Converts exceptions into a two-element list, localized message first and error code name second,
 * for display in the UI. canHandleException tests an exception class against a fixed list.
 * getExceptionInfo picks a branch by exception type; for some types it rebuilds the exception with
 * object identifiers in its parameters replaced by object names from the query service before
 * reading its message. Hibernate and JPA stale-data exceptions become a concurrent-access error,
 * other BaseExceptions keep their own message and code, and everything else becomes an internal
 * server error.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.QueryServiceFacade;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.exceptions.AccessDeniedException;
import com.vmware.vshield.vsm.exceptions.DuplicateNameException;
import com.vmware.vshield.vsm.exceptions.InvalidMemberException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectInUseException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.usermgmt.exceptions.UserRoleAlreadyAddedException;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;

import java.util.ArrayList;

import javax.persistence.OptimisticLockException;

import org.hibernate.StaleObjectStateException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.stereotype.Component;

/**
 * This is util class to handle ui exceptions.
 */
@Component
public class UIExceptionUtil {
    // To get the object info
    private QueryServiceFacade queryService;

    /**
     * Exception classes accepted by canHandleException; filled on the first call and reused
     * afterwards.
     */
    private ArrayList<Class<?>> classNames;
    
    /**
     * Used only to resolve the messages for the concurrent-access and internal-server-error codes.
     */
    @Autowired
    private ReloadableResourceBundleMessageSource messageSource;

    /**
     * Set the query service used to look up object names.
     * 
     * @param queryService - query service
     */
    @Autowired
    public void setLifecycleManager(QueryServiceFacade queryService) {
        // Provides the lookup that getNameByIdentifier uses to turn identifiers into names.
        this.queryService = queryService;
    }

    /**
     * Check whether the exception class name is able to be handled by this class.
     * 
     * @param className - Class name of the exception to be handled
     * @return - true if the exception can be handled, false otherwise
     */
    public boolean canHandleException(Class<?> className) {
        // The list is built lazily, so it is empty of meaning until canHandleException has run
        // once.
        if (classNames == null) {
            classNames = new ArrayList<Class<?>>();
            classNames.add(DuplicateNameException.class);
            classNames.add(InvalidMemberException.class);
            classNames.add(AccessDeniedException.class);
            classNames.add(InvalidParameterException.class);
            classNames.add(OperationNotPermittedException.class);
            classNames.add(UserRoleAlreadyAddedException.class);
            classNames.add(ObjectInUseException.class);
            classNames.add(XvsException.class);
        }

        // ArrayList.contains uses Class.equals, so only the exact class matches; a subclass of a
        // listed exception returns false even though getExceptionInfo's instanceof checks would
        // still handle it.
        if (classNames.contains(className)) {
            return true;
        }
        return false;
    }

    /**
     * Based on the exception get the proper information.
     * 
     * @param t - Exception object
     * @return - The error message and error code is sent to ui.
     */
    public synchronized ArrayList<String> getExceptionInfo(Throwable t) {
        ArrayList<String> result = new ArrayList<String>();
        String errorMessage = "";
        String errorCode = "";
        // The order of these instanceof checks decides the branch when an exception type extends
        // another listed type.
        if (t instanceof DuplicateNameException) {
            DuplicateNameException exp = (DuplicateNameException) t;
            Object[] params = exp.getParams();
            try {
                // params[0] is kept as given and params[1] is treated as an object identifier; if
                // the lookup fails or the parameters are missing, the catch below falls back to
                // the original message.
                DuplicateNameException resultExp = new DuplicateNameException(params[0].toString(),
                        getNameByIdentifier(params[1].toString()));
                errorMessage = resultExp.getLocalizedMessage();
            } catch (Exception e) {
                errorMessage = exp.getLocalizedMessage();
            }
            // The code always comes from the original exception; only the message is rebuilt.
            errorCode = exp.getErrorCode().name();
        } else if (t instanceof InvalidMemberException) {
            InvalidMemberException exp = (InvalidMemberException) t;
            Object[] params = exp.getParams();
            // Both parameters are treated as identifiers; with no try here, an exception from the
            // lookup propagates out of getExceptionInfo.
            InvalidMemberException resultExp = new InvalidMemberException(getNameByIdentifier(params[0]
                    .toString()), getNameByIdentifier(params[1].toString()));
            errorMessage = resultExp.getLocalizedMessage();
            errorCode = exp.getErrorCode().name();
        } else if (t instanceof AccessDeniedException) {
            AccessDeniedException exp = (AccessDeniedException) t;
            errorMessage = exp.getLocalizedMessage();
            errorCode = exp.getErrorCode().name();
        } else if (t instanceof InvalidParameterException) {
            InvalidParameterException exp = (InvalidParameterException) t;
            errorMessage = exp.getLocalizedMessage();
            errorCode = exp.getErrorCode().name();
        } else if (t instanceof OperationNotPermittedException) {
            OperationNotPermittedException exp = (OperationNotPermittedException) t;
            errorMessage = exp.getLocalizedMessage();
            errorCode = exp.getErrorCode().name();
        } else if (t instanceof UserRoleAlreadyAddedException) {
            UserRoleAlreadyAddedException exp = (UserRoleAlreadyAddedException) t;
            errorMessage = exp.getLocalizedMessage();
            errorCode = exp.getErrorCode().name();
        } else if (t instanceof ObjectInUseException) {
            ObjectInUseException exp = (ObjectInUseException) t;
            Object[] params = exp.getParams();
            // Only the first parameter is used and resolved to a name.
            ObjectInUseException resultExp = new ObjectInUseException(getNameByIdentifier(params[0].toString()));
            errorMessage = resultExp.getLocalizedMessage();
            errorCode = exp.getErrorCode().name();
        } else if (t instanceof XvsException) {
            XvsException exp = (XvsException) t;
            Object[] params = exp.getParams();
            // Each parameter is resolved on its own, so one unknown identifier does not block the
            // rest: with two parameters where only the second lookup throws
            // ObjectNotFoundException, the result holds the first one's name and the second raw
            // value.
            Object[] newParams = new Object[params.length];
            for(int i = 0; i < params.length; i++) {
                try {
                newParams[i] = getNameByIdentifier(params[i].toString());
                }catch(ObjectNotFoundException e) {
                    newParams[i] = params[i];
                }
            }
            XvsException resultExp = new XvsException(exp.getErrorCode(), newParams);
            errorMessage = resultExp.getLocalizedMessage();
            errorCode = resultExp.getErrorCode().name();
        } else if ((t instanceof StaleObjectStateException) || (t instanceof OptimisticLockException)) {
            errorMessage = ExceptionUtils.getMessageFromErrorCode(
                    messageSource, ErrorCode.CONCURRENT_OBJECT_ACCESS_ERROR, null);
            errorCode = ErrorCode.CONCURRENT_OBJECT_ACCESS_ERROR.name();
        } else {
            // Any other BaseException keeps its own message and code with no name lookup.
            if (t instanceof BaseException) {
                errorMessage = ((BaseException) t).getLocalizedMessage();
                errorCode = ((BaseException) t).getErrorCode().name();
            } else {
                errorMessage = ExceptionUtils.getMessageFromErrorCode(
                        messageSource, ErrorCode.INTERNAL_SERVER_ERROR, null);
                errorCode = ErrorCode.INTERNAL_SERVER_ERROR.name();
            }
        }
        // Callers rely on this order: index 0 is the message, index 1 the code.
        result.add(errorMessage);
        result.add(errorCode);

        return result;

    }

    /**
     * Get the name of the object based on its identifier
     * 
     * @param identifier - identifier of the object
     * @return - name of the object
     */
    private String getNameByIdentifier(String identifier) {
        // Any exception from the query service is passed to the caller; the branches above decide
        // whether it is caught.
        BasicDomainObjectInfo info = queryService.getInfo(identifier);
        return info.getName();
    }
}
