// Stand-in for the ads SDK ad options.
package options;

public final class AdOptions {
}
