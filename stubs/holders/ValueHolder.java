// Stand-in for a Play services value holder (holders.ValueHolder): one held value.
package holders;

public class ValueHolder {
    public Object value;
}
