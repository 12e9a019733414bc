/*
 * Annotation subtype that declares no members beyond those of Annotation.
 */
package app.descriptor;

import java.lang.annotation.Annotation;

public interface FieldDescriptorType extends Annotation {
}
