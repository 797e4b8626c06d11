// Stand-in for the ads SDK provider parameters.
package app.ads;

public final class ProviderParams {
}
