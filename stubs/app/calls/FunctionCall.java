// Stand-in for a function-call holder (app.calls.FunctionCall): the target function; compile-only.
package app.calls;

public class FunctionCall {
    public Object target;
}
