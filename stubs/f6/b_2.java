// Stand-in for a Play Core internal callback type (no member is called through it).
package f6;

public interface b_2 {
}
