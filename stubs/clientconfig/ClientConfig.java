// Stand-in for Play services' ClientSettings (no account or scopes are used here).
package clientconfig;

public final class ClientConfig {
}
