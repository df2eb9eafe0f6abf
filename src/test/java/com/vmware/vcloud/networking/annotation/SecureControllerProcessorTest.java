package com.vmware.vcloud.networking.annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.vcloud.backendbase.annotation.security.Secure;

import java.io.File;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import org.junit.Test;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;

public class SecureControllerProcessorTest {

    private static List<Diagnostic<? extends JavaFileObject>> errorsCompiling(final String source) throws Exception {
        final String classPath = Arrays.asList(Controller.class, GetMapping.class, Secure.class, Operation.class).stream()
            .map(c -> {
                try {
                    return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            })
            .collect(Collectors.joining(File.pathSeparator));
        final JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///Api.java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(final boolean ignoreEncodingErrors) {
                return source;
            }
        };
        final JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        final DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        final JavaCompiler.CompilationTask task = compiler.getTask(null, null, diagnostics,
            Arrays.asList("-proc:only", "-classpath", classPath), null, Collections.singletonList(file));
        task.setProcessors(Collections.singletonList(new SecureControllerProcessor()));
        task.call();
        return diagnostics.getDiagnostics().stream()
            .filter(d -> d.getKind() == Diagnostic.Kind.ERROR)
            .collect(Collectors.toList());
    }

    @Test
    public void failsTheBuildForAMappedControllerMethodWithoutSecureOnly() throws Exception {
        final String controller = "@org.springframework.web.bind.annotation.RestController class Api {\n"
            + "  @org.springframework.web.bind.annotation.GetMapping(\"/a\") public void open() {}\n"
            + "  %s @org.springframework.web.bind.annotation.PostMapping(\"/b\") public void secured() {}\n"
            + "  public void helper() {}\n"
            + "}";
        final List<Diagnostic<? extends JavaFileObject>> errors =
            errorsCompiling(String.format(controller, ""));
        assertEquals(2, errors.size());
        assertTrue(errors.get(0).getMessage(null).contains("[open] in class [Api]"));

        final List<Diagnostic<? extends JavaFileObject>> oneSecured = errorsCompiling(String.format(controller,
            "@com.vmware.vcloud.backendbase.annotation.security.Secure(com.vmware.ssdc.backendbase.security.Operation."
                + Operation.values()[0].name() + ")"));
        assertEquals(1, oneSecured.size());
        assertFalse(oneSecured.get(0).getMessage(null).contains("secured"));
    }
}
