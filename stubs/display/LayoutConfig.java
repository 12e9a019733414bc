// Stand-in for the In-App Messaging layout config: compile-only.
package display;

public class LayoutConfig {
    public Integer width, height, gravity;
    public int flags;
    public boolean animateIn;
}
