/*
 * Declares read-only queries on class metadata: name, flags, supertype, annotations, abstract and
 * interface checks, and members, parameter names and nested metadata looked up by index.
 */
package app.types;

import app.core.TaggedBase;

import java.util.List;

public interface ClassMetadata {
   int indexOfName(String name);

   String getName();

   TaggedBase getSuperType();

   int getFlags();

   String getParameterName(int index);

   boolean isInterface();

   List getAnnotations();

   boolean isAbstract();

   List getMembers(int index);

   ClassMetadata getNested(int index);

   boolean hasFlag(int index);
}
