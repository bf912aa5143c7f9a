package app.data;

/**
 * Reads and writes one Payload type through a Protocol. Protocol.payloadType names the kind of
 * handler that suits the protocol.
 */
public interface ObjectHandler<T extends Payload> {

    void read(Protocol in, T value) throws ProtocolFault;

    void write(Protocol out, T value) throws ProtocolFault;
}
