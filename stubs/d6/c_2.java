// Stand-in for Play Core's provider interface (a() gives the provided object).
package d6;

public interface c_2 {
    Object a();
}
