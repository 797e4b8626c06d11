// Stand-in for Play services' Api.ClientKey (kind 27: the app set client's key, the only one written).
package apikey;

public final class ClientKey {
    public ClientKey(int kind) {
    }
}
