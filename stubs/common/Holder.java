// Stand-in for a one-value holder (value); compile-only.
package common;

public class Holder {
    public Object value;
}
