// Stand-in for the ads SDK provider configuration.
package app.ads;

public final class ProviderConfig {
}
