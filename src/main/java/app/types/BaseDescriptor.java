/*
 * An abstract TaggedBase subclass whose no-argument constructor always passes tag 0.
 */
package app.types;

import app.core.TaggedBase;

public abstract class BaseDescriptor extends TaggedBase {
   protected BaseDescriptor() {
      super(0);
   }
}
