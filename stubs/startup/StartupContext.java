// Stand-in for a Firebase components startup context; compile-only.
package startup;

public class StartupContext {
}
