// Stand-in for a Firebase Sessions event: compile-only.
package app.sessions;

public class SessionRecord { }
