package app.data;

/**
 * Makes a Protocol over a given Transport.
 */
public interface ProtocolFactory {

    Protocol create(Transport transport);
}
