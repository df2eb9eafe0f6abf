/*
 * Exercises RequestBodyValidatorAspect without weaving, by building by hand the join point and
 * around closure that compiled advice would pass to it. call makes a method-execution join point
 * for GroupController.create with an AspectJ Factory, wraps the controller, its arguments and that
 * join point in a CreateClosure, links them into a ProceedingJoinPoint and hands it to
 * aroundController. One test expects a body that breaks its constraints to be refused before the
 * handler runs, with one error for each broken field. The other expects a valid body to reach the
 * handler and the handler's checked exception to come back unchanged.
 */
package com.vmware.vshield.vsm.aspects.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Drives the aspect the way woven controllers do: a join point from the AspectJ runtime factory,
 * a closure that runs the handler body, and RequestBodyValidatorAspect.aspectOf().aroundController.
 */
public class RequestBodyValidatorAspectTest {

    public static class GroupBody {
        @NotNull
        private String name;

        @Size(max = 3)
        private String description;

        GroupBody(String name, String description) {
            this.name = name;
            this.description = description;
        }
    }

    /**
     * calls counts handler entries, which lets a test tell a rejected request from one that
     * reached the handler.
     */
    public static class GroupController {
        int calls;

        @RequestMapping(value = "/{scopeId}", method = RequestMethod.POST)
        public String create(@PathVariable("scopeId") String scopeId, @RequestBody GroupBody body)
                throws IOException {
            calls++;
            if ("unreachable".equals(scopeId)) {
                throw new IOException("scope not reachable");
            }
            return scopeId + "/" + body.name;
        }
    }

    /** The closure a woven controller builds: state is controller, arguments, join point. */
    static class CreateClosure extends AroundClosure {
        CreateClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) throws Throwable {
            // The args parameter is ignored; create gets the controller and the arguments captured
            // in state slots 0 to 2, while slot 3 holds the join point.
            return ((GroupController) state[0]).create((String) state[1], (GroupBody) state[2]);
        }
    }

    private Object call(GroupController controller, String scopeId, GroupBody body) throws Exception {
        Method create = GroupController.class.getMethod("create", String.class, GroupBody.class);
        Factory factory = new Factory("GroupController.java", GroupController.class);
        // The static part describes the execution of create with its real modifiers, parameter
        // types, names, exceptions and return type, as woven code would record it.
        JoinPoint.StaticPart part = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig(create.getModifiers(), "create", GroupController.class,
                        create.getParameterTypes(), new String[] {"scopeId", "body"},
                        create.getExceptionTypes(), String.class), 1);
        JoinPoint point = Factory.makeJP(part, controller, controller, scopeId, body);
        // Linking makes proceed on the returned join point call run on this closure, which is how
        // the advice reaches the handler.
        ProceedingJoinPoint proceeding = new CreateClosure(new Object[] {controller, scopeId, body, point})
                .linkClosureAndJoinPoint(69648);
        return RequestBodyValidatorAspect.aspectOf().aroundController(proceeding);
    }

    @Test
    public void invalidBodyIsRejectedWithEveryViolationAndHandlerDoesNotRun() throws Exception {
        GroupController controller = new GroupController();
        try {
            call(controller, "globalroot-0", new GroupBody(null, "too long"));
            fail("an invalid request body must be rejected");
        } catch (InvalidArgumentException expected) {
            assertEquals(0, controller.calls);
            // Both violations must arrive together in a single exception that carries a list of
            // errors, not only the first failure.
            assertTrue(expected.isCollectionOfMultipleErrors());
            Set<Object> paths = new HashSet<Object>();
            for (ErrorData error : expected.getDataList()) {
                assertSame(ErrorCode.INVALID_INPUT_PARAMETERS, error.getErrorCode());
                // The first parameter of each error is the path of the violating property, here
                // "name" and "description".
                paths.add(error.getParams()[0]);
            }
            assertEquals(new HashSet<Object>(java.util.Arrays.asList("name", "description")), paths);
        }
    }

    @Test
    public void validBodyReachesHandlerWhoseExceptionsPassUnchanged() throws Exception {
        GroupController controller = new GroupController();
        assertEquals("globalroot-0/web", call(controller, "globalroot-0", new GroupBody("web", "ok")));
        try {
            call(controller, "unreachable", new GroupBody("web", null));
            fail("the handler's checked exception must reach the caller");
        } catch (IOException expected) {
            assertEquals("scope not reachable", expected.getMessage());
        }
        // Both calls entered the handler, including the one that threw, so the aspect did not stop
        // a valid body.
        assertEquals(2, controller.calls);
    }
}
