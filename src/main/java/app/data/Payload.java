package app.data;

/**
 * A value that reads and writes itself through a Protocol.
 */
public interface Payload {

    void read(Protocol in) throws ProtocolFault;

    void write(Protocol out) throws ProtocolFault;
}
