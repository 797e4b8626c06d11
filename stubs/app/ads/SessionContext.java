// Stand-in for the ads SDK ad session context.
package app.ads;

public final class SessionContext {
}
