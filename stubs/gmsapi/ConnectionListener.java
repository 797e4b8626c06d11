// Stand-in for Play services' ConnectionCallbacks, handed to a client as a type only.
package gmsapi;

public interface ConnectionListener {
}
