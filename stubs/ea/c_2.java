// Stand-in for a header-holder owner type (short name c_2); compile-only.
package ea;

public class c_2 {
}
