package app.components;

import java.lang.annotation.Annotation;

/**
 * Tells whether a class carries an annotation.
 */
public class AnnotationChecker {
    public boolean hasAnnotation(Class cls, Class<? extends Annotation> annotation) {
        return cls.isAnnotationPresent(annotation);
    }
}
