// Stand-in for OkHttp HttpUrl under a short name (b_2); compile-only.
package aa;

public class b_2 {
}
