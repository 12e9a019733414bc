/*
 * An abstract TaggedBase subclass that passes its tag unchanged to the base.
 */
package app.types;

import app.core.TaggedBase;

public abstract class SizedDescriptor extends TaggedBase {
   public SizedDescriptor(int tag) {
      super(tag);
   }
}
