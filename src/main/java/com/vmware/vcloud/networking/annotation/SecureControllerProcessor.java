/*
 * Fails compilation when a request-mapped controller method lacks @Secure. Each round, process
 * gathers every type annotated with Controller or RestController into one set. It then walks each
 * type's declared methods and uses hasRequestMapping to keep only request-mapped ones. For each
 * kept method without Secure it reports an error through the messager.
 */
package com.vmware.vcloud.networking.annotation;

import com.vmware.vcloud.backendbase.annotation.security.Secure;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * universal controller annotation processor
 *     reports an error for every request-mapped controller method that is not annotated with @Secure
 */
@SupportedAnnotationTypes({
        "org.springframework.stereotype.Controller",
        "org.springframework.web.bind.annotation.RestController"})
public class SecureControllerProcessor extends AbstractProcessor {

    // Only these six annotations mark a method as an endpoint; a method mapped any other way is
    // never checked.
    private static final List<Class<? extends Annotation>> REQUEST_MAPPING_ANNOTATIONS = Arrays.asList(RequestMapping.class, GetMapping.class, PutMapping.class, DeleteMapping.class, PatchMapping.class, PostMapping.class);

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        Set<TypeElement> controllers = roundEnv.getElementsAnnotatedWith(Controller.class).stream().map(c -> (TypeElement) c).collect(Collectors.toSet());
        // Both queries feed one set, so a type carrying both annotations is checked once.
        controllers.addAll(roundEnv.getElementsAnnotatedWith(RestController.class).stream().map(c -> (TypeElement) c).collect(Collectors.toSet()));

        for (TypeElement controller : controllers) {
            // Only members declared in the type itself are walked, so methods inherited from a
            // superclass are not checked here.
            for (Element element : controller.getEnclosedElements()) {
                // Constructors, fields and nested types are skipped.
                if (element.getKind() != ElementKind.METHOD) { continue; }
                ExecutableElement method = (ExecutableElement) element;

                if (!hasRequestMapping(method)) { continue; }

                // Secure is looked up on the method only, so a class-level Secure does not satisfy
                // this check.
                if (method.getAnnotation(Secure.class) == null) {
                    // An ERROR diagnostic fails the build but does not stop the loop, so every
                    // unsecured method is reported in the same run.
                    processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR,
                            String.format("Controller Method [%s] in class [%s] is not annotated with @Secure",
                                    method.getSimpleName(), controller.getSimpleName()));
                }
            }
        }
        // Returning true claims both controller annotations, so no later processor is asked to
        // handle them.
        return true;
    }

    private boolean hasRequestMapping(ExecutableElement method) {
        // Stops at the first annotation found.
        for (Class<? extends Annotation> annotation : REQUEST_MAPPING_ANNOTATIONS) {
            if (method.getAnnotation(annotation) != null) {
                return true;
            }
        }
        return false;
    }
}
