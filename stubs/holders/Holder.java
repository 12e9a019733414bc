// Stand-in for a one-value holder: compile-only.
package holders;

public class Holder {
    public Object value;
}
