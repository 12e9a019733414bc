// Stand-in for an input side of a service pipe; compile-only.
package input;

public class InputSource {
}
