// Stand-in for Play services' OnConnectionFailedListener, handed to a client as a type only.
package gmsapi;

public interface ConnectionFailedListener {
}
